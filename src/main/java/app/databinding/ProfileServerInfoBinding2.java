/*
 * Binds a server-side user profile model to four included styled-text rows: date created, last
 * active, account name and username. Four observer slots watch the rows and a fifth watches the
 * model, and each reported change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * rereads only the getters whose masks match and writes row titles from resources only after
 * invalidateAll. It then runs each row's own pending pass.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.edu.R;

import app.profile.ServerUserProfileViewModel;

public class ProfileServerInfoBinding2 extends DetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // control flags for binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 1 to 4 of the ten-slot array come from four copies of the same row layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_server_info_two_lines_text", "item_profile_server_info_two_lines_text", "item_profile_server_info_two_lines_text", "item_profile_server_info_two_lines_text"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_profile_server_info_two_lines_text,
                    R.layout.item_profile_server_info_two_lines_text,
                    R.layout.item_profile_server_info_two_lines_text,
                    R.layout.item_profile_server_info_two_lines_text});
        // Id lookups fill slots 5 to 9: four guidelines and the section title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.profileServerInfoTitle, 9);
    }

    public ProfileServerInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    /**
     * The four row handlers react only to field 0 and set bits 0x1 to 0x8. No read mask includes
     * these bits, so they only affect hasPendingBindings, while the rows refresh through
     * executeBindingsOn.
     */
    private boolean onChangeItemFourth(StyledTextBinding ItemFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThird(StyledTextBinding ItemThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecond(StyledTextBinding ItemSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFirst(StyledTextBinding ItemFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x10 for the whole model. Fields 235, 49, 113 and 206 set 0x20, 0x40, 0x80 and
     * 0x100, which pair with the username, date created, last active and account name getters.
     * Other ids return false.
     */
    private boolean onChangeServerViewModel(ServerUserProfileViewModel ServerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes that arrive mid-pass
        // set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString serverViewModelLastActiveText = null;
        ServerUserProfileViewModel serverViewModel = mServerViewModel;
        SpannableString serverViewModelAccountNameText = null;
        SpannableString serverViewModelDateCreatedText = null;
        SpannableString serverViewModelUsernameText = null;
        // Each read mask is 0x200 plus 0x10 plus one field bit. If only field 113 changed,
        // dirtyFlags is 0x80, and 0x80 & 0x290 is nonzero, so only the last-active text is reread
        // and written to itemTwo. The masks 0x230, 0x310 and 0x250 give zero, so the other rows
        // keep their text.
        if ((dirtyFlags & 0x3f0L) != 0) {


            if (((dirtyFlags & 0x230L) != 0)) {

                    if (serverViewModel != null) {
                        // read serverViewModel.usernameText
                        serverViewModelUsernameText = serverViewModel.getUsernameText();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (serverViewModel != null) {
                        // read serverViewModel.accountNameText
                        serverViewModelAccountNameText = serverViewModel.getAccountNameText();
                    }
            }
            if (((dirtyFlags & 0x290L) != 0)) {

                    if (serverViewModel != null) {
                        // read serverViewModel.lastActiveText
                        serverViewModelLastActiveText = serverViewModel.getLastActiveText();
                    }
            }
            if (((dirtyFlags & 0x250L) != 0)) {

                    if (serverViewModel != null) {
                        // read serverViewModel.dateCreatedText
                        serverViewModelDateCreatedText = serverViewModel.getDateCreatedText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Row titles depend only on resources, so they are written only when invalidateAll has
            // set 0x200.
            this.itemOne.setTitleText(getRoot().getResources().getString(R.string.profile_server_info_created));
            this.itemTwo.setTitleText(getRoot().getResources().getString(R.string.profile_server_info_last_active));
            this.itemThree.setTitleText(getRoot().getResources().getString(R.string.profile_server_info_streamline3_account_name));
            this.itemFour.setTitleText(getRoot().getResources().getString(R.string.profile_server_info_username));
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.itemOne.setStyledText(serverViewModelDateCreatedText);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.itemTwo.setStyledText(serverViewModelLastActiveText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.itemThree.setStyledText(serverViewModelAccountNameText);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.itemFour.setStyledText(serverViewModelUsernameText);
        }
        // Runs each row's pending bindings so the styled text set above is applied in the same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemFour);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemOne);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemThree);
    }

    /**
     * setViewModel
     * @param ServerViewModel is the viewmodel
     */
    @Override
    public void setViewModel(@Nullable ServerUserProfileViewModel ServerViewModel) {
        // Slot 4 matches case 4 of onFieldChange, and bit 0x10 makes the next pass reread all four
        // getters.
        updateRegistration(4, ServerViewModel);
        this.mServerViewModel = ServerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four rows still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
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
                // Sets the flags to 0x200, which every read mask includes, so the next pass
                // rewrites the titles and all four values; each row is invalidated as well.
                mDirtyFlags = 0x200L;
        }
        itemFour.invalidateAll();
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the included rows and slot 4 is the view model. Each cast relies on its
        // slot always holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFirst((StyledTextBinding) object, fieldId);
            case 1 :
                return onChangeItemSecond((StyledTextBinding) object, fieldId);
            case 2 :
                return onChangeItemThird((StyledTextBinding) object, fieldId);
            case 3 :
                return onChangeItemFourth((StyledTextBinding) object, fieldId);
            case 4 :
                return onChangeServerViewModel((ServerUserProfileViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the same lifecycle owner to every included row.
        super.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (247 == variableId) {
            setViewModel((ServerUserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ProfileServerInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots back the localFieldId cases 0 to 4.
        super(bindingComponent, root, 5
            , (StyledTextBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (StyledTextBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (StyledTextBinding) bindings[4]
            , (StyledTextBinding) bindings[1]
            );
        // Each row becomes a child of this binding, so its rebind requests are routed here.
        this.setContainedBinding(this.itemOne);
        this.setContainedBinding(this.itemTwo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.itemThree);
        this.setContainedBinding(this.itemFour);
        setRootTag(root);
        // Schedules the first full pass, so the titles and values appear before any change event.
        invalidateAll();
    }

}
