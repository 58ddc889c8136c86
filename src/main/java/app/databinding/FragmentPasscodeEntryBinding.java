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
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter;

/**
 * The passcode entry screen: page label, number and subtitle, the error banner, the digit fields
 * and the keypad (both included) and the progress overlay.
 */
public class FragmentPasscodeEntryBinding extends PasscodeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Every include sits directly under the root (slot 0).
        sIncludes.setIncludes(0,
                new String[] {"passcode_fields_entry", "passcode_keyboard"},
                new int[] {1, 2},
                new int[] {R.layout.passcode_fields_entry, R.layout.passcode_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLabel, 3);
        sViewsWithIds.put(R.id.errorBanner, 4);
        sViewsWithIds.put(R.id.errorIndicator, 5);
        sViewsWithIds.put(R.id.indicatorContainer, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.guideline6, 12);
        sViewsWithIds.put(R.id.pageNumber, 13);
        sViewsWithIds.put(R.id.pageSubtitle, 14);
        sViewsWithIds.put(R.id.progressOverlay, 15);
        sViewsWithIds.put(R.id.errorMessage, 16);
        sViewsWithIds.put(R.id.nextButton, 17);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasscodeEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the included bindings, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPasscodeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[5]
                , (LinearLayout) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (FormFieldsBinding) bindings[1]
                , (PasscodeChangeFieldsBinding2) bindings[2]
                , (ProgressOverlay) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.formFields);
        setContainedBinding(this.passcodeChangeFields);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        formFields.setLifecycleOwner(lifecycleOwner);
        passcodeChangeFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(formFields);
        executeBindingsOn(passcodeChangeFields);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
