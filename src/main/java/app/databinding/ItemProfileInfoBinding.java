/*
 * Binds a profile view model to the info section's five text views: the account type, the
 * password-reset and failed-email messages with their visibility, the creation details and the
 * last activity. setViewModel stores and observes the model, and any change the model reports
 * marks flag 0 through onFieldChange. executeBindings then reads every value from the model again.
 * Flags are swapped under the object's lock, and views change only in executeBindings.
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
 * The info section of a user profile. Shows the user's type, status
 * (password reset, failed e-mail), creation and last activity.
 */
public class ItemProfileInfoBinding extends ProfileInfoBinding {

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
    private final android.widget.TextView passwordResetText;
    private final android.widget.TextView failedEmailText;
    private final android.widget.TextView createdText;
    private final android.widget.TextView lastActiveText;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root. Slots 1 to 5 hold the type, password-reset, failed-email, created and
     * last-active texts. The 1 is the count of observed local fields.
     */
    private ItemProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.passwordResetText = (android.widget.TextView) bindings[2];
        this.failedEmailText = (android.widget.TextView) bindings[3];
        this.createdText = (android.widget.TextView) bindings[4];
        this.lastActiveText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is set. Because executeBindings ignores the flags, this
            // still triggers a full refresh.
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
            setViewModel((ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoViewModel viewModel) {
        // Moves the change listener of local field 0 from the previous model to this one.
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
        // Any change of the view model rereads it.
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
        // The flags are not checked, so each pass rewrites all seven values. A null model skips
        // the block, and the views keep what the last model put there.
        if (model != null) {
            typeText.setText(model.getAccountTypeDescription());
            passwordResetText.setText(model.getPasswordResetMessage());
            // setVisibility takes View.VISIBLE, INVISIBLE or GONE, so the model's visibility
            // getters must return one of these.
            passwordResetText.setVisibility(model.getPasswordResetVisibility());
            failedEmailText.setText(model.getFailedEmailText());
            failedEmailText.setVisibility(model.getFailedEmailVisibility());
            createdText.setText(model.getCreatedDetailsText());
            lastActiveText.setText(model.getLastActiveText());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
