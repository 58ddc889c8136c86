/*
 * Puts the users list's empty message from a ContainerViewModel into the layout's one text view.
 * The model is observed in slot 0, yet onFieldChange acts only on field id 0, so only that
 * notification, a new model or invalidateAll redraws the text. executeBindings clears the bits
 * under the lock and writes the message, or null for a null model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.users.list.ContainerViewModel;

/**
 * Binds row_users_list_empty_state: the view model's empty message in the single text view.
 * Bits: 0x1 a replaced view model or its field 0, 0x2 a full rebind.
 */
public class RowUsersListEmptyStateBinding extends LinearContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 1; the base constructor takes only the container layout, so this class holds the text
     * view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowUsersListEmptyStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the container at 0, the message view at 1; no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowUsersListEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers the 0x3 mask used by executeBindings.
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
        // 247 is the only variable id accepted; it matches the id notified in setViewModel.
        if (247 == variableId) {
            setViewModel((ContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContainerViewModel ViewModel) {
        // Moves the slot-0 observer to the new model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // E.g. localFieldId 0 with fieldId 0 sets 0x1 and returns true; any other fieldId returns
        // false and the text stays.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during the pass start another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyMessage = null;
        ContainerViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
            // Runs for a null model too, writing null and clearing the previous message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmptyMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
