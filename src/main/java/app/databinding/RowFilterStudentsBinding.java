/*
 * Binds one filter RowViewModel to a row: the title goes to labelText, the icon resource to
 * iconView, isNewScreenCapturesChecked to checkBox, and the model's onClick to the whole row
 * container. setViewModel or setVariable stores the model, observes it in slot 0 and sets dirty
 * bit 0x1, and a change the model reports sets that bit again. executeBindings takes the bits
 * under the lock and rewrites all four views from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.students.filter.RowViewModel;

/**
 * A row of the student filter list: the filter's icon and label and its check box; the row takes
 * the item's click.
 */
public class RowFilterStudentsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id: all four views carry binding tags, and mapBindings puts
        // them in slots 0 to 3.
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout rowContainer;

    @Bindable
    protected RowViewModel viewModel;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowFilterStudentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowFilterStudentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.checkBox = (CheckBox) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.labelText = (TextView) bindings[3];
        this.rowContainer = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.rowContainer.setTag(null);
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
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
        // Other ids return false, which tells the caller the layout has no such variable.
        if (247 == variableId) {
            setViewModel((RowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RowViewModel viewModel) {
        // Registering before storing moves the observer off the old model, so changes to a row's
        // previous model no longer mark this binding dirty.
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
                return onViewModelChanged((RowViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(RowViewModel viewModel, int fieldId) {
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
        RowViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        // These defaults are what a null model binds: no label text, icon resource 0, an unchecked
        // box and no click listener on the row.
        int viewModelIcon = 0;
        boolean viewModelNewScreenCapturesChecked = false;
        View.OnClickListener viewModelOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                viewModelIcon = viewModel.getIcon();
                viewModelNewScreenCapturesChecked = viewModel.isNewScreenCapturesChecked();
                // Each bind creates a new listener tied to the current model instance, so after a
                // model swap a click reaches the new model.
                viewModelOnClick = viewModel::onClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelTitle);
            this.iconView.setImageResource(viewModelIcon);
            // The box is one-way: its state comes from the model, and nothing in this class writes
            // a tap back to the model.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelNewScreenCapturesChecked);
            this.rowContainer.setOnClickListener(viewModelOnClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
