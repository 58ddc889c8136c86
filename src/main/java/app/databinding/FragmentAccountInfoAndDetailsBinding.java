/*
 * Binds the account info layout's seven views (a coordinator root, a scroll view, four recycler
 * lists and a progress overlay) into the superclass fields, and tracks one view model variable in
 * a dirty-flag word. Setting the view model or calling invalidateAll sets a bit and requests a
 * rebind. executeBindings then only reads and clears the bits, so a rebind changes no view. No
 * observable is registered, so onFieldChange always answers false and later changes inside the
 * view model never mark this binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsViewModel;

/**
 * The account info screen. Its lists are filled by the fragment's adapters; no view property is
 * set from the view model.
 */
public class FragmentAccountInfoAndDetailsBinding extends databinding.ListScreenBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills in the bindings array; slot 0 is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.nestedScrollView, 1);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.accountInfoList, 2);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.streamline3InfoList, 3);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.onThisAccountList, 4);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.accountDetailsList, 5);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.progressOverlay, 6);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountInfoAndDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the views found by id at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAccountInfoAndDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. The views go to the superclass in
        // its own parameter order, not slot order: slot 5 (accountDetailsList) comes first, and
        // slot 0 (the coordinator) comes third.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (NestedScrollView) bindings[1]
                , (RecyclerView) bindings[4]
                , (ProgressOverlay) bindings[6]
                , (RecyclerView) bindings[3]);
        // Clears the coordinator's tag before setRootTag stores this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules the first, full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending viewModel bit is dropped; the full bind
            // covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 247 is accepted, and the cast throws if the object is another type.
        // Null passes the cast. Any other id returns false so the caller knows it was not handled.
        if (247 == variableId) {
            setViewModel((AccountInfoAndDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountInfoAndDetailsViewModel viewModel) {
        // The view model is stored without updateRegistration, so its property changes never reach
        // onFieldChange.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 247 changed.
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
        // Reading and clearing under the same lock means a bit set by another thread during a bind
        // is kept for the next pass.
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
