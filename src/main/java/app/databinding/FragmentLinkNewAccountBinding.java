/*
 * Binds the link-new-account layout to a LinkNewAccountViewModel without reading anything from it.
 * The constructor finds the root and five views by id, passes the five views to the superclass,
 * and starts with the binding dirty. setViewModel stores the view model and asks for a rebind.
 * executeBindings only clears the dirty bits, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.linkaccount.LinkNewAccountViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The link-new-account form. No view property is set from the view model.
 */
public class FragmentLinkNewAccountBinding extends LinkNewAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. The slots
        // cast in the private constructor must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordFieldEditText, 1);
        sViewsWithIds.put(R.id.passwordFieldLayout, 2);
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.usernameFieldEditText, 4);
        sViewsWithIds.put(R.id.usernameFieldLayout, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLinkNewAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLinkNewAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields. setViewModel never calls
        // updateRegistration, so changes the view model announces are never seen here.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[2]
                , (ProgressOverlay) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free
        // afterward.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced, not added to. 0x2 is the invalidate-all bit, and setting it
            // also drops the all-ones start value.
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
        // Only the variable id 247 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a non-null object of another type fails the cast.
        if (247 == variableId) {
            setViewModel((LinkNewAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LinkNewAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view-model bit is ORed in, so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a bit that another thread sets
        // after the clear stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
