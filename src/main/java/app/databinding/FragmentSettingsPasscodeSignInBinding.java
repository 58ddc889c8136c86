/*
 * Binds the passcode sign-in settings layout to a BaseViewModel. Construction takes three slots
 * (the root, the change row and the status text) and marks everything dirty. setViewModel stores
 * the model without observing it and sets bit 0. executeBindings then gives the change row a
 * reused ChangeClickListener that carries the current model, or a null listener when there is no
 * model. The status text is never set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

import passcodesettings.BaseViewModel;

/**
 * The passcode sign-in settings screen (fragment_settings_passcode_sign_in): the status text, and
 * the change-passcode row whose click goes to the view model.
 */
public class FragmentSettingsPasscodeSignInBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slot 2 is keyed by id. The root and the change row reach slots 0 and 1 without an entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, slot 1 the change row (a binding expression), slot 2 the status text.
        sViewsWithIds.put(R.id.statusTextView, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout changePasscodeRow;

    @NonNull
    public final TextView statusTextView;

    @Bindable
    protected BaseViewModel viewModel;

    /**
     * Created on the first pass that has a model and reused after that, with its model replaced on
     * each pass.
     */
    private ChangeClickListener changeClickListener;

    public FragmentSettingsPasscodeSignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the change row and the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsPasscodeSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root and the change row have their tags cleared. The status text is found by
        // id.
        this.rootLayout.setTag(null);
        this.changePasscodeRow = (LinearLayout) bindings[1];
        this.changePasscodeRow.setTag(null);
        this.statusTextView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is invalidate-all, and the 0x3 mask in executeBindings covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags is declared lower in the class. Its all-ones start value is already
            // replaced by the constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 247 is the id of the viewModel variable
        if (247 == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null.
        return viewModel;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Stored only, with no registration. Model changes reach this binding only through a new
        // setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        ChangeClickListener listener = null;
        // On either bit the row's listener is replaced, with null when no model is set, so the
        // previous model's handler does not stay attached.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Reuses one listener across passes, creating it on the first non-null model and
                // pointing it at the current model.
                listener = ((changeClickListener == null) ? (changeClickListener = new ChangeClickListener()) : changeClickListener).setValue(viewModel);
            }
            this.changePasscodeRow.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    public static class ChangeClickListener implements View.OnClickListener {
        private BaseViewModel value;

        /**
         * Stores the model and returns the listener itself, so the result can go straight to
         * setOnClickListener.
         */
        public ChangeClickListener setValue(BaseViewModel value) {
            this.value = value;
            // A null model gives no listener rather than one that fails on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's onChangePasscodeClicked. The value is
            // stored before this listener is attached.
            this.value.onChangePasscodeClicked(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
