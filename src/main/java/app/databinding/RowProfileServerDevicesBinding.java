/*
 * Binds a DeviceRowViewModel to a device row: getDeviceName goes to titleLabel, while the
 * container and the four guidelines only lay it out. setTitleViewModel or setVariable stores the
 * model in the superclass field mTitleViewModel, observes it in slot 0 and sets dirty bit 0x1. A
 * change the model reports sets the same bit, and executeBindings then copies the device name into
 * the label.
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

import app.profile.DeviceRowViewModel;
import com.drararo.streamline3admin.edu.R;

/**
 * A row of the server device list: the device name framed by four guidelines.
 */
public class RowProfileServerDevicesBinding extends TitleGuidelinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Found by id because they carry no bindings: start guideline in slot 2, end in 3, top in
        // 4 and bottom in 5.
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.topGuideline, 4);
        sViewsWithIds.put(R.id.bottomGuideline, 5);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowProfileServerDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the bound view at 1, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowProfileServerDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines come first here, then the container and the label, matching this
        // superclass's constructor order, which differs from the empty-state row's.
        super(bindingComponent, root, 1
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);
        // Only the container and the label were found by tag, so only their tags are cleared.
        this.titleLayout.setTag(null);
        this.titleLabel.setTag(null);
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
        // An unknown id returns false, since the device model is the layout's only variable.
        if (247 == variableId) {
            setTitleViewModel((DeviceRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable DeviceRowViewModel titleViewModel) {
        // Registering in slot 0 drops the observer on the old model, so a recycled row stops
        // reacting to the device it showed before.
        updateRegistration(0, titleViewModel);
        this.mTitleViewModel = titleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMTitleViewModelChanged((DeviceRowViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onMTitleViewModelChanged(DeviceRowViewModel TitleViewModel, int fieldId) {
        // 0 means the whole object changed; any other id may be a property read in
        // executeBindings, so every change marks the variable dirty.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps any change made during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        DeviceRowViewModel titleViewModel = this.mTitleViewModel;
        String titleViewModelDeviceName = null;
        // Example: setTitleViewModel leaves 0x1, and 0x1 & 0x3 = 1, so the name is read. With a
        // null model the name stays null and the label is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleViewModel != null) {
                titleViewModelDeviceName = titleViewModel.getDeviceName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, titleViewModelDeviceName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mTitleViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
