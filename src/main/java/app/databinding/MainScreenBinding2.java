/*
 * Binds a main screen layout to a ScreenCapturesViewModel, pushing its username, full name, help
 * button visibility and help click handler into views. Pending work is kept as bits in dirtyFlags.
 * setViewModel, invalidateAll and field callbacks through onFieldChange and markDirty set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose masks match. Bit 0x10 from invalidateAll is in every mask and forces a full
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;

import app.checkable.ScreenCapturesViewModel;

public class MainScreenBinding2 extends AbstractMainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.headerPanel, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.contentFrame, 11);
        sViewsWithIds.put(R.id.progressOverlay, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ViewModelClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long dirtyFlags = -1L;

    public MainScreenBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 13 slots covers the highest index in sViewsWithIds, which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // field ids are the generated BR values; 0 marks every field as changed
    private boolean markDirty(ScreenCapturesViewModel viewModel, int fieldId) {
        // Each known id sets one bit and returns true so a rebind is requested, and unknown ids
        // return false. Example: id 235 sets 0x4, which only the 0x15 mask contains, so the next
        // pass refreshes just the username text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 234) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 235) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock but touches views outside it. A change
     * arriving mid-pass therefore sets new bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model the values keep their defaults: both texts become null, visibility 0
        // is View.VISIBLE, and the help button's listener is set to null.
        ScreenCapturesViewModel viewModel = this.viewModel;
        java.lang.String username = null;
        java.lang.String userFullName = null;
        ViewModelClickListener viewModelOnHelpClickAndroidViewViewOnClickListener = null;
        int helpButtonVisibility = 0;

        // Each mask is 0x10 plus 0x1 plus one field bit: 0x13 adds 0x2 for the full name, 0x15
        // adds 0x4 for the username and 0x19 adds 0x8 for visibility. 0x11 alone drives the click
        // listener.
        if (((dirtyFlags & 0x1f) != 0)) {
            if (((dirtyFlags & 0x15) != 0)) {
                if (viewModel != null) {
                    username = viewModel.getUsername();
                }
            }
            if (((dirtyFlags & 0x13) != 0)) {
                if (viewModel != null) {
                    userFullName = viewModel.getUserFullName();
                }
            }
            if (((dirtyFlags & 0x11) != 0)) {
                if (viewModel != null) {
                    {
                        // One listener is created lazily and reused, rebound to the current model
                        // on each pass.
                        if (clickListener == null) {
                            clickListener = new ViewModelClickListener();
                        }
                    }
                    viewModelOnHelpClickAndroidViewViewOnClickListener = clickListener.bindViewModel(viewModel);
                }
            }
            if (((dirtyFlags & 0x19) != 0)) {
                if (viewModel != null) {
                    helpButtonVisibility = viewModel.getHelpButtonVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x11) != 0) {
            this.helpButton.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.helpButton.setVisibility(helpButtonVisibility);
        }
        if ((dirtyFlags & 0x13) != 0) {
            TextViewBindingAdapter.setText(this.userFullName, userFullName);
        }
        if ((dirtyFlags & 0x15) != 0) {
            TextViewBindingAdapter.setText(this.username, username);
        }
    }

    /**
     * Registering on local slot 0 routes the new model's field changes to onFieldChange. Bit 0x1
     * refreshes every view that depends on the model, and 247 is the same id that setVariable
     * accepts.
     */
    @Override
    public void setViewModel(@Nullable ScreenCapturesViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    /**
     * Replaces any pending bits with 0x10 alone, which every mask contains.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                            return markDirty((ScreenCapturesViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 247, so the caller knows that variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (247 == variableId) {
            {
                setViewModel((ScreenCapturesViewModel) variable);
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private MainScreenBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            Object bindings[]
    ) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (FragmentContainerView) bindings[11]
                , (Guideline) bindings[10]
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
                , (Guideline) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[3]
                , (ProgressOverlay) bindings[12]
                , (Toolbar) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views; setRootTag then links the root
        // view to this binding.
        this.helpButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userFullName.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * bindViewModel returns null for a null model, so the button gets no listener. onClick
     * forwards the clicked view to the model's onHelpClick.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        private ScreenCapturesViewModel viewModel;
        public ViewModelClickListener bindViewModel(ScreenCapturesViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onHelpClick(arg0);
        }
    }

}
