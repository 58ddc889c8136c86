/*
 * Binds one labelled text field to an AddressLineItemModel in both directions: the model's label
 * becomes the layout hint, its required error becomes the layout error, and its value fills the
 * input. Edits flow back two ways. A watcher forwards each text change to the model's
 * onTextChanged, and an inverse listener stores the whole text through setValue. Setters and model
 * notifications only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and touches only the views whose bits are set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountFieldBinding extends S3AccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    app.databinding.AccountFieldBinding.AccountTextWatcher mTextWatcherNameKotlinLangInt0BandroidDatabindingInverseBindingListenerIntegerInverseIt;
    /**
     * Passed as the inverse listener in executeBindings, so the text adapter calls it when the
     * input's text changes; it reads the whole current text and stores it through setValue, the
     * reverse of the value-to-text binding.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the view model
            java.lang.String nameanroidTextString =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel viewModel = AccountFieldBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the edited text has nowhere to go and is dropped.
            if (viewModelJavaLangObjectNull) {




                viewModel.setValue(nameanroidTextString);
            }
        }
    };
    // dirty flag
    private   long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps views that carry no binding expression to their slots in the bindings array; here
        // the four guidelines take slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineTop, 3);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineBottom, 4);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineLeft, 5);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineRight, 6);
    }


    public AccountFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: 0 to 2 hold the content layout, the name layout and the name input, and 3
        // to 6 hold the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is the only one, registered
        // under id 0 in setViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; every mask in executeBindings includes it, so
                // all four bindings and the watcher are applied again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the view model's variable id, the same id reported through notifyPropertyChanged
        // in setViewModel; any other id returns false so the caller knows this binding has no such
        // variable.
        if (247 == variableId) {
            setViewModel((com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel ViewModel) {
        // Moves the change listener from the old model to the new one under local id 0, so the
        // model's later notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model object itself changed; every mask in executeBindings
            // includes it, so a new model refreshes hint, text, error and watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel viewModel, int fieldId) {
        // Field id 0 means all properties changed and sets the same bit as replacing the model.
        // Ids 13, 12 and 11 set 0x2, 0x4 and 0x8, which drive the hint, the error and the text.
        // For example, id 12 leaves 0x4, which matches only mask 0x15, so only setError runs.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Unknown field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change arriving while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel viewModel = this.viewModel;
        // viewModel.value
        java.lang.String viewModelName = null;
        // viewModel.requiredError
        java.lang.String viewModelRequiredError = null;
        app.databinding.AccountFieldBinding.AccountTextWatcher viewModelJavaLangObjectNullMTextWatcher = null;
        // viewModel.label
        java.lang.String viewModelLabel = null;

        // 0x1f is the union of all five bits; the reads below run only for the bits each one
        // needs.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                                // With a null model the locals stay null, so the hint, the text
                                // and the error are all set to null.
                                if (viewModel != null) {
                                    // read viewModel.label
                                    viewModelLabel = viewModel.getLabel();
                                }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.value
                                    viewModelName = viewModel.getValue();
                                }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.requiredError
                            viewModelRequiredError = viewModel.getRequiredError();
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                            // The watcher object is created on first use and then reused across
                            // rebinds; only the model it forwards to is swapped.
                            if (mTextWatcherNameKotlinLangInt0BandroidDatabindingInverseBindingListenerIntegerInverseIt == null) {
                                mTextWatcherNameKotlinLangInt0BandroidDatabindingInverseBindingListenerIntegerInverseIt = new app.databinding.AccountFieldBinding.AccountTextWatcher();
                            }
                            viewModelJavaLangObjectNullMTextWatcher = mTextWatcherNameKotlinLangInt0BandroidDatabindingInverseBindingListenerIntegerInverseIt.setViewModel(viewModel);

                    }

                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text adapter leaves the view alone when its content already equals the new text,
            // so a value written back by the inverse listener does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Installs the forwarding watcher, or none when the model is null, together with the
            // inverse listener; the before-change and after-change hooks are not used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelJavaLangObjectNullMTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.nameLayout.setHint(viewModelLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.nameLayout.setError(viewModelRequiredError);
        }
    }
    // Forwards text changes of the input to the view model
    public static class AccountTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Model that receives the text changes; set again on each rebind that carries bit 0x11.
         */
        private com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel value;
        public app.databinding.AccountFieldBinding.AccountTextWatcher setViewModel(com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no watcher, instead of one
            // with nothing to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards the change arguments unchanged.
            value.onTextChanged(s, start, before, count);
        }
    }

}
