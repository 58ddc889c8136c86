package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkable.ScreenCapturesHomeViewModel;

/**
 * Binds a ScreenCapturesHomeViewModel to the screen-captures list layout, which includes a paging
 * layout with its own binding. Dirty bits follow the flag mapping below.
 */
public class ScreenCapturesBinding extends ListScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 29 matches the binding count. The view in slot 14 contains the include of
        // item_screen_captures_paging, and that include's binding is stored in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(14,
            new String[] {"item_screen_captures_paging"},
            new int[] {15},
            new int[] {com.drararo.streamline3admin.edu.R.layout.item_screen_captures_paging});
        // Views with an id but no expression get slots 16 to 28. Slots 0 to 14 hold tagged views
        // and slot 15 holds the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.startArrow, 16);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.horizontalCalendarList, 17);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.endArrow, 18);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.windowTitleChips, 19);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.linksPanel, 20);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineStart, 21);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineEnd, 22);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineTop, 23);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guidelineBottom, 24);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.screenCapturesNestedScrollView, 25);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.screenCapturesGrid, 26);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.snackbarPanel, 27);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.progressOverlay, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView5;
    private PrevClickListener mViewModelOnTodayClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPrevClickListenerAndroidViewView;
    private NextClickListener mViewModelOnDownloadSelectedAppStreamlineAdminCheckableBaseScreenCapturesListAdapterNextClickListenerAndroidViewView1;
    private ShowClickListener mViewModelOnSearchClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShowClickListenerAndroidViewView2;
    private PreviewClickListener mViewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3;
    private SelectClickListener mViewModelOnSelectionConfirmAppStreamlineAdminCheckableBaseScreenCapturesListAdapterSelectClickListenerAndroidViewView4;
    private BackClickListener mViewModelClearSelectionAppStreamlineAdminCheckableBaseScreenCapturesListAdapterBackClickListenerAndroidViewView5;
    private DeleteClickListener mViewModelOnDateRangeClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterDeleteClickListenerAndroidViewView6;
    private ShareClickListener mViewModelExitSelectionModeAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShareClickListenerAndroidViewView7;

    public ScreenCapturesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must exceed the highest slot used, which is 28 for progressOverlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ScreenCapturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed objects are local field 0, the included paging binding, and local field
        // 1, the view model, matching the cases in onFieldChange. The casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (ScreenCapturesPagingBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.headerLayout.setTag(null);
        this.leadingIcon.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.badgeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView13 holds slot 14, the view that contains the include, not slot 13.
        this.mboundView13 = (android.widget.LinearLayout) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the included binding as a child so its rebinds are tied to this binding.
        setContainedBinding(this.screenCapturesPagingLayout);
        this.searchButton.setTag(null);
        this.errorText.setTag(null);
        this.emptyLayout.setTag(null);
        this.countText.setTag(null);
        this.actionBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in every mask in executeBindings, so this bit alone rebinds all
                // views here.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too; otherwise its own views would keep stale
        // values.
        screenCapturesPagingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending for this one.
        if (screenCapturesPagingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the id of the viewModel variable
        if (247 == variableId) {
            setViewModel((ScreenCapturesHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenCapturesHomeViewModel ViewModel) {
        // The view model is observed as local field 1, matching onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        // Flag 1 is in every mask, so a new view model rebinds every view and every listener.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner, so its observers start and stop
        // together with this binding's.
        this.screenCapturesPagingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenCapturesPaging((ScreenCapturesPagingBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ScreenCapturesHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported by the included binding sets flag 0. No mask in executeBindings contains
     * 0x1, so this only queues a pass, which still runs the included binding's own updates.
     */
    private boolean onChangeScreenCapturesPaging(ScreenCapturesPagingBinding ScreenCapturesPaging, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids map to bits as follows: 192 is selectionVisibility, 191 is selectedCount, 255
     * is windowTitlesVisibility and 204 is descendingLabel. Id 0 means every property changed and
     * marks the whole view model stale.
     */
    private boolean onChangeViewModel(ScreenCapturesHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescendingLabel = null;
        boolean viewModelSelectedCountInt0 = false;
        ScreenCapturesHomeViewModel viewModel = mViewModel;
        ShowClickListener viewModelOnSearchClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShowClickListenerAndroidViewView2 = null;
        int viewModelWindowTitlesVisibility = 0;
        SelectClickListener viewModelOnSelectionConfirmAppStreamlineAdminCheckableBaseScreenCapturesListAdapterSelectClickListenerAndroidViewView4 = null;
        boolean viewModelSelectionVisibility0 = false;
        PreviewClickListener viewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3 = null;
        int viewModelSelectedCount = 0;
        ShareClickListener viewModelExitSelectionModeAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShareClickListenerAndroidViewView7 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCount = null;
        PrevClickListener viewModelOnTodayClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPrevClickListenerAndroidViewView = null;
        int viewModelSelectionVisibility = 0;
        boolean viewModelSelectionVisibilityInt0 = false;
        BackClickListener viewModelClearSelectionAppStreamlineAdminCheckableBaseScreenCapturesListAdapterBackClickListenerAndroidViewView5 = null;
        boolean viewModelSelectedCountInt1 = false;
        DeleteClickListener viewModelOnDateRangeClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterDeleteClickListenerAndroidViewView6 = null;
        NextClickListener viewModelOnDownloadSelectedAppStreamlineAdminCheckableBaseScreenCapturesListAdapterNextClickListenerAndroidViewView1 = null;

        // 0x7e covers flags 1 to 6: any input except the included binding.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x42 is the view model reference or a full invalidate. The eight listeners depend
            // only on which view model is bound and are reused across rebinds.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onTodayClick
                        viewModelOnTodayClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPrevClickListenerAndroidViewView = ((mViewModelOnTodayClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPrevClickListenerAndroidViewView == null) ? (mViewModelOnTodayClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPrevClickListenerAndroidViewView = new PrevClickListener()) : mViewModelOnTodayClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPrevClickListenerAndroidViewView).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onDownloadSelected
                        viewModelOnDownloadSelectedAppStreamlineAdminCheckableBaseScreenCapturesListAdapterNextClickListenerAndroidViewView1 = ((mViewModelOnDownloadSelectedAppStreamlineAdminCheckableBaseScreenCapturesListAdapterNextClickListenerAndroidViewView1 == null) ? (mViewModelOnDownloadSelectedAppStreamlineAdminCheckableBaseScreenCapturesListAdapterNextClickListenerAndroidViewView1 = new NextClickListener()) : mViewModelOnDownloadSelectedAppStreamlineAdminCheckableBaseScreenCapturesListAdapterNextClickListenerAndroidViewView1).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onSearchClick
                        viewModelOnSearchClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShowClickListenerAndroidViewView2 = ((mViewModelOnSearchClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShowClickListenerAndroidViewView2 == null) ? (mViewModelOnSearchClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShowClickListenerAndroidViewView2 = new ShowClickListener()) : mViewModelOnSearchClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShowClickListenerAndroidViewView2).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onDescendingToggle
                        viewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3 = ((mViewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3 == null) ? (mViewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3 = new PreviewClickListener()) : mViewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onSelectionConfirm
                        viewModelOnSelectionConfirmAppStreamlineAdminCheckableBaseScreenCapturesListAdapterSelectClickListenerAndroidViewView4 = ((mViewModelOnSelectionConfirmAppStreamlineAdminCheckableBaseScreenCapturesListAdapterSelectClickListenerAndroidViewView4 == null) ? (mViewModelOnSelectionConfirmAppStreamlineAdminCheckableBaseScreenCapturesListAdapterSelectClickListenerAndroidViewView4 = new SelectClickListener()) : mViewModelOnSelectionConfirmAppStreamlineAdminCheckableBaseScreenCapturesListAdapterSelectClickListenerAndroidViewView4).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::clearSelection
                        viewModelClearSelectionAppStreamlineAdminCheckableBaseScreenCapturesListAdapterBackClickListenerAndroidViewView5 = ((mViewModelClearSelectionAppStreamlineAdminCheckableBaseScreenCapturesListAdapterBackClickListenerAndroidViewView5 == null) ? (mViewModelClearSelectionAppStreamlineAdminCheckableBaseScreenCapturesListAdapterBackClickListenerAndroidViewView5 = new BackClickListener()) : mViewModelClearSelectionAppStreamlineAdminCheckableBaseScreenCapturesListAdapterBackClickListenerAndroidViewView5).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onDateRangeClick
                        viewModelOnDateRangeClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterDeleteClickListenerAndroidViewView6 = ((mViewModelOnDateRangeClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterDeleteClickListenerAndroidViewView6 == null) ? (mViewModelOnDateRangeClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterDeleteClickListenerAndroidViewView6 = new DeleteClickListener()) : mViewModelOnDateRangeClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterDeleteClickListenerAndroidViewView6).setValue(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::exitSelectionMode
                        viewModelExitSelectionModeAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShareClickListenerAndroidViewView7 = ((mViewModelExitSelectionModeAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShareClickListenerAndroidViewView7 == null) ? (mViewModelExitSelectionModeAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShareClickListenerAndroidViewView7 = new ShareClickListener()) : mViewModelExitSelectionModeAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShareClickListenerAndroidViewView7).setValue(viewModel);
                    }
            }
            // 0x4a is the view model, selectedCount or a full invalidate. With no view model the
            // count stays 0 and shows as "0".
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSelectedCount()
                        viewModelSelectedCount = viewModel.getSelectedCount();
                    }
                    // read Integer.toString(viewModel.getSelectedCount())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCount = java.lang.Integer.toString(viewModelSelectedCount);


                    // read viewModel.getSelectedCount() == 0
                    viewModelSelectedCountInt0 = (viewModelSelectedCount) == (0);
                    // read viewModel.getSelectedCount() > 0
                    viewModelSelectedCountInt1 = (viewModelSelectedCount) > (0);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewModelSelectedCountInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewModelSelectedCountInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x46 is the view model, selectionVisibility or a full invalidate. A value of 0 is
            // View.VISIBLE, which is also what an unbound view model yields.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectionVisibility()
                        viewModelSelectionVisibility = viewModel.getSelectionVisibility();
                    }


                    // read viewModel.getSelectionVisibility() == 0
                    viewModelSelectionVisibilityInt0 = (viewModelSelectionVisibility) == (0);
                if((dirtyFlags & 0x46L) != 0) {
                    if(viewModelSelectionVisibilityInt0) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.getSelectionVisibility() != 0
                    viewModelSelectionVisibility0 = !viewModelSelectionVisibilityInt0;

            }
            // 0x52 is the view model, windowTitlesVisibility or a full invalidate.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWindowTitlesVisibility()
                        viewModelWindowTitlesVisibility = viewModel.getWindowTitlesVisibility();
                    }
            }
            // 0x62 is the view model, descendingLabel or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescendingLabel()
                        viewModelDescendingLabel = viewModel.getDescendingLabel();
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.errorText, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCount);
            // A count above 0 shows errorText, leadingIcon, countText and titleText. A
            // count of exactly 0 shows mboundView5 and subtitleText instead. INVISIBLE keeps the
            // layout space, so views do not shift between the two states.
            this.errorText.setVisibility(viewModelSelectedCountInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.leadingIcon.setVisibility(viewModelSelectedCountInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.countText.setVisibility(viewModelSelectedCountInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.mboundView5.setVisibility(viewModelSelectedCountInt0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.subtitleText.setVisibility(viewModelSelectedCountInt0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.titleText.setVisibility(viewModelSelectedCountInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The enabled state is the inverse of selectionVisibility == 0. For 0 (VISIBLE),
            // badgeText, footerText and emptyText are disabled and headerLayout is hidden; for any
            // other value they are enabled and headerLayout is shown.
            this.badgeText.setEnabled(viewModelSelectionVisibility0);
            this.footerText.setEnabled(viewModelSelectionVisibility0);
            // emptyLayout takes the raw visibility value, unlike headerLayout, which gets the
            // inverted state.
            this.emptyLayout.setVisibility(viewModelSelectionVisibility);
            this.emptyText.setEnabled(viewModelSelectionVisibility0);
            this.headerLayout.setVisibility(viewModelSelectionVisibility0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, viewModelDescendingLabel);
        }
        // Listeners and the included binding's view model change only with the view model
        // reference. With no view model, every listener here is null and the old handlers are
        // removed.
        if ((dirtyFlags & 0x42L) != 0) {

            this.badgeText.setOnClickListener(viewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3);
            // Each listener on the view the layout shows for it: email and download in the
            // selection bar (shown with a selection), today in the header, the sort label toggles.
            this.countText.setOnClickListener(viewModelOnSelectionConfirmAppStreamlineAdminCheckableBaseScreenCapturesListAdapterSelectClickListenerAndroidViewView4);
            this.emptyText.setOnClickListener(viewModelOnDateRangeClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterDeleteClickListenerAndroidViewView6);
            this.footerText.setOnClickListener(viewModelOnDescendingToggleAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPreviewClickListenerAndroidViewView3);
            this.leadingIcon.setOnClickListener(viewModelClearSelectionAppStreamlineAdminCheckableBaseScreenCapturesListAdapterBackClickListenerAndroidViewView5);
            this.subtitleText.setOnClickListener(viewModelOnTodayClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterPrevClickListenerAndroidViewView);
            this.titleText.setOnClickListener(viewModelOnDownloadSelectedAppStreamlineAdminCheckableBaseScreenCapturesListAdapterNextClickListenerAndroidViewView1);
            this.mboundView5.setOnClickListener(viewModelExitSelectionModeAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShareClickListenerAndroidViewView7);
            // This is the only place the included binding receives the view model.
            this.screenCapturesPagingLayout.setViewModel(viewModel);
            this.searchButton.setOnClickListener(viewModelOnSearchClickAppStreamlineAdminCheckableBaseScreenCapturesListAdapterShowClickListenerAndroidViewView2);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.actionBar.setVisibility(viewModelWindowTitlesVisibility);
        }
        // Runs the included binding's pending work after this binding's. That way it binds the
        // view model set just above within the same pass.
        executeBindingsOn(screenCapturesPagingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenCapturesPaging
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.selectionVisibility
        flag 3 (0x8L): viewModel.selectedCount
        flag 4 (0x10L): viewModel.windowTitlesVisibility
        flag 5 (0x20L): viewModel.descendingLabel
        flag 6 (0x40L): null
        flags 7 to 10 (0x80L to 0x400L): viewModel.getSelectionVisibility() == 0 branches
        flags 11 and 12 (0x800L, 0x1000L): viewModel.getSelectedCount() == 0 branches
        flags 13 and 14 (0x2000L, 0x4000L): viewModel.getSelectedCount() > 0 branches
    flag mapping end*/
    public static class NextClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model this listener forwards to. The instance is reused across rebinds.
         */
        private ScreenCapturesHomeViewModel value;
        public NextClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            // Returning null for a null model clears the view's handler. Any listener installed on
            // a view therefore holds a non-null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onDownloadSelected; this listener is installed on subtitleText.
            this.value.onDownloadSelected(view);
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private ScreenCapturesHomeViewModel value;
        public DeleteClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onDateRangeClick; this listener is installed on emptyText.
            this.value.onDateRangeClick(view);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private ScreenCapturesHomeViewModel value;
        public BackClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to clearSelection; this listener is installed on leadingIcon.
            this.value.clearSelection(view);
        }
    }
    public static class PrevClickListener implements android.view.View.OnClickListener{
        private ScreenCapturesHomeViewModel value;
        public PrevClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onTodayClick; this listener is installed on countText.
            this.value.onTodayClick(view);
        }
    }
    public static class SelectClickListener implements android.view.View.OnClickListener{
        private ScreenCapturesHomeViewModel value;
        public SelectClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onSelectionConfirm; this listener is installed on footerText.
            this.value.onSelectionConfirm(view);
        }
    }
    public static class ShowClickListener implements android.view.View.OnClickListener{
        private ScreenCapturesHomeViewModel value;
        public ShowClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onSearchClick; this listener is installed on searchButton.
            this.value.onSearchClick(view);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private ScreenCapturesHomeViewModel value;
        public ShareClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to exitSelectionMode; this listener is installed on titleText.
            this.value.exitSelectionMode(view);
        }
    }
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        private ScreenCapturesHomeViewModel value;
        public PreviewClickListener setValue(ScreenCapturesHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onDescendingToggle; this listener is installed on badgeText.
            this.value.onDescendingToggle(view);
        }
    }
}
