package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.edu.R;

/**
 * Binds a PasscodeSavedViewModel to the passcode layout. Each bit of mDirtyFlags marks one input
 * as stale, following the flag mapping below, and executeBindings only rewrites the views whose
 * inputs are stale.
 */
public class PasscodeBinding2 extends PasscodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 5 to 14 in the bindings
        // array. Slots 0 to 4 are the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.guidelineTop, 8);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.titleImage, 11);
        sViewsWithIds.put(R.id.titleGap, 12);
        sViewsWithIds.put(R.id.titleLabel, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }
    private PasscodeSecondClickListener mViewModelOnDoneClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView;
    private PasscodeFirstClickListener mViewModelOnBiometricSwitchClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView1;

    public PasscodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must exceed the highest slot used, which is 14 for progressOverlay.
        // A new mapped view needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PasscodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the view model is local field 0. The casts must
        // follow the order of the parent constructor's parameters, since a wrong order only fails
        // at runtime with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find these views, leaving the tag free
        // for other uses.
        this.gotoDashboardButton.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleLabel.setTag(null);
        this.activateFingerprintSwitch.setTag(null);
        setRootTag(root);
        // Forces a full first bind even though no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask in executeBindings, so this single bit
                // rebinds every view. Assigning, rather than OR-ing, drops other pending bits,
                // which is harmless because 0x20 already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        // 247 is the id of the viewModel variable
        if (247 == variableId) {
            setViewModel((com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel ViewModel) {
        // Moves the property-change registration for local field 0 from the old view model to this
        // one. This is what routes its notifications into onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in every mask, so swapping the view model re-reads every property and
            // rebuilds the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the view model's property ids to dirty bits: 210 is subtitleLabel, 9 is
     * biometricVisibility, 94 is biometricEnabled and 103 is buttonBackground. Returning true
     * queues a rebind; an unknown id returns false and changes nothing.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change reported while the views
            // are being updated therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitleLabel = null;
        com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel viewModel = mViewModel;
        int viewModelBiometricVisibility = 0;
        PasscodeSecondClickListener viewModelOnDoneClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView = null;
        int viewModelButtonBackground = 0;
        boolean viewModelBiometricEnabled = false;
        PasscodeFirstClickListener viewModelOnBiometricSwitchClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView1 = null;
        android.graphics.drawable.Drawable viewModelButtonBackgroundAndroidxDatabindingViewDataBindingRootGetContextViewModelButtonBackgroundInt = null;

        // 0x3f covers flags 0 to 5, meaning any input at all is stale.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the view model, buttonBackground or a full invalidate. The drawable is
            // looked up from the resource id the view model returns.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getButtonBackground()
                        viewModelButtonBackground = viewModel.getButtonBackground();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), viewModel.getButtonBackground())
                    viewModelButtonBackgroundAndroidxDatabindingViewDataBindingRootGetContextViewModelButtonBackgroundInt = viewModelButtonBackground != 0 ? ContextCompat.getDrawable(getRoot().getContext(), viewModelButtonBackground) : null;
            }
            // 0x23 is the view model, subtitleLabel or a full invalidate.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        viewModelSubTitleLabel = viewModel.getSubtitle();
                    }
            }
            // 0x29 is the view model, biometricEnabled or a full invalidate.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricEnabled()
                        viewModelBiometricEnabled = viewModel.isBiometricEnabled();
                    }
            }
            // The listeners depend only on which view model is bound, not on its properties.
            // Property changes alone therefore never rebuild them, and the two listener objects
            // are reused across rebinds.
            if ((dirtyFlags & 0x21L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onDoneClicked
                        viewModelOnDoneClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView = ((mViewModelOnDoneClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView == null) ? (mViewModelOnDoneClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView = new PasscodeSecondClickListener()) : mViewModelOnDoneClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onBiometricSwitchClicked
                        viewModelOnBiometricSwitchClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView1 = ((mViewModelOnBiometricSwitchClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView1 == null) ? (mViewModelOnBiometricSwitchClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView1 = new PasscodeFirstClickListener()) : mViewModelOnBiometricSwitchClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView1).setValue(viewModel);
                    }
            }
            // 0x25 is the view model, biometricVisibility or a full invalidate.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBiometricVisibility()
                        viewModelBiometricVisibility = viewModel.getBiometricVisibility();
                    }
            }
        }
        // With no view model, both listeners are null, so the old click handlers are removed
        // rather than left pointing at a previous view model.
        if ((dirtyFlags & 0x21L) != 0) {

            this.gotoDashboardButton.setOnClickListener(viewModelOnDoneClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView);
            this.headerLayout.setOnClickListener(viewModelOnBiometricSwitchClickedAppStreamlineAdminCommonBaseViewModelBaseViewModelOnClickView1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setBackground(this.gotoDashboardButton, viewModelButtonBackgroundAndroidxDatabindingViewDataBindingRootGetContextViewModelButtonBackgroundInt);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The int is passed straight to setVisibility. It stays 0, which is View.VISIBLE, when
            // no view model is bound.
            this.headerLayout.setVisibility(viewModelBiometricVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The switch is unchecked when no view model is bound.
            CompoundButtonBindingAdapter.setChecked(this.activateFingerprintSwitch, viewModelBiometricEnabled);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The label is cleared to null when no view model is bound.
            TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subtitleLabel
        flag 2 (0x4L): viewModel.biometricVisibility
        flag 3 (0x8L): viewModel.biometricEnabled
        flag 4 (0x10L): viewModel.buttonBackground
        flag 5 (0x20L): null
    flag mapping end*/
    public static class PasscodeFirstClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model this listener forwards to. It is replaced on each rebind instead of
         * allocating a new listener.
         */
        private com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel value;
        public PasscodeFirstClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener and clear the handler. Any listener installed on a view therefore
            // always holds a non-null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onBiometricSwitchClicked; this listener is installed on headerLayout.
            this.value.onBiometricSwitchClicked(view);
        }
    }
    public static class PasscodeSecondClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel value;
        public PasscodeSecondClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onDoneClicked; this listener is installed on gotoDashboardButton.
            this.value.onDoneClicked(view);
        }
    }
}
