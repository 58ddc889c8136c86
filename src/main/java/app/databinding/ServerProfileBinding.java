/*
 * Binds a server profile layout to a ServerUserProfileViewModel and drives three included child
 * bindings from the same model. The constructor gathers 13 slots, including the child bindings of
 * three layouts included under the slot 4 container, and makes this binding their parent. Change
 * events from the model and from each child set bits in mDirtyFlags via onFieldChange.
 * executeBindings takes and clears those bits, updates the title, subtitle, message and devices
 * layout from the model getters, hands the model to the children when it is swapped, and then
 * executes each child. invalidateAll, hasPendingBindings and setLifecycleOwner also reach all
 * three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.ServerUserProfileViewModel;

/**
 * Extends ProgressContentBinding, which supplies the view fields, the three child binding fields
 * and mProgressViewModel used here.
 */
public class ServerProfileBinding extends ProgressContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Sized for the 13 slots. Slot 4, the ConstraintLayout kept as mboundView4, holds three
        // include tags, and their bindings go to slots 6, 7 and 8 in the order of the layout names
        // and ids given.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(4, new String[]{"item_profile_server_info", "item_profile_server_details", "item_profile_server_options"}, new int[]{6, 7, 8}, new int[]{com.drararo.streamline3admin.edu.R.layout.item_profile_server_info, com.drararo.streamline3admin.edu.R.layout.item_profile_server_details, com.drararo.streamline3admin.edu.R.layout.item_profile_server_options});
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 5 and 9 to 12 are found by view id; slots 0 to 4 are found by their tags, which
        // the constructor clears.
        VIEW_ID_MAP.put(com.drararo.streamline3admin.edu.R.id.serverDevicesLayout, 5);
        VIEW_ID_MAP.put(com.drararo.streamline3admin.edu.R.id.imageView, 9);
        VIEW_ID_MAP.put(com.drararo.streamline3admin.edu.R.id.settingsLogoImage, 10);
        VIEW_ID_MAP.put(com.drararo.streamline3admin.edu.R.id.snackbarPanel, 11);
        VIEW_ID_MAP.put(com.drararo.streamline3admin.edu.R.id.progressOverlay, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ServerProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 entries (slots 0 to 12), filled by mapBindings walking the tree under root
        // and inflating-time includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }
    private ServerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields are 0, 1 and 3 for the child bindings and 2 for the model,
        // matching the cases in onFieldChange. Slots 6, 7 and 8 hold child bindings, not plain
        // views.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (BaseProfileServerInfoBinding) bindings[7]
            , (DetailBinding) bindings[6]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[12]
            , (android.view.View) bindings[5]
            , (GuidelineGridBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Makes this binding the parent of each child, so a child's own rebind request schedules
        // this binding, and the child then runs inside executeBindings via executeBindingsOn.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.actionBarBinding);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies inside every refresh mask below (for example 0x504, 0x414 and 0x604),
                // so it forces every view update; the children are invalidated separately because
                // each keeps its own dirty flags.
                mDirtyFlags = 0x400L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, because this binding's
        // executeBindings is what executes the children.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the only accepted variable id, the same one setProgressViewModel notifies; any
        // other id returns false and changes nothing.
        if (247 == variableId) {
            setProgressViewModel((ServerUserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressViewModel(@Nullable ServerUserProfileViewModel ProgressViewModel) {
        // Observes the model as local field 2, replacing any earlier one. Bit 0x4 is in every
        // refresh mask, so a swap refreshes all views and, through mask 0x404, passes the new
        // model to the three children.
        updateRegistration(2, ProgressViewModel);
        this.mProgressViewModel = ProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner, so lifecycle-aware data they bind follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 3 are the child bindings and 2 is the model; any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onServerDetailsChanged((DetailBinding) object, fieldId);
            case 1 :
                return onServerInfoChanged((BaseProfileServerInfoBinding) object, fieldId);
            case 2 :
                return onProfileChanged((ServerUserProfileViewModel) object, fieldId);
            case 3 :
                return onServerOptionsChanged((GuidelineGridBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The child bits 0x1, 0x2 and 0x8 appear in none of the masks in executeBindings. They only
     * mark this binding pending and schedule a pass, and the closing executeBindingsOn calls of
     * that pass rebind the children.
     */
    private boolean onServerDetailsChanged(DetailBinding ServerDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onServerInfoChanged(BaseProfileServerInfoBinding ServerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProfileChanged(ServerUserProfileViewModel Profile, int fieldId) {
        // Field id 0, meaning all properties, marks the whole model with 0x4. Each other
        // recognized id sets one bit that only one refresh mask contains. For example, 239 sets
        // 0x20, which only mask 0x424 reads, for the start icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onServerOptionsChanged(GuidelineGridBinding ServerOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives during this pass set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: null text, resource id 0 (no drawable)
        // and visibility 0, which equals View.VISIBLE.
        int progressViewModelDividerVisibility = 0;
        int progressViewModelDefaultIconRes = 0;
        java.lang.String progressViewModelAccountName = null;
        int progressViewModelConsoleAdminIconRes = 0;
        java.lang.String progressViewModelType = null;
        android.graphics.drawable.Drawable progressViewModelConsoleAdminIconResGetDrawableProgressV = null;
        java.lang.String progressViewModelUserFullName5 = null;
        android.content.Context progressViewModelConsoleAdminIconResGetDrawableProgressVRootGetContex = null;
        ServerUserProfileViewModel progressViewModel = mProgressViewModel;

        // 0x7f4 is every bit except the child bits 0x1, 0x2 and 0x8, so a pass triggered only by a
        // child skips all model reads.
        if ((dirtyFlags & 0x7f4L) != 0) {
            if ((dirtyFlags & 0x504L) != 0 && progressViewModel != null) {
                progressViewModelAccountName = progressViewModel.getAccountName();
            }
            if ((dirtyFlags & 0x414L) != 0 && progressViewModel != null) {
                progressViewModelUserFullName5 = progressViewModel.getUserFullName();
            }
            if ((dirtyFlags & 0x484L) != 0 && progressViewModel != null) {
                progressViewModelDefaultIconRes = progressViewModel.getDefaultIconRes();
            }
            // Unlike the other reads, this branch takes the root context even when the model is
            // null; only a nonzero id reaches ContextCompat.getDrawable.
            if ((dirtyFlags & 0x424L) != 0) {
                if (progressViewModel != null) {
                    progressViewModelConsoleAdminIconRes = progressViewModel.getConsoleAdminIconRes();
                }
                // resource id 0 (not an administrator, or no view model) leaves no drawable
                progressViewModelConsoleAdminIconResGetDrawableProgressVRootGetContex = getRoot().getContext();
                if (progressViewModelConsoleAdminIconRes != 0) {
                    progressViewModelConsoleAdminIconResGetDrawableProgressV = androidx.core.content.ContextCompat.getDrawable(progressViewModelConsoleAdminIconResGetDrawableProgressVRootGetContex, progressViewModelConsoleAdminIconRes);
                }
            }
            if ((dirtyFlags & 0x604L) != 0 && progressViewModel != null) {
                progressViewModelDividerVisibility = progressViewModel.getDevicesVisibility();
            }
            if ((dirtyFlags & 0x444L) != 0 && progressViewModel != null) {
                progressViewModelType = progressViewModel.getType();
            }
        }
        // titleView takes three independent updates: the start drawable (0x20), the text (0x40)
        // and the end drawable (0x80). Each adapter call replaces only its own part, so a change
        // to field 240 swaps the end icon and leaves the text and start icon as they were.
        if ((dirtyFlags & 0x424L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleView, progressViewModelConsoleAdminIconResGetDrawableProgressV);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, progressViewModelType);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // The end drawable is resolved inline; resource id 0 yields null, which clears that
            // side.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleView, progressViewModelDefaultIconRes != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), progressViewModelDefaultIconRes) : null);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, progressViewModelAccountName);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Children receive the model only on a swap or on invalidate all (mask 0x404); a
            // property change on the model alone does not call setViewModel again.
            this.headerBinding.setViewModel(progressViewModel);
            this.footerBinding.setViewModel(progressViewModel);
            this.actionBarBinding.setViewModel(progressViewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The int from getDevicesVisibility() goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.serverDevicesLayout.setVisibility(progressViewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, progressViewModelUserFullName5);
        }
        // These run on every pass, even when no child bit was set; each child's own pending state
        // decides what it redraws.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(actionBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): progressViewModel
        flag 3 (0x8L): actionBarBinding
        flag 4 (0x10L): progressViewModel userFullName5
        flag 5 (0x20L): progressViewModel consoleAdminIconRes
        flag 6 (0x40L): progressViewModel type
        flag 7 (0x80L): progressViewModel defaultIconRes
        flag 8 (0x100L): progressViewModel accountName
        flag 9 (0x200L): progressViewModel dividerVisibility
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
