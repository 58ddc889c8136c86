/*
 * Binds a ScreenCaptureItemViewModel to a capture tile: click and long click on itemContainer, the
 * selection icon as the background of selectionOverlay, and the image url loaded into thumbnail
 * through the model's static bindImage. setViewModel or setVariable stores the model, observes it
 * in slot 0 and sets dirty bit 0x1, and any change the model reports sets it again.
 * executeBindings then rebinds all of these from the current model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkable.ScreenCaptureItemViewModel;

/**
 * A screen-capture tile: the thumbnail under a selection overlay. The tile takes the item's clicks,
 * the overlay its selection icon, and the thumbnail loads from the item's url.
 */
public class RowScreenCapturesHomeBinding extends OverlayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id: the three tagged views fill slots 0 to 2.
        sViewsWithIds = null;
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowScreenCapturesHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the bound views at 1 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowScreenCapturesHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots, which is the one slot the model is registered in.
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]);
        // Clears the binding tags on the three views now held in fields.
        this.itemContainer.setTag(null);
        this.selectionOverlay.setTag(null);
        this.thumbnail.setTag(null);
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
        // Other ids return false, since the model is the layout's only variable.
        if (247 == variableId) {
            setViewModel((ScreenCaptureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenCaptureItemViewModel viewModel) {
        // Moves the slot-0 observer to the new model, so a selection change on the previous model
        // no longer rebinds this tile.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onViewModelChanged((ScreenCaptureItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ScreenCaptureItemViewModel viewModel, int fieldId) {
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
            // Cleared under the lock, so a selection change that arrives mid-bind sets the bit
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        ScreenCaptureItemViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnClick = null;
        View.OnLongClickListener viewModelOnLongClick = null;
        // With a null model the tile gets no click or long-click listener and background resource
        // 0, which removes the overlay's background.
        int viewModelSelectionIconRes = 0;
        String viewModelImageUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnClick = viewModel::onClick;
                // A new listener tied to the current model is made on each bind, so clicks after a
                // swap reach the new model.
                viewModelOnLongClick = viewModel::onLongClick;
                viewModelSelectionIconRes = viewModel.getSelectionIconRes();
                viewModelImageUrl = viewModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemContainer.setOnClickListener(viewModelOnClick);
            this.itemContainer.setOnLongClickListener(viewModelOnLongClick);
            this.selectionOverlay.setBackgroundResource(viewModelSelectionIconRes);
            // bindImage runs only with a model, so a null model leaves the thumbnail showing
            // whatever image it last had.
            if (viewModel != null) {
                ScreenCaptureItemViewModel.bindImage(this.thumbnail, viewModelImageUrl, null, viewModel);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
