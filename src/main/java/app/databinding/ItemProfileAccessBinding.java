/*
 * Binds a profile view model to the access section. setViewModel stores and observes the model,
 * and any change the model reports marks flag 0 through onFieldChange. executeBindings then writes
 * the account-type text, sets each radio button's checked state from the model and attaches the
 * click handlers. Each handler forwards the tap to the model and then calls invalidateAll, so the
 * next pass resets the buttons from the model's values. Flags are swapped out under the object's
 * lock, and views are written only in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.ProfileInfoViewModel;

/**
 * The access section of a user profile. The type description and the three access
 * types (checked from the view model, a tap calls its make-admin/make-user handler).
 */
public class ItemProfileAccessBinding extends ProfileAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final android.widget.TextView typeText;
    private final android.widget.RadioButton consoleAdminButton;
    private final android.widget.RadioButton requestsAdminButton;
    private final android.widget.RadioButton normalUserButton;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileAccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the root layout. Slots 1 to 4 hold the type text and the console-admin,
     * requests-admin and normal-user buttons. The 1 passed up is the count of observed local
     * fields.
     */
    private ItemProfileAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.consoleAdminButton = (android.widget.RadioButton) bindings[2];
        this.requestsAdminButton = (android.widget.RadioButton) bindings[3];
        this.normalUserButton = (android.widget.RadioButton) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 1 still forces a full pass, because executeBindings rebinds
            // everything whenever a model is present.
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
        // 247 is the view-model id. Other ids return false and change nothing.
        if (247 == variableId) {
            setViewModel((ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoViewModel viewModel) {
        // Local field 0 now tracks the new model, and the previous model stops reporting here.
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
        // Any change of the view model rereads the type.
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
        final ProfileInfoViewModel model = this.viewModel;
        // The dirty flags are not consulted, so every pass rewrites all four views and replaces
        // the three listeners. A null model returns early and leaves the views as the last pass
        // set them.
        if (model == null) {
            return;
        }
        typeText.setText(model.getAccountTypeDescription());
        consoleAdminButton.setChecked(model.getIsConsoleAdmin());
        requestsAdminButton.setChecked(model.getIsRequestsAdmin());
        normalUserButton.setChecked(model.getIsConsoleUser());
        // A tap asks to change the type; the buttons show the stored type until it is saved.
        consoleAdminButton.setOnClickListener(v -> { model.onMakeConsoleAdminClick(v); invalidateAll(); });
        requestsAdminButton.setOnClickListener(v -> { model.onMakeRequestsAdminClick(v); invalidateAll(); });
        normalUserButton.setOnClickListener(v -> { model.onMakeConsoleUserClick(v); invalidateAll(); });
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
