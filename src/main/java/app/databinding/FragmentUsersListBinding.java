/*
 * Connects the users list layout to a UsersListPresenter and to the included search view's
 * binding. The constructor wires the views and the included binding into the parent, and adds a
 * watcher that sends each text change to the presenter. setViewModel observes the presenter as
 * object 0. Its changes set either a narrow keyboard flag or the full presenter flag, and
 * executeBindings uses these to choose which views to write, then runs the included binding's
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the included
 * binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.users.list.UsersListPresenter;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.button.MaterialButton;

/**
 * The users list: toolbar with the included search view, the list, the action button and the
 * progress overlay in a coordinator layout. The presenter sets the totals, the filter button, the
 * failed-delivery banner and the add-user button's visibility.
 */
public class FragmentUsersListBinding extends MainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include takes slot 1, which is why views found by id start at slot 2. The layout
        // name and resource id tell mapBindings which binding to create there.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Every include sits directly under the root (slot 0).
        sIncludes.setIncludes(0,
                new String[] {"search_view_layout"},
                new int[] {1},
                new int[] {R.layout.search_view_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, where slot 1 becomes
        // includeSearch.
        sViewsWithIds.put(R.id.openSearchCard, 2);
        sViewsWithIds.put(R.id.fabContainer, 3);
        sViewsWithIds.put(R.id.footerView, 4);
        sViewsWithIds.put(R.id.counterView, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.guidelineEnd, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.containerLayout, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.progressOverlay, 16);
        sViewsWithIds.put(R.id.emptyView, 17);
        sViewsWithIds.put(R.id.subTitle, 18);
        sViewsWithIds.put(R.id.statusView, 19);
        sViewsWithIds.put(R.id.actionButton, 20);
        sViewsWithIds.put(R.id.usersRecyclerView, 21);
        sViewsWithIds.put(R.id.resendFailedEmailsButton, 22);
    }

    // the failed-delivery banner's resend button
    private final View resendFailedEmailsButton;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUsersListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the included bindings, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentUsersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one registration slot, index 0, for the presenter. The
        // included binding at slot 1 is cast to CodeEntryBinding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (MovableFrameLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (CodeEntryBinding) bindings[1]
                , (FrameLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (ProgressOverlay) bindings[16]
                , (TextView) bindings[17]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (MaterialButton) bindings[20]
                , (RecyclerView) bindings[21]);
        // Slot 22 is kept in this class.
        this.resendFailedEmailsButton = (View) bindings[22];
        this.snackbarPanel.setTag(null);
        // Makes the included binding's rebind requests go through this binding.
        setContainedBinding(this.includeSearch);
        // the typed search text is the presenter's query (searched on the keyboard's search action)
        this.includeSearch.searchText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field on each change, so a replaced presenter receives later edits.
                // With a null presenter the text is not forwarded.
                if (viewModel != null) viewModel.updateSearchText(s.toString());
            }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2. That bit is inside both masks in executeBindings, so
            // the next pass with a presenter writes every bound view.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views refresh on the same pass.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 247 is accepted. Other ids return false.
        if (247 == variableId) {
            setViewModel((UsersListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsersListPresenter viewModel) {
        // Index 0 here is the localFieldId that onFieldChange checks.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the keyboard's visibility (93, announced on every layout pass) only shows or hides the
        // filter button; any other change rebinds the header, the banner and the buttons
        if (localFieldId == 0) {
            synchronized (this) {
                // For example, fieldId 93 sets 0x4, which only the 0x7 mask in executeBindings
                // picks up, so only the action button's visibility is rewritten. Any other id sets
                // 0x1, which both masks pick up.
                mDirtyFlags |= fieldId == 93 ? 0x4L : 0x1L;
            }
            return true;
        }
        // Only index 0 is registered. Anything else is rejected and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags raised during the writes below wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsersListPresenter viewModel = this.viewModel;
        // 0x7 matches any flag. With flags 0x4, this block runs and the next does not, because 0x4
        // & 0x3 is 0.
        if (viewModel != null && (dirtyFlags & 0x7L) != 0) {
            actionButton.setVisibility(viewModel.getKeyboardHiddenVisibility());
        }
        // With a null presenter nothing is written. The flags are already cleared, so the views
        // keep their values until a later change or invalidateAll.
        if (viewModel != null && (dirtyFlags & 0x3L) != 0) {
            titleView.setText(viewModel.getTotalRegisteredText());
            subTitle.setText(viewModel.getSubTitle());
            actionButton.setText(viewModel.getFilterButtonText());
            actionButton.setIconResource(viewModel.getFilterIconRes());
            // The method references are created on each pass and bound to the presenter read
            // above.
            actionButton.setOnClickListener(viewModel::onFiltersClick);
            contentLayout.setVisibility(viewModel.getFailedEmailDeliveryVisibility());
            statusView.setText(viewModel.getFailedEmailDeliveryCountText());
            statusView.setOnClickListener(viewModel::onFailedEmailDeliveryFilterClick);
            resendFailedEmailsButton.setOnClickListener(viewModel::onResendFailedEmailsClick);
            fabContainer.setVisibility(viewModel.getUserCreationVisibility());
        }
        // Runs the included binding's pending pass now, in the same frame as this one.
        executeBindingsOn(includeSearch);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): keyboard visibility
    flag mapping end*/
}
