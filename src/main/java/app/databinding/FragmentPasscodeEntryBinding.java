/*
 * Binds the passcode entry layout to a PasscodeEntryPresenter and forwards each binding pass to
 * its two included layouts. The constructor maps the root, six bound views, the two included
 * bindings and nine views found by id into an 18-slot array, then marks everything dirty. Setting
 * the presenter registers it in observer slot 0, so a new presenter and any change it announces
 * both set bit 0x1. executeBindings then writes the presenter's texts, visibilities and next-click
 * handler to the views before running the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover the included bindings too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter;

/**
 * The passcode entry screen: page label, number and subtitle, the error banner, the digit fields
 * and the keypad (both included) and the progress overlay. The presenter gives the texts, the
 * error visibilities and the next button's click.
 */
public class FragmentPasscodeEntryBinding extends PasscodeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 slots. The includes fill slots 7 and 8, which the constructor casts to
        // FormFieldsBinding and PasscodeChangeFieldsBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Every include sits directly under the root (slot 0).
        sIncludes.setIncludes(0,
                new String[] {"passcode_fields_entry", "passcode_keyboard"},
                new int[] {7, 8},
                new int[] {R.layout.passcode_fields_entry, R.layout.passcode_keyboard});
        // These entries fill slots 9 to 17. The views in slots 1 to 6 are not listed here;
        // mapBindings places them by the tags that the constructor clears afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicatorContainer, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.guideline5, 14);
        sViewsWithIds.put(R.id.guideline6, 15);
        sViewsWithIds.put(R.id.pageNumber, 16);
        sViewsWithIds.put(R.id.progressOverlay, 17);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasscodeEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the bound views at 1 to 6, the included bindings, then the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPasscodeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which setViewModel uses through updateRegistration(0,
        // ...). The arguments follow the superclass constructor's order, not slot order: slot 2
        // comes after slot 16, and slots 5 and 6 come last.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (Guideline) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (FormFieldsBinding) bindings[7]
                , (PasscodeChangeFieldsBinding2) bindings[8]
                , (ProgressOverlay) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the six bound views, in the same way as for the root.
        this.pageLabel.setTag(null);
        this.pageSubtitle.setTag(null);
        this.errorBanner.setTag(null);
        this.errorIndicator.setTag(null);
        this.errorMessage.setTag(null);
        this.nextButton.setTag(null);
        // Links each included binding to this one, so their rebind requests are handled through
        // this binding.
        setContainedBinding(this.formFields);
        setContainedBinding(this.passcodeChangeFields);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sets only the invalidate-all bit. executeBindings tests against 0x3, so this bit
            // alone refreshes every bound view.
            mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated as well, because executeBindingsOn below runs only
        // the work they have pending.
        formFields.invalidateAll();
        passcodeChangeFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the check covers the whole
        // screen.
        if (formFields.hasPendingBindings()) {
            return true;
        }
        if (passcodeChangeFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 247 is accepted, and it is routed to setViewModel. Any other id returns false.
        if (247 == variableId) {
            setViewModel((PasscodeEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasscodeEntryPresenter viewModel) {
        // Moves the observer in slot 0 from the old presenter to this one. Passing null just drops
        // the observer.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding holds its own lifecycle owner, so the owner is passed on to both
        // of them here.
        formFields.setLifecycleOwner(lifecycleOwner);
        passcodeChangeFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer, so any other slot id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((PasscodeEntryPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(PasscodeEntryPresenter viewModel, int fieldId) {
        // 0 means the whole object changed; any other id may be a property read in
        // executeBindings, so every change marks the variable dirty.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the caller that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        PasscodeEntryPresenter viewModel = this.viewModel;
        String viewModelPageLabel = null;
        String viewModelPageSubtitle = null;
        // These defaults stand when the presenter is null: null texts, visibility 0 (View.VISIBLE)
        // for both error views, and no click listener. So clearing the presenter blanks the texts,
        // shows both error views and removes the next-button handler.
        int viewModelErrorVisibility = 0;
        int viewModelErrorIndicatorVisibility = 0;
        String viewModelErrorMessage = null;
        View.OnClickListener viewModelOnNextClick = null;
        // 0x3 covers the presenter bit and the invalidate-all bit. After setViewModel the flags
        // are 0x1, and after invalidateAll they are 0x2; either value gives a non-zero result
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelPageLabel = viewModel.getPageLabel();
                viewModelPageSubtitle = viewModel.getPageSubtitle();
                viewModelErrorVisibility = viewModel.getErrorVisibility();
                viewModelErrorIndicatorVisibility = viewModel.getErrorIndicatorVisibility();
                viewModelErrorMessage = viewModel.getErrorMessage();
                // A new method reference is created on each pass. It calls onNextClick on the
                // presenter read above, not on any presenter set later.
                viewModelOnNextClick = viewModel::onNextClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.pageLabel, viewModelPageLabel);
            TextViewBindingAdapter.setText(this.pageSubtitle, viewModelPageSubtitle);
            this.errorBanner.setVisibility(viewModelErrorVisibility);
            this.errorIndicator.setVisibility(viewModelErrorIndicatorVisibility);
            TextViewBindingAdapter.setText(this.errorMessage, viewModelErrorMessage);
            this.nextButton.setOnClickListener(viewModelOnNextClick);
        }
        // The included bindings run on every pass, after this binding's own views, whatever the
        // flags were.
        executeBindingsOn(formFields);
        executeBindingsOn(passcodeChangeFields);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
