/*
 * Holds the views of a toolbar layout (app bar, toolbar, content frame and progress overlay) and
 * accepts a toolbar view model without binding any value from it. setViewModel only stores the
 * reference and executeBindings only clears the dirty bits, so no view is ever written from the
 * view model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;
import viewmodel.ToolbarViewModel;

public class ToolbarBinding extends ToolbarBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // None of these views has a binding. They take slots 1 to 4, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.progressOverlay, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Since executeBindings writes nothing, it only
                // makes hasPendingBindings true until the next pass.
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
                setViewModel((ToolbarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        // There is no updateRegistration, dirty bit or rebind request here. The view model is only
        // stored, so no changes from it are observed.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ToolbarViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    // Returning inside the synchronized block releases the lock on the way out.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass: pending bits are cleared and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
