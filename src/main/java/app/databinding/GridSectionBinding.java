/*
 * Connects a dashboard grid section title to a DashboardHomeSectionTitleViewModel. setViewModel
 * observes the view model as object 0, and any notification from it marks flag 0x1.
 * executeBindings then reads the title and writes it into titleText when flag 0x1 or the
 * invalidate-all flag 0x2 is set. The root LinearLayout goes to the parent as container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.features.dashboard.DashboardHomeSectionTitleViewModel;

/**
 * A section title of the dashboard grid.
 */
public class GridSectionBinding extends DashboardItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings fills slots from the layout's own tags: the root at
        // 0 and the bound TextView at 1.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView titleText;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GridSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0, the bound view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GridSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one registration slot, index 0, for the view model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]);
        this.titleText = (TextView) bindings[1];
        // Both views' tags are cleared before setRootTag ties this binding to the root.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit, so the next pass rewrites the title even if no view
            // model was set.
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
            setViewModel((DashboardHomeSectionTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DashboardHomeSectionTitleViewModel viewModel) {
        // Index 0 routes the view model's notifications to case 0 of onFieldChange.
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
        // Only index 0 is ever registered. Other indices return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((DashboardHomeSectionTitleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(DashboardHomeSectionTitleViewModel viewModel, int fieldId) {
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
        // A null view model leaves the title null, and setText with null shows an empty title.
        DashboardHomeSectionTitleViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        // Mask 0x3 covers both flags. For example, flags 0x2 after invalidateAll and flags 0x1
        // after a notification both read and write the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already holds equal
            // text.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
