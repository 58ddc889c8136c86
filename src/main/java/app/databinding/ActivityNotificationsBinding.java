/*
 * Concrete binding for the notifications activity layout. A static id table tells mapBindings
 * where each view goes: the root LinearLayout in slot 0 and the four id-bearing views in slots 1
 * to 4. The constructor hands those views to the superclass, tags the root and marks everything
 * dirty. setViewModel stores the NotificationBadgePresenter, raises flag 0x1, announces variable
 * 247 and requests a rebind. executeBindings then only reads and clears the flags, because no view
 * property comes from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.NotificationBadgePresenter;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The notifications activity: app bar with toolbar, content frame and progress overlay in a linear
 * layout. No view property is set from the view model.
 */
public class ActivityNotificationsBinding extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. The slot
        // numbers chosen here must match the indices read back in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * The root LinearLayout has no id entry. It is always slot 0 of the mapped array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five slots are needed: one for the root plus one for each of the four ids in sViewsWithIds.
     */
    public ActivityNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow the slot table: app bar at 1, content frame at 2,
        // progress overlay at 3 and toolbar at 4. A mismatch would fail at a cast or hand a view
        // over under the wrong name.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (ProgressOverlay) bindings[3]
                , (Toolbar) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag marks the root so that the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 0x2 alone, the invalidate-all bit.
            // hasPendingBindings therefore stays true until the first executeBindings pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a variable change or an invalidate-all, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 is the only variable id this binding accepts. Any other id returns false and stores
        // nothing, which lets the caller know that the variable does not belong to this layout.
        if (247 == variableId) {
            setViewModel((NotificationBadgePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationBadgePresenter viewModel) {
        // The order of steps matters. The model is stored first, then flag 0x1 is set under the
        // lock, and only then are observers of variable 247 notified and a rebind requested, so a
        // rebind that runs at once sees the new flag.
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
        // The flags are taken and reset under the same lock, so a flag set during the pass is kept
        // for the next one. Nothing else reads the copy, which means a pass only clears the
        // pending state.
        long dirtyFlags = 0;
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
