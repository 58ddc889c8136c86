/*
 * Binds the users filter layout: a LinearLayout root plus the clear-filter text and the user type
 * list, with the latter two handed to FilterUsersBinding. The view model is observed as local
 * field 0. Its change notifications set the same 0x1 bit as setting it, so every change rebinds
 * the text, its start icon and its click handler. Nothing is bound while the view model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.useritems.FilterUsersViewModel;
import com.drararo.streamline3admin.edu.R;

/**
 * The users filter screen: the header shows the view model's title and icon, and a tap on it
 * applies the filters.
 */
public class FragmentFilterUsersBinding extends databinding.FilterUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.clearFilterText, 1);
        sViewsWithIds.put(R.id.usersTypeFilterList, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFilterUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFilterUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, for the view model.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1, since the full bind covers it.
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
        // Only id 247 is accepted. A non-null object of another type makes the cast throw, and any
        // other id returns false.
        if (247 == variableId) {
            setViewModel((FilterUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterUsersViewModel viewModel) {
        // Moves observation in local field 0 to this view model, so the previous one stops
        // triggering onFieldChange.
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
        // the icon (91) and title (92) follow the filters
        if (localFieldId == 0) {
            // Reusing 0x1 lets a notification pass the mask in executeBindings: 0x1 & 0x3 = 1, so
            // the title, icon and listener are all set again. Returning true makes the library
            // request a rebind.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterUsersViewModel viewModel = this.viewModel;
        // Both conditions must hold; with a null view model the flags are still cleared and no
        // view changes.
        if (viewModel != null && (dirtyFlags & 0x3L) != 0) {
            clearFilterText.setText(viewModel.getTitle());
            // The icon goes in the start position, and 0 for top, end and bottom means no drawable
            // there. An icon resource of 0 would leave the start empty too.
            androidx.core.widget.TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(clearFilterText, viewModel.getIconRes(), 0, 0, 0);
            // Setting the listener replaces the previous one, since a view holds a single click
            // listener. This binds the handler to the current view model instance.
            clearFilterText.setOnClickListener(viewModel::onApplyClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
