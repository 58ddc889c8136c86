/*
 * Binds a passcode-change view model to a screen: it sets the title and footer text and gives one
 * text view a click handler that calls the view model's onCloseClick. setViewModel and property
 * notifications from the observed view model OR bits into mDirtyFlags under a lock on this.
 * executeBindings then takes those bits, rereads only the getters whose masks match and writes
 * only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel;

public class PasscodeChangeBinding extends PasscodeChangeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no bindings fill slots 4 to 13. Slot 0 is the root, and slots 1 to 3
        // are the title, footer and clickable text views.
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.guidelineHeader, 9);
        sViewsWithIds.put(R.id.guidelineBody, 10);
        sViewsWithIds.put(R.id.headerImage, 11);
        sViewsWithIds.put(R.id.changePasscodeLogoImage, 12);
        sViewsWithIds.put(R.id.progressOverlay, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private PasscodeChangeBinding.PasscodeClickListener closeClickListener;

    public PasscodeChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, for slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PasscodeChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the bound views and root once mapBindings has found them,
        // leaving only the root tag set by setRootTag.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x8, which every mask contains, so the first pass writes all
        // three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set, including one set after a pass began.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 247 returns false and changes nothing.
        boolean variableSet = true;
            // 247 is the id of the viewModel variable
            if (247 == variableId) {
                setViewModel((PasscodeChangedViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasscodeChangedViewModel ViewModel) {
        // Moves slot 0's change listener to the new view model so its notifications come through
        // onFieldChange. Null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all three masks, so a new view model rereads both texts and rewires the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((PasscodeChangedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(PasscodeChangedViewModel ViewModel, int fieldId) {
        // Field 234 sets 0x2, which only the footer mask 0xb contains. Field 35 sets 0x4, which
        // only the title mask 0xd contains. Field 0 means the whole view model changed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 234: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other field id sets no bit, so a change to it does not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a change during this pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFooterText = null;
        com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        PasscodeChangeBinding.PasscodeClickListener viewModelOnCloseClickAndroidViewViewJavaLangObjectViewModel = null;

        // 0xf is the union of all four bits. A zero snapshot skips every read and every write.
        if ((dirtyFlags & 0xfL) != 0) {


            // The listener depends only on the bound view model or a full invalidate. It is
            // created once and then retargeted.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCloseClick(android.view.View)
                        viewModelOnCloseClickAndroidViewViewJavaLangObjectViewModel = (((closeClickListener == null) ? (closeClickListener = new PasscodeChangeBinding.PasscodeClickListener()) : closeClickListener).setTarget(viewModel));
                    }
            }
            // Worked case: field 35 sets dirtyFlags to 0x4. 0x4 & 0xd is 0x4, so the title is
            // reread and written. 0x4 & 0xb and 0x4 & 0x9 are both 0, so the footer and listener
            // are left alone.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.getFooterText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, viewModelTitle stays null and that null is written to the
            // title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView3 is the only view given a click handler. A null view model leaves the
            // local null and removes the handler.
            this.mboundView3.setOnClickListener(viewModelOnCloseClickAndroidViewViewJavaLangObjectViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooterText);
        }
    }
    // Listener Stub Implementations
    public static class PasscodeClickListener implements android.view.View.OnClickListener{
        private PasscodeChangedViewModel value;
        /**
         * Returns this for a non-null target and null otherwise, so the result can be passed
         * directly to setOnClickListener.
         */
        public PasscodeClickListener setTarget(PasscodeChangedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the view model's onCloseClick.
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.footerText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
