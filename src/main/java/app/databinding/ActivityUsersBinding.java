/*
 * Concrete binding for the users activity layout. An id table maps the app bar, toolbar, content
 * frame and progress overlay to slots 1 to 4, with the root LinearLayout at slot 0. The
 * constructor passes the views to the superclass in its parameter order and starts with every
 * binding dirty. setViewModel only keeps a reference to the UsersViewModel: it sets no flag and
 * requests no rebind. A pass of executeBindings therefore does nothing beyond clearing the flags.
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

import app.users.list.UsersViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;

/**
 * Binds activity_users: a root LinearLayout holding the app bar, toolbar, content frame and
 * progress overlay. No view property is set from the view model.
 */
public class ActivityUsersBinding extends AppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order here differs from the notifications layout. The toolbar takes slot 2 and
        // the content frame slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.progressOverlay, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order app bar, content frame, progress overlay,
        // toolbar. They are therefore read from slots 1, 3, 4 and 2, not in slot order. One
        // observable field slot is reserved, but onFieldChange returns false for every change.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (ProgressOverlay) bindings[4]
            , (Toolbar) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared and the root is tagged so that the
        // binding can be looked up from it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared after the methods, but as an instance field its all-ones
                // initializer has already run when the constructor body calls this method. That
                // value is then replaced by 0x2.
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
        // Variable id 247 is routed to setViewModel; any other id is refused with false. Because
        // setViewModel raises no flag, setting the variable through this route leaves
        // hasPendingBindings unchanged.
        if (247 == variableId) {
            setViewModel((UsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsersViewModel ViewModel) {
        // Only the field is stored: no view reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending flag under the lock. No view is updated.
        synchronized(this) {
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
