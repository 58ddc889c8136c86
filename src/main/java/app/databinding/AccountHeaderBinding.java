/*
 * Shows a DeviceItemViewModel's model display name and device name in two text views of a
 * ConstraintLayout. setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and re-reads only the getters whose masks they hit.
 * Four guidelines are found by resource id and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.devices.DeviceItemViewModel;

import com.drararo.streamline3admin.edu.R;

public class AccountHeaderBinding extends AccountHeaderBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the four guidelines in slots 3 to 6 of the bindings array, after the three tagged
        // views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
    }

    /**
     * Assigned in this class from slot 2 rather than passed to the super constructor; it receives
     * getModelDisplayName.
     */
    @NonNull
    private final TextView labelView;

    // One bit per bound property that still has to be pushed to the views
    private long mDirtyFlags = -1L;

    public AccountHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 7 is the three tagged views plus the four guidelines mapped in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AccountHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        rootLayout.setTag(null);
        nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both masks contain 0x8, so the next pass sets both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFieldDirty((DeviceItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1, id 133 sets 0x2 and id 129 sets 0x4. Example: id 129 sets 0x4, which
     * only mask 0xd contains, so only labelView is refreshed.
     */
    private boolean markFieldDirty(DeviceItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (247 == variableId) {
            setViewModel((DeviceItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means bits set during the writes below are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        String modelDisplayName = null;
        String deviceFullName = null;
        DeviceItemViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 plus 0x4 plus 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    modelDisplayName = ViewModel.getModelDisplayName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (ViewModel != null) {
                    // This value goes to nameView under mask 0xb, which is 0x8 plus 0x2 plus 0x1.
                    deviceFullName = ViewModel.getDeviceName();
                }
            }
        }
        // With a null model, both texts are set to null, which leaves the views empty.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, modelDisplayName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, deviceFullName);
        }
    }
}
