/*
 * Binds a profile view model to a one-button section, and a tap on the button is forwarded to the
 * model's resend-activation handler. setButtonViewModel stores and observes the model, and
 * onFieldChange marks it dirty on any change. executeBindings then reattaches the click listener.
 * The button field comes from the parent class and is found by its id rather than by a binding
 * tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.ProfileInfoViewModel;
import com.drararo.streamline3admin.edu.R;

/**
 * The "awaiting activation" section of a profile: one button. A tap resends the activation e-mail.
 */
public class ItemProfileInfoAwaitingActivationBinding extends ButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button has an id but no binding tag, so mapBindings finds it through this table and
        // stores it in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileInfoAwaitingActivationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProfileInfoAwaitingActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the view model. Slot 1 is the button
        // found by id.
        super(bindingComponent, root, 1
                , (Button) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 247 is the view-model id. Any other id returns false.
        if (247 == variableId) {
            setButtonViewModel((ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonViewModel(@Nullable ProfileInfoViewModel buttonViewModel) {
        updateRegistration(0, buttonViewModel);
        this.mButtonViewModel = buttonViewModel;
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
        final ProfileInfoViewModel model = this.mButtonViewModel;
        // Runs on every pass regardless of the flags. A null model sets a null listener, which
        // removes any earlier one. The method reference binds the current model, so later taps go
        // to that model.
        actionButton.setOnClickListener(model == null ? null : model::onResendActivationClick);
    }
    /* flag mapping
        flag 0 (0x1L): mButtonViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
