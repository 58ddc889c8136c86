/*
 * Connects the time zone picker layout to a TimeZonesListViewModel, finding the divider, list and
 * toolbar by id and passing them to the parent. The view model can be stored through setVariable
 * or setViewModel, which marks flag 0x1 and requests a rebind. However, executeBindings only
 * clears the flags and writes to no view, and onFieldChange rejects every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.linkitems.TimeZonesListViewModel;
import com.drararo.streamline3admin.edu.R;

/**
 * The time zone picker: a toolbar over the list of time zones. No view property is set from the
 * view model.
 */
public class FragmentTimeZonesListBinding extends ListToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. Slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.timeZonesList, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTimeZonesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTimeZonesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable can be registered, so setViewModel stores the model
        // without observing it.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[3]);
        // The root is held here and its tag cleared before setRootTag ties this binding to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit, so hasPendingBindings stays true until the next pass
            // clears it.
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
        // Only id 247 is accepted. Other ids return false, and a wrong type fails the cast.
        if (247 == variableId) {
            setViewModel((TimeZonesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeZonesListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observable change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags, so hasPendingBindings turns false while the views stay
        // as inflated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
