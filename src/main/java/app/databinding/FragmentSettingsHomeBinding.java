package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.SettingsHomeViewModel;

/**
 * The settings home: its expandable sections with their titles, icons and arrows. No view property
 * is set from the view model.
 */
public class FragmentSettingsHomeBinding extends SettingsExpansionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowOne, 1);
        sViewsWithIds.put(R.id.iconOne, 2);
        sViewsWithIds.put(R.id.expansionOne, 3);
        sViewsWithIds.put(R.id.arrowTwo, 4);
        sViewsWithIds.put(R.id.titleOne, 5);
        sViewsWithIds.put(R.id.iconTwo, 6);
        sViewsWithIds.put(R.id.expansionTwo, 7);
        sViewsWithIds.put(R.id.arrowThree, 8);
        sViewsWithIds.put(R.id.titleTwo, 9);
        sViewsWithIds.put(R.id.titleThree, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ExpansionLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ExpansionLayout) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setViewModel((SettingsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
