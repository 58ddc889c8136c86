/*
 * Concrete binding that resolves the app-bar layout's views and tracks pending rebinds in the bit
 * mask mDirtyFlags, yet binds no model values into views. Construction maps the layout into a
 * five-slot array, passes slots 1 to 4 to the superclass and invalidates everything. Model changes
 * reported through onFieldChange set bits, and executeBindings only clears them. Every access to
 * mDirtyFlags locks on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.students.list.PendingRequestsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;

public class AppBarBindingImpl extends AppBarBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its index in the bindings array; index 0 is kept for the root view,
        // which is why mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.progressOverlay, 4);

    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved, index 0, which onFieldChange treats as the view
        // model.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (ProgressOverlay) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting mask becomes just the
        // invalidate-all bit 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 247 is the id of the viewModel variable
        if (247 == variableId) {
            // Any other type passed under id 247 throws ClassCastException; null passes the cast.
            setViewModel((PendingRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PendingRequestsViewModel ViewModel) {
        // Only stores the reference; unlike invalidateAll it sets no dirty bit and requests no
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((PendingRequestsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(PendingRequestsViewModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the model as changed, and returning true tells ViewDataBinding
                    // that a rebind is needed. Property-level changes (nonzero fieldId) fall
                    // through and are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind just clears every pending bit, so hasPendingBindings
            // stays false until the next change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
