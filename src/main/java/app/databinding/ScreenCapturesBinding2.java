/*
 * Binds a screen-capture search screen to its list view model. The search field's text is bound
 * both ways, a view-model visibility value drives an icon, and three icons get click handlers that
 * forward to the view model. Setting the view model, or a change it reports, sets a bit in
 * mDirtyFlags; executeBindings takes and clears the bits under the lock and touches only the views
 * whose masks they hit. Edits typed into the field flow back through searchTextListener, which the
 * text watcher installed on a full pass calls after each change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.edu.R;
import ui.screencaptures.search.ScreenCapturesSearchListViewModel;

public class ScreenCapturesBinding2 extends ItemListScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 12. Slots 1 to 4 are the bound icons and field, marked
        // in the layout and cleared of tags below, and slot 0 is the root.
        viewIds.put(R.id.searchBox, 5);
        viewIds.put(R.id.topDivider, 6);
        viewIds.put(R.id.panel, 7);
        viewIds.put(R.id.headerText, 8);
        viewIds.put(R.id.bottomDivider, 9);
        viewIds.put(R.id.snackbarPanel, 10);
        viewIds.put(R.id.screenCapturesSearchRecyclerView, 11);
        viewIds.put(R.id.progressOverlay, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private ScreenCapturesBinding2.PrimaryClickListener primaryClickListener;
    /**
     * Each click listener is created on the first pass that needs it and then kept, so later
     * passes only retarget it at the current view model.
     */
    private ScreenCapturesBinding2.SecondaryClickListener secondaryClickListener;
    private ScreenCapturesBinding2.TertiaryClickListener tertiaryClickListener;
    /**
     * This is the two-way half of the search text. After each change to searchField, the current
     * text is pushed to setSearchText. With no view model the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchText() is viewModel.setSearchText(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchField);
            // localize variables for thread safety
            ui.screencaptures.search.ScreenCapturesSearchListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ScreenCapturesBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private ScreenCapturesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model, as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and is the only bit that installs the text watcher, so
                // the watcher is set up once per full invalidation.
                mDirtyFlags = 0x8L;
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
        // Variable id 247 is the only one accepted.
        if (247 == variableId) {
            setListState((ui.screencaptures.search.ScreenCapturesSearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListState(@Nullable ui.screencaptures.search.ScreenCapturesSearchListViewModel ListState) {
        // Observes the view model as local field 0, so its changes reach onChangeViewModel.
        updateRegistration(0, ListState);
        this.mViewModel = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ui.screencaptures.search.ScreenCapturesSearchListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 187 sets 0x2 and field id 34 sets 0x4. Field id 0 reuses the reference bit 0x1,
     * which is in every mask; other ids return false and request no rebind.
     */
    private boolean onChangeViewModel(ui.screencaptures.search.ScreenCapturesSearchListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes during this pass set bits for the next
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelClearButtonVisibility = 0;
        java.lang.String viewModelSearchText4 = null;
        ScreenCapturesSearchListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSearchIconClick = null;
        android.view.View.OnClickListener viewModelOnClearClick = null;
        android.view.View.OnClickListener viewModelOnRetryClick = null;

        // Each mask is the full refresh 0x8 plus the reference 0x1 plus a field bit: 0xd reads
        // clearButtonVisibility (field 34), 0xb reads searchText (field 187), and 0x9 retargets
        // the listeners. Example: field 187 gives 0x2, which matches only 0xb, so the text is read
        // and set while the listeners and visibility stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // read viewModel.clearButtonVisibility
                viewModelClearButtonVisibility = viewModel.getClearButtonVisibility();
            }
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                // read viewModel.searchText
                viewModelSearchText4 = viewModel.getSearchText();
            }
            // With a null view model the three handler locals stay null, and the icons lose their
            // click listeners below.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                ScreenCapturesBinding2.TertiaryClickListener tertiary = tertiaryClickListener;
                if (tertiary == null) {
                    tertiary = new TertiaryClickListener();
                    tertiaryClickListener = tertiary;
                }
                viewModelOnSearchIconClick = tertiary.setValue(viewModel);
                ScreenCapturesBinding2.PrimaryClickListener primary = primaryClickListener;
                if (primary == null) {
                    primary = new PrimaryClickListener();
                    primaryClickListener = primary;
                }
                viewModelOnClearClick = primary.setValue(viewModel);
                ScreenCapturesBinding2.SecondaryClickListener secondary = secondaryClickListener;
                if (secondary == null) {
                    secondary = new SecondaryClickListener();
                    secondaryClickListener = secondary;
                }
                viewModelOnRetryClick = secondary.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.searchIcon.setOnClickListener(viewModelOnClearClick);
            this.backIcon.setOnClickListener(viewModelOnRetryClick);
            this.clearIcon.setOnClickListener(viewModelOnSearchIconClick);
        }
        // With a null view model the visibility passed is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.searchIcon.setVisibility(viewModelClearButtonVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter skips the update when the field already holds text with the same
            // contents, so an edit written back through searchTextListener does not rewrite the
            // field it came from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, viewModelSearchText4);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is passed, with the other callbacks null, so the adapter's
            // watcher does nothing but call searchTextListener after each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)searchTextListener);
        }
    }

    // Listener Stub Implementations

    public static class SecondaryClickListener implements android.view.View.OnClickListener {
        /**
         * The current target of clicks; it is replaced on each pass that hits mask 0x9.
         */
        private ui.screencaptures.search.ScreenCapturesSearchListViewModel value;

        /**
         * Returns null for a null view model, so no listener is installed; otherwise it returns
         * this same instance, now aimed at the new view model.
         */
        public ScreenCapturesBinding2.SecondaryClickListener setValue(ui.screencaptures.search.ScreenCapturesSearchListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called here with a non-null view model, so an installed instance
            // always has a target.
            this.value.onRetryClick(arg0);
        }
    }

    /**
     * Forwards clicks to onClearClick on the current view model.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener {
        private ui.screencaptures.search.ScreenCapturesSearchListViewModel value;

        public ScreenCapturesBinding2.PrimaryClickListener setValue(ui.screencaptures.search.ScreenCapturesSearchListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }

    /**
     * Forwards clicks to onSearchIconClick on the current view model.
     */
    public static class TertiaryClickListener implements android.view.View.OnClickListener {
        private ui.screencaptures.search.ScreenCapturesSearchListViewModel value;

        public ScreenCapturesBinding2.TertiaryClickListener setValue(ui.screencaptures.search.ScreenCapturesSearchListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchIconClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
