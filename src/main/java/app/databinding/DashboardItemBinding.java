/*
 * Binds one DashboardHomeGridTileViewModel to a dashboard card. The tile name goes into the label,
 * and the icon string goes through the model's static setTileIcon into the image. onTileClicked
 * becomes the card's listener, and the background and text colour resource ids are applied to the
 * card and label. The model is observed at local field 0: setViewModel or any announced change
 * sets bit 0, invalidateAll sets bit 1, and executeBindings rewrites every view when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.dashboard.DashboardHomeGridTileViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * A dashboard tile: its icon and name on a card in the tile's colours; the card takes the tile's
 * click.
 */
public class DashboardItemBinding extends DashboardCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contentLayout has no binding tag, so it is found by id and placed in slot 3, after the
        // two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DashboardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the bound views at 1 to 2, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the content layout comes from slot 3 and the
        // label from slot 2, matching where mapBindings put them.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]);
        // Only the tagged views need their binding tags cleared; the content layout, found by id,
        // has none.
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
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
        // Only id 247 is accepted and sent to setViewModel; any other id returns false.
        if (247 == variableId) {
            setViewModel((DashboardHomeGridTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DashboardHomeGridTileViewModel viewModel) {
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
                return onViewModelChanged((DashboardHomeGridTileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(DashboardHomeGridTileViewModel viewModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        DashboardHomeGridTileViewModel viewModel = this.viewModel;
        String viewModelTileName = null;
        String viewModelIcon = null;
        View.OnClickListener viewModelOnTileClicked = null;
        // Zero is the value when the model is null, and below it means the colour is left alone.
        int viewModelBackgroundColour = 0;
        int viewModelTextColour = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTileName = viewModel.getTileName();
                viewModelIcon = viewModel.getIcon();
                viewModelOnTileClicked = viewModel::onTileClicked;
                viewModelBackgroundColour = viewModel.getBackgroundColour();
                viewModelTextColour = viewModel.getTextColour();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelTileName);
            // This runs even for a null model, which passes a null icon string; what happens then
            // depends on setTileIcon.
            DashboardHomeGridTileViewModel.setTileIcon(this.iconImage, viewModelIcon);
            this.cardView.setOnClickListener(viewModelOnTileClicked);
            // Colours are resource ids resolved against the root's context. A zero skips the call,
            // so the card keeps whatever colour it already has, including one set for an earlier
            // tile. For example, a background of 0 with a non-zero text colour leaves the card
            // unchanged but recolours the label.
            if (viewModelBackgroundColour != 0) {
                this.cardView.setCardBackgroundColor(ContextCompat.getColor(getRoot().getContext(), viewModelBackgroundColour));
            }
            if (viewModelTextColour != 0) {
                this.labelText.setTextColor(ContextCompat.getColor(getRoot().getContext(), viewModelTextColour));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
