/*
 * Binds an overlay layout to a StudentsContextMenuViewModel. Two text views show the view model's
 * full name and username, and three views forward clicks to it. setViewModel sets bit 0x1,
 * property 207 sets 0x2, property 208 sets 0x4 and invalidateAll sets 0x8. executeBindings reads
 * only the getters whose masks match. The three listener classes are created once, kept in fields
 * and pointed at the current view model whenever it is replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

import app.overlay.StudentsContextMenuViewModel;

public class SnackbarProgressBinding extends OverlayBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by id with their binding slots; executeBindings never writes any of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.snackbarPanel, 6);
        sViewsWithIds.put(R.id.firstDivider, 7);
        sViewsWithIds.put(R.id.secondDivider, 8);
        sViewsWithIds.put(R.id.progressOverlay, 9);
    }

    /**
     * Kept across passes, so replacing the view model only changes each listener's target.
     */
    private NextClickListener mViewModelOnCloseClickAppOverlayStudentsContextMenuViewModel;
    private BackClickListener mViewModelOnWebsitesClickAppOverlayStudentsContextMenuViewModel;
    private SkipClickListener mViewModelOnSearchesClickAppOverlayStudentsContextMenuViewModel;
    /**
     * Slot 0, the layout root.
     */
    private final RelativeLayout mRootLayout;
    /**
     * -1 marks everything pending until invalidateAll sets 0x8. Bits 0x1 (view model) and 0x8
     * (full invalidation) are in every mask; 0x2 and 0x4 are single properties.
     */
    private long mDirtyFlags = -1L;

    public SnackbarProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SnackbarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local field ids; only id 0, the view model, is observed.
        super(bindingComponent,
                root,
                1,
                (ImageView) bindings[3],
                (View) bindings[7],
                (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[9],
                (TextView) bindings[5],
                (View) bindings[8],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // The layout tags that located these views during mapping are cleared once each view is
        // held.
        this.iconView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask, so assigning it alone is enough for a full bind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 maps to setViewModel; any other id returns false.
        if (247 == variableId) {
            setViewModel((app.overlay.StudentsContextMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudentsContextMenuViewModel ViewModel) {
        // Local field 0 now observes the new view model instead of the old one; null only clears
        // the registration.
        updateRegistration(0, ViewModel);
        // executeBindings reads the view model back from this field.
        this.overlayState = ViewModel;
        synchronized (this) {
            // 0x1 is in all three masks, so both texts and all listeners are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((app.overlay.StudentsContextMenuViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChange(app.overlay.StudentsContextMenuViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                // Field 207 sets 0x2; only mask 0xb contains it, so titleText alone gets
                // getUserFullName again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 208) {
            synchronized (this) {
                // Field 208 sets 0x4; only mask 0xd contains it, so subtitleText alone gets
                // getUsername again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids change nothing and report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so later changes are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usernameText = null;
        java.lang.String userFullNameText = null;
        app.overlay.StudentsContextMenuViewModel viewModel = this.overlayState;
        app.databinding.SnackbarProgressBinding.NextClickListener viewModelOnCloseClickAppOverlayStudentsContextMenuViewModel = null;
        app.databinding.SnackbarProgressBinding.BackClickListener viewModelOnWebsitesClickAppOverlayStudentsContextMenuViewModel = null;
        app.databinding.SnackbarProgressBinding.SkipClickListener viewModelOnSearchesClickAppOverlayStudentsContextMenuViewModel = null;

        // 0xb combines 0x1, 0x2 and 0x8, so a new view model, field 207 or full invalidation each
        // trigger this read.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.userFullNameText
                userFullNameText = viewModel.getUserFullName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.usernameText
                usernameText = viewModel.getUsername();
            }
        }
        // The listeners depend only on the view model reference, so only 0x1 or 0x8 re-points
        // them. With a null model they stay null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (viewModel != null) {
                // read viewModel::onCloseClick
                viewModelOnCloseClickAppOverlayStudentsContextMenuViewModel = (((mViewModelOnCloseClickAppOverlayStudentsContextMenuViewModel == null) ? (mViewModelOnCloseClickAppOverlayStudentsContextMenuViewModel = new app.databinding.SnackbarProgressBinding.NextClickListener()) : mViewModelOnCloseClickAppOverlayStudentsContextMenuViewModel).setValue(viewModel));
                // read viewModel::onWebsitesClick
                viewModelOnWebsitesClickAppOverlayStudentsContextMenuViewModel = (((mViewModelOnWebsitesClickAppOverlayStudentsContextMenuViewModel == null) ? (mViewModelOnWebsitesClickAppOverlayStudentsContextMenuViewModel = new app.databinding.SnackbarProgressBinding.BackClickListener()) : mViewModelOnWebsitesClickAppOverlayStudentsContextMenuViewModel).setValue(viewModel));
                // read viewModel::onSearchesClick
                viewModelOnSearchesClickAppOverlayStudentsContextMenuViewModel = (((mViewModelOnSearchesClickAppOverlayStudentsContextMenuViewModel == null) ? (mViewModelOnSearchesClickAppOverlayStudentsContextMenuViewModel = new app.databinding.SnackbarProgressBinding.SkipClickListener()) : mViewModelOnSearchesClickAppOverlayStudentsContextMenuViewModel).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // iconView gets the listener that calls onCloseClick, messageText the one that calls
            // onSearchesClick, and actionText the one that calls onWebsitesClick. Null clears each
            // handler.
            this.iconView.setOnClickListener(viewModelOnCloseClickAppOverlayStudentsContextMenuViewModel);
            this.messageText.setOnClickListener(viewModelOnSearchesClickAppOverlayStudentsContextMenuViewModel);
            this.actionText.setOnClickListener(viewModelOnWebsitesClickAppOverlayStudentsContextMenuViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model leaves both strings null, which clears both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userFullNameText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, usernameText);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener {
        private app.overlay.StudentsContextMenuViewModel value;

        /**
         * Returns null for a null target, so a view receives no listener at all rather than one
         * holding no view model.
         */
        public BackClickListener setValue(StudentsContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onWebsitesClick of the current view model.
            this.value.onWebsitesClick(arg0);
        }
    }

    public static class NextClickListener implements android.view.View.OnClickListener {
        private app.overlay.StudentsContextMenuViewModel value;

        /**
         * Same rule: a null target gives a null listener.
         */
        public NextClickListener setValue(StudentsContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onCloseClick of the current view model.
            this.value.onCloseClick(arg0);
        }
    }

    public static class SkipClickListener implements android.view.View.OnClickListener {
        private app.overlay.StudentsContextMenuViewModel value;

        /**
         * A null target gives a null listener, so the view gets no click handler.
         */
        public SkipClickListener setValue(StudentsContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onSearchesClick of the current view model.
            this.value.onSearchesClick(arg0);
        }
    }
}
