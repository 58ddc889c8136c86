/*
 * Binds the settings screen layout. The coordinator root and three views found by id (fragment
 * container, progress overlay, toolbar) are mapped into slots 0 to 3 and handed to the superclass.
 * A SettingsState can be set as the view model: its setter marks bit 0x1 and asks for a rebind.
 * executeBindings only clears the flags, so the stored state is kept but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.SettingsState;

/**
 * The settings activity: toolbar, fragment container and progress overlay in a coordinator layout.
 * No view property is set from the view model.
 */
public class MainScreenBinding3 extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads: fragment container 1, progress
        // overlay 2, toolbar 3. Changing one means changing the matching cast.
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.progressOverlay, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainScreenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the SettingsState is not registered for observation, so changes
        // inside it do not request a rebind.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                , (ProgressOverlay) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[3]);
        // Only the root's tag is cleared, because the other three views were found by id rather
        // than by tag.
        this.coordinatorLayout.setTag(null);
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
        if (247 == variableId) {
            setViewModel((SettingsState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsState viewModel) {
        // Setting a view model still marks a bit and requests a rebind, even though the pass binds
        // nothing.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so a field change never concerns this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
