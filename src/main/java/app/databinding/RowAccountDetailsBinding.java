/*
 * Binds one account detail row by copying the view model's label and value into two text views.
 * Calling setViewModel, or setVariable with id 247, stores the model and sets flag 0x1, while the
 * constructor's invalidateAll sets flag 0x2. requestRebind then leads to executeBindings, which
 * takes and clears the flags under the lock and rewrites both texts when either flag is set. No
 * listener is registered on the model, so later changes inside it only show once the model is set
 * again or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsRowModel;

/**
 * A detail row of the account details list: the view model's label and value in the two text
 * views tagged binding_1 and binding_2.
 */
public class RowAccountDetailsBinding extends databinding.AccountDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: no layout is included and no view needs binding by id, so the
        // views are found by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowAccountDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the label and value text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowAccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 is the only id accepted; any other id returns false and leaves the model unchanged.
        if (247 == variableId) {
            setViewModel((AccountDetailsRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountDetailsRowModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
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
        AccountDetailsRowModel viewModel = this.viewModel;
        String viewModelLabel = null;
        String viewModelValue = null;
        // The mask 0x3 covers both flags. After construction the flags are 0x2, setViewModel makes
        // them 0x3, and 0x3 & 0x3 is non-zero, so both texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null, so the text views are cleared rather than
            // keeping an earlier row's text.
            if (viewModel != null) {
                // read viewModel.label, viewModel.value
                viewModelLabel = viewModel.getLabel();
                viewModelValue = viewModel.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
