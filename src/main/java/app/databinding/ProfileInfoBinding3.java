/*
 * Binds a profile view model to eight included two-line rows and a clickable detail text. Nine
 * observer slots watch the eight rows and the model, and each reported change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings rereads only the getters whose masks match
 * and writes each value to its row. It sets the fixed icons and titles only after invalidateAll,
 * then runs each row's own pending pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also fan out to the eight rows.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.edu.R;

import app.profile.devices.ProfileInfoViewModel;

public class ProfileInfoBinding3 extends SummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on first need and reused afterwards, so each rebind retargets the same listener
     * object instead of allocating a new one.
     */
    private ProfileClickListener clickListener;

    // control flags for binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 2 to 9 of the fourteen-slot array are filled from included layouts. Slot 3 is the
        // only one built from the info layout; the others use the details layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_details_two_lines_text", "item_profile_info_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_profile_details_two_lines_text,
                    R.layout.item_profile_info_two_lines_text,
                    R.layout.item_profile_details_two_lines_text,
                    R.layout.item_profile_details_two_lines_text,
                    R.layout.item_profile_details_two_lines_text,
                    R.layout.item_profile_details_two_lines_text,
                    R.layout.item_profile_details_two_lines_text,
                    R.layout.item_profile_details_two_lines_text});
        // Views found by id fill slots 10 to 13: three guidelines and the detail title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.profileDetailTitle, 13);
    }

    public ProfileInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slot 1 is a TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    
    /**
     * Each of the eight row handlers reacts only to field 0 and sets one bit from 0x1 to 0x80. No
     * mask in executeBindings includes those bits, so they only make hasPendingBindings report
     * work. The rows themselves are refreshed by the executeBindingsOn calls that end every pass.
     */
    private boolean onChangeItemFifth(TitleIconBinding ItemFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSeventh(TitleIconBinding ItemSeventh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThird(TitleIconBinding ItemThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoItem(SpannedTextBinding InfoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSixth(TitleIconBinding ItemSixth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEighth(TitleIconBinding ItemEighth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFirst(TitleIconBinding ItemFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecond(TitleIconBinding ItemSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks the whole model (0x100). Each other id gets its own bit from 0x200 to 0x10000,
     * which executeBindings pairs with one getter: 101 first name, 114 last name, 78 email, 188
     * secondary email, 227 time zone, 162 telephone, 126 mobile, 112 language. Unknown ids return
     * false.
     */
    private boolean onChangeViewModel(ProfileInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        SpannableString viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelTelephoneNumber = null;
        ProfileInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelMobileNumber = null;
        java.lang.String viewModelLanguage = null;
        java.lang.String viewModelSecondaryEmail = null;
        ProfileClickListener itemOneAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTimezoneName = null;
        // Each read mask is 0x20000 (invalidate) plus 0x100 (whole model) plus one field bit; for
        // example, 0x20900 adds field 78's bit. If only field 78 changed, dirtyFlags is 0x800, so
        // just the email is reread and set on itemOne. A null view model leaves every value null,
        // which clears the subtitles.
        if ((dirtyFlags & 0x3ff00L) != 0) {


            if (((dirtyFlags & 0x20900L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmail = viewModel.getEmailAddress();
                    }
            }
            if (((dirtyFlags & 0x20500L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.lastNameText
                        viewModelLastName = viewModel.getLastNameText();
                    }
            }
            if (((dirtyFlags & 0x20300L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
            }
            if (((dirtyFlags & 0x24100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.telephoneNumber
                        viewModelTelephoneNumber = viewModel.getTelephoneNumber();
                    }
            }
            if (((dirtyFlags & 0x28100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumber
                        viewModelMobileNumber = viewModel.getMobileNumber();
                    }
            }
            if (((dirtyFlags & 0x30100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
            }
            if (((dirtyFlags & 0x21100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.secondaryEmail
                        viewModelSecondaryEmail = viewModel.getSecondaryEmail();
                    }
            }
            // The listener has no field bit of its own, so it is rebuilt only when the whole model
            // is set or after invalidateAll.
            if (((dirtyFlags & 0x20100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onEditClick
                        itemOneAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ProfileClickListener()) : clickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x22100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.timeZoneName
                        viewModelTimezoneName = viewModel.getTimeZoneName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

            // Icons and titles come from resources, not the model, so they are written only when
            // invalidateAll has set 0x20000. Model changes never repeat this work, and chartView
            // receives only a title.
            this.itemOne.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_email_gray_24dp));
            this.itemOne.setTitle(getRoot().getResources().getString(R.string.hint_email_address));
            this.itemTwo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_myprofile));
            this.itemTwo.setTitle(getRoot().getResources().getString(R.string.profile_info_first_name));
            this.itemThree.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_language_gray_24dp));
            this.itemThree.setTitle(getRoot().getResources().getString(R.string.profile_info_language));
            this.chartView.setTitle(getRoot().getResources().getString(R.string.profile_info_last_name));
            this.itemFour.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_phone));
            this.itemFour.setTitle(getRoot().getResources().getString(R.string.profile_info_mobile_number));
            this.itemFive.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_call_gray_24dp));
            this.itemFive.setTitle(getRoot().getResources().getString(R.string.profile_info_telephone_number));
            this.itemSix.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_email_gray_24dp));
            this.itemSix.setTitle(getRoot().getResources().getString(R.string.profile_info_email_optional));
            this.itemSeven.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_public_gray_24dp));
            this.itemSeven.setTitle(getRoot().getResources().getString(R.string.profile_info_timezone));
        }
        if ((dirtyFlags & 0x20900L) != 0) {

            this.itemOne.setSubtitle(viewModelEmail);
        }
        if ((dirtyFlags & 0x20300L) != 0) {

            this.itemTwo.setSubtitle(viewModelFirstName);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            this.itemThree.setSubtitle(viewModelLanguage);
        }
        if ((dirtyFlags & 0x20500L) != 0) {

            // The last name is spanned text, so it goes to the spanned row's title rather than to
            // a subtitle.
            this.chartView.setSpannedTitle(viewModelLastName);
        }
        if ((dirtyFlags & 0x28100L) != 0) {

            this.itemFour.setSubtitle(viewModelMobileNumber);
        }
        if ((dirtyFlags & 0x24100L) != 0) {

            this.itemFive.setSubtitle(viewModelTelephoneNumber);
        }
        if ((dirtyFlags & 0x21100L) != 0) {

            this.itemSix.setSubtitle(viewModelSecondaryEmail);
        }
        if ((dirtyFlags & 0x20100L) != 0) {

            // When the view model is null, the listener stays null, which removes the click
            // handler from detailText.
            this.detailText.setOnClickListener(itemOneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22100L) != 0) {

            this.itemSeven.setSubtitle(viewModelTimezoneName);
        }
        // Runs each row's pending bindings now, so the subtitles set above reach their views in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.chartView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemOne);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemSix);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemSeven);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemFive);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemFour);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemThree);
    }

    /**
     * setViewModel
     * @param ViewModel is the viewmodel
     */
    @Override
    public void setViewModel(@Nullable ProfileInfoViewModel ViewModel) {
        // Slot 8 matches case 8 of onFieldChange, and bit 0x100 makes the next pass reread every
        // getter and rebuild the click listener.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each of the eight rows, and reports true at the first
        // one that has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (chartView.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x20000, which every read mask includes, so the next pass
                // rewrites the fixed titles and icons and every model value. Each row is
                // invalidated before the single rebind request.
                mDirtyFlags = 0x20000L;
        }
        itemTwo.invalidateAll();
        chartView.invalidateAll();
        itemOne.invalidateAll();
        itemSix.invalidateAll();
        itemSeven.invalidateAll();
        itemFive.invalidateAll();
        itemFour.invalidateAll();
        itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 are the included rows and slot 8 is the view model. Each cast relies on its
        // slot always holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFirst((TitleIconBinding) object, fieldId);
            case 1 :
                return onChangeItemSecond((TitleIconBinding) object, fieldId);
            case 2 :
                return onChangeItemThird((TitleIconBinding) object, fieldId);
            case 3 :
                return onChangeInfoItem((SpannedTextBinding) object, fieldId);
            case 4 :
                return onChangeItemFifth((TitleIconBinding) object, fieldId);
            case 5 :
                return onChangeItemSixth((TitleIconBinding) object, fieldId);
            case 6 :
                return onChangeItemSeventh((TitleIconBinding) object, fieldId);
            case 7 :
                return onChangeItemEighth((TitleIconBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every row, so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        chartView.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemSix.setLifecycleOwner(lifecycleOwner);
        itemSeven.setLifecycleOwner(lifecycleOwner);
        itemFive.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (247 == variableId) {
            setViewModel((ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ProfileInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observer slots back the localFieldId cases 0 to 8.
        super(bindingComponent, root, 9
            , (TitleIconBinding) bindings[4]
            , (TitleIconBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (TitleIconBinding) bindings[9]
            , (SpannedTextBinding) bindings[3]
            , (TitleIconBinding) bindings[8]
            , (TitleIconBinding) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (TitleIconBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (TitleIconBinding) bindings[6]
            );
        // setContainedBinding makes each row a child of this binding, so a rebind requested by the
        // row is routed here.
        this.setContainedBinding(this.itemOne);
        this.setContainedBinding(this.itemTwo);
        this.setContainedBinding(this.itemThree);
        this.setContainedBinding(this.chartView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.itemFour);
        this.setContainedBinding(this.itemFive);
        this.setContainedBinding(this.itemSix);
        this.detailText.setTag(null);
        this.setContainedBinding(this.itemSeven);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }
    // Listener Stub Implementations


    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private ProfileInfoViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public ProfileClickListener setValue(ProfileInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The listener is only attached after setValue was given a non-null model, so value is
            // set by the time a click arrives.
            this.value.onEditClick(view);
        }
    }
}
