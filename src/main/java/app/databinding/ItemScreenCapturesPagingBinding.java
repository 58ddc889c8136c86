/*
 * Binds the paging row to a ScreenCapturesHomeViewModel. The back and next buttons get the view
 * model's page-click handlers and are enabled from its has-previous and has-next flags; the
 * spinner gets its selected position and item-selected handler. setViewModel registers the view
 * model as local field 0, so both a new view model and any change it reports set dirty bit 0x1 and
 * request a rebind. executeBindings reads every value from the view model once per pass and writes
 * them all together. With no view model, both buttons are disabled and all handlers are cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import app.checkable.ScreenCapturesHomeViewModel;

/**
 * The paging row of the screen-capture home: the back and next buttons page through the captures
 * while a page on their side exists, and the spinner shows and picks the page.
 */
public class ItemScreenCapturesPagingBinding extends ScreenCapturesPagingBinding {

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

    public ItemScreenCapturesPagingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemScreenCapturesPagingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model its observation slot. Slot 0 holds the row
        // layout, and slots 1 to 3 hold the two buttons and the spinner.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (Spinner) bindings[3]
                , (ConstraintLayout) bindings[0]);
        this.rowLayout.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.pageSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit 0x2 alone, which mask 0x3 includes, so the first pass binds every
            // view even before a view model is set.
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
            setViewModel((ScreenCapturesHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenCapturesHomeViewModel viewModel) {
        // Swaps the observer from any earlier view model to this one before storing it, so a
        // replaced view model's notifications no longer mark this binding dirty.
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
        // Only local field 0 is registered. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ScreenCapturesHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ScreenCapturesHomeViewModel viewModel, int fieldId) {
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
        ScreenCapturesHomeViewModel viewModel = this.viewModel;
        // These defaults apply when the view model is null: no handlers, both buttons disabled and
        // page index 0.
        View.OnClickListener viewModelOnPreviousPageClick = null;
        boolean viewModelHasPreviousPage = false;
        View.OnClickListener viewModelOnNextPageClick = null;
        boolean viewModelHasNextPage = false;
        int viewModelPageIndex = 0;
        AdapterViewBindingAdapter.OnItemSelected viewModelOnPageSelected = null;
        // Mask 0x3 is the view model bit plus the invalidate bit. Either one causes every value to
        // be reread, since one flag covers all of the view model's properties.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnPreviousPageClick = viewModel::onPreviousPageClick;
                viewModelHasPreviousPage = viewModel.isHasPreviousPage();
                viewModelOnNextPageClick = viewModel::onNextPageClick;
                viewModelHasNextPage = viewModel.isHasNextPage();
                viewModelPageIndex = viewModel.getPageIndex();
                viewModelOnPageSelected = viewModel::onPageSelected;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(viewModelOnPreviousPageClick);
            this.backButton.setEnabled(viewModelHasPreviousPage);
            this.nextButton.setOnClickListener(viewModelOnNextPageClick);
            this.nextButton.setEnabled(viewModelHasNextPage);
            // Only a page the spinner lists; its pages arrive with the captures' page info.
            if (viewModelPageIndex < this.pageSpinner.getCount()) {
                // For example, index 5 with a spinner holding 3 entries skips this call and keeps
                // the current selection until a later pass finds enough entries.
                AdapterViewBindingAdapter.setSelectedItemPosition(this.pageSpinner, viewModelPageIndex);
            }
            // Only the item-selected handler is passed; the two nulls leave the nothing-selected
            // and attribute-changed callbacks unset.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.pageSpinner, viewModelOnPageSelected, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
