/*
 * Connects a passcode change screen to a PasscodeChangeViewModel and rewrites only the views whose
 * inputs have changed. Change notices, setViewModel and invalidateAll each set bits in
 * mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears the bits, calls
 * only the getters the bits call for, and pushes the values into views. The two included layouts,
 * passcodeEntry and keypad, are nested bindings, and invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

/**
 * The view fields and viewModel used below are inherited, since this class declares none of them.
 */
public class PasscodeChangeBinding3 extends ChangePasscodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array is sized to the 22 binding slots; setIncludes records that the view in slot 0
        // includes passcode_keyboard, bound at slot 9, and the view in slot 4 includes
        // passcode_change_fields, bound at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"passcode_keyboard"}, new int[] {9}, new int[] {R.layout.passcode_keyboard});
        sIncludes.setIncludes(4, new String[] {"passcode_change_fields"}, new int[] {8}, new int[] {R.layout.passcode_change_fields});
        // Views that mapBindings finds by resource id get fixed slots 10 to 21, so the constructor
        // knows which type to cast each bindings entry to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.guidelineTop, 11);
        sViewsWithIds.put(R.id.guidelineLeft, 12);
        sViewsWithIds.put(R.id.guidelineRight, 13);
        sViewsWithIds.put(R.id.guidelineBottom, 14);
        sViewsWithIds.put(R.id.guidelineHeader, 15);
        sViewsWithIds.put(R.id.guidelineBody, 16);
        sViewsWithIds.put(R.id.headerImage, 17);
        sViewsWithIds.put(R.id.changePasscodeLogoImage, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.navigationKeysLayout, 20);
        sViewsWithIds.put(R.id.progressOverlay, 21);
    }

    /**
     * The root RelativeLayout from slot 0 is held here because it is not among the views passed to
     * the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These listeners are created on the first bind and then pointed at the current model, so
     * later rebinds allocate nothing.
     */
    private app.databinding.PasscodeChangeBinding3.CancelClickListener mViewModelOnCloseClickAndroidViewViewOnClickListener;
    private app.databinding.PasscodeChangeBinding3.SubmitClickListener mViewModelOnNextClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root once and fills a 22-slot array with views and nested
     * bindings, which the private constructor then casts and passes on.
     */
    public PasscodeChangeBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PasscodeChangeBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the local field count: slots 0 and 1 hold the nested bindings and slot 2 holds
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (app.databinding.PinEntryLayoutBinding) bindings[8]
            , (app.databinding.PasscodeChangeFieldsBinding2) bindings[9]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
        );
        // mapBindings found these views by their tags, so each tag is reset to null once the view
        // is stored.
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.fieldsContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.pageLabelText.setTag(null);
        // Marking the nested bindings as children makes them rebind within this binding's pass
        // rather than on their own schedule.
        setContainedBinding(this.passcodeEntry);
        setContainedBinding(this.keypad);
        this.subtitleText.setTag(null);
        this.stepMessageText.setTag(null);
        setRootTag(root);
        // Forces a full first bind once every field is set.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x400, a bit that every mask in executeBindings includes, so the next pass
     * calls every getter; the nested bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        passcodeEntry.invalidateAll();
        keypad.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or either nested binding still has work; the
     * local check happens under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passcodeEntry.hasPendingBindings()) {
            return true;
        }
        if (keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 247 is accepted, and it is routed to setViewModel; returning false tells the caller
     * the id names no variable here, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener in slot 2 from the old model to this one; bit
     * 0x4 lies in every mask, so all properties are read again, after which observers hear of id
     * 247 and a rebind is scheduled.
     */
    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * The owner is passed to both nested bindings, so the LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passcodeEntry.setLifecycleOwner(lifecycleOwner);
        keypad.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an object in one of the three local slots reports a change; a true return means a
     * bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFields((app.databinding.PinEntryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeKeyboard((app.databinding.PasscodeChangeFieldsBinding2) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it sets 0x1 here and 0x2 in onChangeKeyboard, bits that no mask
     * in executeBindings tests, so they start a pass without calling any getter.
     */
    private boolean onChangeFields(app.databinding.PinEntryLayoutBinding Fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboard(app.databinding.PasscodeChangeFieldsBinding2 Keyboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field id sets its own bit, and that bit sits in exactly one inner mask. For example, id
     * 35 sets 0x10, which matches only 0x414, so only the title is read again. Id 0 sets 0x4,
     * which matches all masks, and an unknown id returns false.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change reported during this pass sets
     * fresh bits for the next one. The outer mask 0x7fc spans bits 0x4 to 0x400.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        android.text.SpannableString styledPageLabel = null;
        java.lang.String viewModelStepMessage = null;
        java.lang.String viewModelNextButtonText = null;
        app.databinding.PasscodeChangeBinding3.CancelClickListener viewModelOnCloseClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPageSubtitle = null;
        int colorInt = 0;
        // Reading the field once means the whole pass works on one model.
        com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel viewModel = this.viewModel;
        app.databinding.PasscodeChangeBinding3.SubmitClickListener viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        int subtitleIconRes = 0;

        if ((dirtyFlags & 0x7fcL) != 0) {


            // Each mask is 0x400, plus 0x4, plus one property bit; for example, 0x484 is 0x400 |
            // 0x80 | 0x4.
            if ((dirtyFlags & 0x484L) != 0) {

                    // With a null model the local stays null, and setText below then empties the
                    // label.
                    if (viewModel != null) {
                        // read viewModel.styledPageLabel
                        styledPageLabel = viewModel.getStyledPageLabel();
                    }
            }
            // 0x404 has no property bit of its own, so the listeners change only on a full
            // invalidation or a new model.
            if ((dirtyFlags & 0x404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCloseClick
                        viewModelOnCloseClickAndroidViewViewOnClickListener = (((mViewModelOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new app.databinding.PasscodeChangeBinding3.CancelClickListener()) : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(viewModel));

                        // read viewModel::onNextClicked
                        viewModelOnNextClickedAndroidViewViewOnClickListener = (((mViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickedAndroidViewViewOnClickListener = new app.databinding.PasscodeChangeBinding3.SubmitClickListener()) : mViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageSubtitle
                        viewModelPageSubtitle = viewModel.getPageSubtitle();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonText
                        viewModelNextButtonText = viewModel.getNextButtonText();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleIconRes
                        subtitleIconRes = viewModel.getSubtitleIconRes();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerText
                        viewModelStepMessage = viewModel.getFooterText();
                    }
            }
            // getNextButtonColor supplies a color resource id, which is resolved to a color value
            // through the root's context.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonColor
                        colorInt = viewModel.getNextButtonColor();
                    }
                // resolve the color resource to a color value
                colorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorInt);
            }
        }
        // Null listeners, left by a null model, detach any earlier click handler.
        if ((dirtyFlags & 0x404L) != 0) {

            this.cancelButton.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The resolved color is wrapped in a ColorDrawable that replaces the button's background.
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nextButton, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInt));
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageLabelText, styledPageLabel);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // The icon resource id goes to the static setLeftDrawable on the view model class,
            // called with the subtitle view.
            com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel.setLeftDrawable(this.subtitleText, subtitleIconRes);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPageSubtitle);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepMessageText, viewModelStepMessage);
        }
        // The nested bindings run after this binding's own views on every pass.
        executeBindingsOn(passcodeEntry);
        executeBindingsOn(keypad);
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel value;
        /**
         * Returns this, ready for setOnClickListener, or null when value is null, so no listener
         * gets attached.
         */
        public CancelClickListener setValue(com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Follows the same pattern as CancelClickListener but forwards clicks to onNextClicked.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel value;
        public SubmitClickListener setValue(com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
