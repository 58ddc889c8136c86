/*
 * Connects the students list layout to a StudentsListViewModel. The constructor finds the views by
 * id and hands them to the parent. setSearchViewModel stores the model and observes it as object
 * 0. Its relevant property changes mark flag 0x1. executeBindings, run after requestRebind, writes
 * the search text, the filter label and click listeners, the close icon's visibility, the subtitle
 * and the formatted registered count. On a pass that follows invalidateAll it also attaches the
 * two-way text watcher. Setters, change callbacks and the bind pass share the dirty-flag word
 * under the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.students.list.StudentsListViewModel;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.BR;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.button.MaterialButton;

/**
 * The students list: toolbar with search box, the result list, the action button and the progress
 * overlay in a coordinator layout. The search text is two-way; the filter button, the search box's
 * icons, the company name and the registered count are bound to the view model.
 */
public class FragmentStudentsListBinding extends SearchBinding {

    /**
     * No included layouts, so mapBindings only fills slots for the root and the views listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1, and each number must match the cast at that index in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.leftIconView, 2);
        sViewsWithIds.put(R.id.fabContainer, 3);
        sViewsWithIds.put(R.id.bottomGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.topGuideline, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.openSearchCard, 9);
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.progressOverlay, 11);
        sViewsWithIds.put(R.id.countView, 12);
        sViewsWithIds.put(R.id.rightIconView, 13);
        sViewsWithIds.put(R.id.searchBox, 14);
        sViewsWithIds.put(R.id.searchText, 15);
        sViewsWithIds.put(R.id.actionButton, 16);
        sViewsWithIds.put(R.id.studentsRecyclerView, 17);
        sViewsWithIds.put(R.id.subTitle, 18);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStudentsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the local field count: one observable, the view model, can be registered,
     * at index 0. A layout view of another type than its cast here throws ClassCastException.
     */
    private FragmentStudentsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (MovableFrameLayout) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ProgressOverlay) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (EditText) bindings[15]
                , (CoordinatorLayout) bindings[0]
                , (MaterialButton) bindings[16]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[18]);
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first pass with a view model both writes the views and
        // attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, which loses nothing, since
            // executeBindings writes every view whatever flags are set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including the case of no view model yet, because
        // executeBindings then returns without clearing the flags.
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
        // Only variable id 247 is accepted. Any other id returns false and changes nothing, and an
        // object that is not a StudentsListViewModel fails the cast.
        if (247 == variableId) {
            setSearchViewModel((StudentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable StudentsListViewModel searchViewModel) {
        // Registration at index 0 routes the view model's property notifications to onFieldChange.
        updateRegistration(0, searchViewModel);
        this.mSearchViewModel = searchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 247 changed, separately from rebinding
        // the views.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the properties bound here; others (the keyboard flag, set on each layout) are not.
        if (fieldId != BR._all && fieldId != BR.searchText && fieldId != BR.searchClearVisibility
                && fieldId != BR.totalRegisteredCountText) {
            return false;
        }
        // Returning true makes the base class schedule a rebind. The false return above schedules
        // none.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /** The two-way half of the search text: each edit goes to the view model's setSearchText. */
    private final androidx.databinding.InverseBindingListener searchTextListener = () -> {
        // Reads the field at edit time, so a replaced view model receives later edits. With no
        // view model the edit is not forwarded.
        StudentsListViewModel viewModel = mSearchViewModel;
        if (viewModel != null) {
            viewModel.setSearchText(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText));
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        StudentsListViewModel viewModel = mSearchViewModel;
        if (viewModel == null) {
            // Kept dirty until the view model is set, so the first bind attaches the watcher.
            return;
        }
        // Snapshot and clear under the lock, so a flag set by another thread during the writes
        // below survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // TextViewBindingAdapter.setText leaves the view alone when the content is equal. This
        // stops the loop of watcher, setSearchText, notification and rebind writing the same text
        // back.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(searchText, viewModel.getSearchText());
        setIfChanged(actionButton, viewModel.getFilterLabel());
        actionButton.setOnClickListener(viewModel::onFilterClick);
        closeIcon.setVisibility(viewModel.getSearchClearVisibility());
        closeIcon.setOnClickListener(viewModel::onClearSearchClick);
        rightIconView.setOnClickListener(viewModel::onRefreshClick);
        setIfChanged(subTitle, viewModel.getStoredValue());
        // The count text fills the students_registered_count format string. For example, a count
        // text of "12" produces that format with "12" inserted.
        setIfChanged(countView, getRoot().getResources().getString(R.string.students_registered_count, viewModel.getTotalRegisteredCountText()));
        // Only a pass after invalidateAll attaches the watcher. setSearchViewModel sets only 0x1,
        // so replacing the model keeps the existing watcher, which reads mSearchViewModel fresh
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchText, null, null, null, searchTextListener);
        }
    }
    /**
     * Skips setText when the view already shows the same characters. text is dereferenced, so it
     * must be non-null.
     */
    private static void setIfChanged(TextView view, String text) {
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mSearchViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
