/*
 * Binds a dashboard layout to one presenter object. The constructor collects 22 views into slots,
 * keeps the three that the parent class does not hold, and schedules a first bind. The presenter
 * arrives through setVariable or setDashboardItem, which also registers for its change events.
 * onFieldChange turns each recognized event into one bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, calls only the getters whose bit group is dirty, and writes
 * text and click listeners to five views. Two nested listener classes forward clicks to presenter
 * methods and are kept and reused across binding passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

/**
 * Extends DashboardFragmentBinding, which supplies the view fields used here as this.titleView,
 * this.badgeCard, this.actionCard and this.actionView, plus mDashboardItem; this subclass adds
 * three private views and all of the change tracking.
 */
public class DashboardBinding extends DashboardFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and this binding has no
     * child bindings to invalidate, query or execute.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to fixed slots 7 to 21 of the bindings array; slots 0 to 6 are not listed and
     * are found by their tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.constraintLayout, 7);
        VIEW_ID_MAP.put(R.id.guidelineStart, 8);
        VIEW_ID_MAP.put(R.id.guidelineEnd, 9);
        VIEW_ID_MAP.put(R.id.guidelineTop, 10);
        VIEW_ID_MAP.put(R.id.guidelineBannerBottom, 11);
        VIEW_ID_MAP.put(R.id.imageView2, 12);
        VIEW_ID_MAP.put(R.id.pendingRequestsCounterTitle, 13);
        VIEW_ID_MAP.put(R.id.firstPartDashboardLayout, 14);
        VIEW_ID_MAP.put(R.id.serverUserCountLabel, 15);
        VIEW_ID_MAP.put(R.id.newScreenCaptureCountTooltip, 16);
        VIEW_ID_MAP.put(R.id.newScreenCapturesLabel, 17);
        VIEW_ID_MAP.put(R.id.mobileAppRequestsCardView, 18);
        VIEW_ID_MAP.put(R.id.mobileAppRequestsCounter, 19);
        VIEW_ID_MAP.put(R.id.snackbarPanel, 20);
        VIEW_ID_MAP.put(R.id.progressOverlay, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Slot 4; it shows the getPendingRequestCount() text and is rewritten only under mask 0x51.
     */
    @NonNull
    private final TextView mPendingCountView;
    /**
     * Slot 6; it shows the getPendingCount() text and is rewritten only under mask 0x61.
     */
    @NonNull
    private final TextView mMobileCountView;
    // listeners
    private ScreenCaptureClickListener screenCaptureListener;
    /**
     * Like screenCaptureListener, it is created the first time executeBindings needs it and reused
     * afterwards; each pass re-points it at the current presenter through withViewModel instead of
     * allocating a new listener.
     */
    private MobileRequestsClickListener mobileRequestsListener;

    /**
     * Allocates a 22-entry array (slots 0 to 21) and lets mapBindings walk the view tree under
     * root to fill it, then hands off to the private constructor.
     */
    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_ID_MAP));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the presenter, registered as local id
        // 0. Each cast relies on the layout placing a view of that type at that slot; a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // These seven views fill slots 0 to 6; clearing their tags removes the markers mapBindings
        // used to find them.
        this.titleView.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPendingCountView = (android.widget.TextView) bindings[4];
        this.mPendingCountView.setTag(null);
        this.mMobileCountView = (android.widget.TextView) bindings[6];
        this.mMobileCountView.setTag(null);
        this.badgeCard.setTag(null);
        this.actionCard.setTag(null);
        this.actionView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // No view shows presenter data until this first scheduled executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 lies inside every mask in executeBindings
                // (0x43, 0x45, 0x49, 0x51, 0x61), so on its own it forces every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending work; there are no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the only variable id accepted, the same id that setDashboardItem passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (247 == variableId) {
            setDashboardItem((com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter DashboardItem) {
        // Drops the observer on the previous presenter, if any, and observes this one as local
        // field 0, so later change events reach onFieldChange with localFieldId 0; passing null
        // only unregisters.
        updateRegistration(0, DashboardItem);
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so swapping the presenter refreshes all five
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is ever registered; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter DashboardItem, int fieldId) {
        // Field id 0 is the data binding id for a change to all properties, so it sets the
        // whole-item bit 0x1. Each other recognized id sets one bit that exactly one refresh mask
        // contains. For example, 105 sets 0x2, and only the greeting mask 0x43 contains that bit.
        // Unknown ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 139) {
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
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serverUserCountDashboardItemSharedServerCompanyName2 = null;
        java.lang.String dashboardItemSharedMobileAppRequestsCount = null;
        MobileRequestsClickListener dashboardItemFragmentClickMobileRequestsDashboardItemAndroidVie = null;
        boolean canManageServerUsersDashboardItemMobileAppRequestsVisible = false;
        ScreenCaptureClickListener dashboardItemFragmentClickScreenCaptureDashboardItem = null;
        java.lang.String watchDogCountDashboardItemSharedServerString = null;
        java.lang.String dashboardItemGreetingPresenter3 = null;
        // The presenter is read once; if it is null, every local keeps its default: null text, no
        // listener and not clickable.
        com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter dashboardItem = mDashboardItem;

        // 0x7f covers all seven bits. Each inner mask is 0x40 | 0x1 | one field bit, so 0x49 means
        // invalidate all, presenter swap, or field 121.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0 && dashboardItem != null) {
                dashboardItemGreetingPresenter3 = dashboardItem.getGreeting();
            }
            // The clickable flag and both listeners share bit 0x8, so they are always recomputed
            // together.
            if ((dirtyFlags & 0x49L) != 0 && dashboardItem != null) {
                // click listeners are reused and rebound to the current item
                dashboardItemFragmentClickScreenCaptureDashboardItem = (((screenCaptureListener == null) ? (screenCaptureListener = new ScreenCaptureClickListener()) : screenCaptureListener).withViewModel(dashboardItem));
                canManageServerUsersDashboardItemMobileAppRequestsVisible = dashboardItem.getCanManageServerUsers();
                dashboardItemFragmentClickMobileRequestsDashboardItemAndroidVie = (((mobileRequestsListener == null) ? (mobileRequestsListener = new MobileRequestsClickListener()) : mobileRequestsListener).withViewModel(dashboardItem));
            }
            if ((dirtyFlags & 0x61L) != 0 && dashboardItem != null) {
                watchDogCountDashboardItemSharedServerString = dashboardItem.getPendingCount();
            }
            if ((dirtyFlags & 0x45L) != 0 && dashboardItem != null) {
                serverUserCountDashboardItemSharedServerCompanyName2 = dashboardItem.getCompanyName2();
            }
            if ((dirtyFlags & 0x51L) != 0 && dashboardItem != null) {
                dashboardItemSharedMobileAppRequestsCount = dashboardItem.getPendingRequestCount();
            }
        }
        // The write steps reuse the read masks, so a view is touched only when its source bits
        // were dirty; on a pass where only 0x20 is set, only mMobileCountView is rewritten.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serverUserCountDashboardItemSharedServerCompanyName2);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPendingCountView, dashboardItemSharedMobileAppRequestsCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMobileCountView, watchDogCountDashboardItemSharedServerString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // setOnClick sets the listener and the clickable state together, so both cards are
            // clickable only when getCanManageServerUsers() returns true. badgeCard gets the
            // listener that calls onScreenCapturesClicked, and actionCard gets the one that calls
            // onStudentsListClicked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.badgeCard, dashboardItemFragmentClickMobileRequestsDashboardItemAndroidVie, canManageServerUsersDashboardItemMobileAppRequestsVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionCard, dashboardItemFragmentClickScreenCaptureDashboardItem, canManageServerUsersDashboardItemMobileAppRequestsVisible);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, dashboardItemGreetingPresenter3);
        }
    }
    // Listener Stub Implementations
    public static class ScreenCaptureClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter value;
        /**
         * Returns null for a null presenter, so the view then gets no listener; otherwise it
         * returns this same instance, now pointing at value.
         */
        public ScreenCaptureClickListener withViewModel(com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this file withViewModel is only called with a non-null presenter, so value is set
            // whenever this listener is attached.
            this.value.onStudentsListClicked(arg0);
        }
    }
    public static class MobileRequestsClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter value;
        public MobileRequestsClickListener withViewModel(com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onScreenCapturesClicked; this listener is the one bound
            // to badgeCard.
            this.value.onScreenCapturesClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): dashboardItem greeting
        flag 2 (0x4L): dashboardItem serverUserCount
        flag 3 (0x8L): dashboardItem canManageServerUsers and click listeners
        flag 4 (0x10L): dashboardItem mobileAppRequestsCount
        flag 5 (0x20L): dashboardItem watchDogCount
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
