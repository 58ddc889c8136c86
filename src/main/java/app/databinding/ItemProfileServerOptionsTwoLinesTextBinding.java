/*
 * Binds an option row: a title, a description, a checked state and a ServerUserProfileViewModel
 * fill the two text views, the switch and the click handlers. Each setter stores its value, sets
 * one dirty bit (title 0x1, description 0x2, checked 0x4, view model 0x8), announces its id and
 * requests a rebind; invalidateAll sets 0x10. executeBindings takes and clears the flags and
 * updates each view whose inputs changed. The click handler depends on both the view model and the
 * title, so it is rebuilt when either one changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.ServerUserProfileViewModel;

/**
 * One option row of a server user's profile.
 */
public class ItemProfileServerOptionsTwoLinesTextBinding extends RowItemBinding {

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

    public ItemProfileServerOptionsTwoLinesTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemProfileServerOptionsTwoLinesTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, which puts the switch (slot 3)
        // ahead of the two text views (slots 1 and 2).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Switch) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.optionSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x10, which every mask in executeBindings includes, so a full pass
            // rewrites all four targets.
            mDirtyFlags = 0x10L;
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
        // Four ids map to the four setters. setChecked unboxes the Boolean, so a null passed for
        // id 33 throws a NullPointerException instead of clearing the switch.
        if (228 == variableId) {
            setTitle((String) variable);
        }
        else if (60 == variableId) {
            setDescription((String) variable);
        }
        else if (33 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (247 == variableId) {
            setViewModel((ServerUserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ServerUserProfileViewModel viewModel) {
        // The view model is stored without observer registration, and the local field count is 0.
        // Changes inside the view model therefore cause no rebind; only calling this setter does.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String description = this.description;
        boolean checked = this.checked;
        ServerUserProfileViewModel viewModel = this.viewModel;
        // Mask 0x11 is the title bit 0x1 plus the invalidate bit 0x10. For example, flags of 0x4
        // after setChecked skip both text writes and the listener.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // Mask 0x14 is the checked bit 0x4 plus the invalidate bit. The switch state is pushed
        // from the variable, not read back from the switch.
        if ((dirtyFlags & 0x14L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionSwitch, checked);
        }
        // Mask 0x19 joins the title bit 0x1, the view model bit 0x8 and the invalidate bit 0x10,
        // because the lambda captures both the view model and the title. Both views share one
        // listener, and with no view model both listeners are cleared.
        if ((dirtyFlags & 0x19L) != 0) {
            // a tap on the row or its switch saves the option named by the row's title
            View.OnClickListener onOptionSelected = viewModel == null ? null : v -> viewModel.onOptionSelected(v, title);
            this.rootLayout.setOnClickListener(onOptionSelected);
            this.optionSwitch.setOnClickListener(onOptionSelected);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): checked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
