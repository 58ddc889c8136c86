package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drararo.streamline3admin.features.dashboard.DashboardPresenter2;

/**
 * activity_dashboard: the root drawer is the only view it keeps. The drawer model is stored but
 * no view reads it; the activity fills the drawer by id.
 */
public class ActivityDashboardBinding extends DashboardDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slots: the root drawer at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0]);
        this.drawerLayout.setTag(null);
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
        // BR has no id for the drawer model; it is set through setDrawerViewModel only.
        return false;
    }

    @Override
    public void setDrawerViewModel(@Nullable DashboardPresenter2 drawerViewModel) {
        this.mDrawerViewModel = drawerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): drawerViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
