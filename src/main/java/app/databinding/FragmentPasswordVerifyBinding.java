/*
 * Binds the password verification screen to a PasswordVerifyViewModel in both directions. The
 * constructor takes the progress overlay and six views from the mapped slots. A text watcher sends
 * each edit of passwordInput to the view model. Setting the view model registers it for change
 * notices. A new view model, any notice or invalidateAll sets a dirty bit, and executeBindings
 * then writes the title, subtitle, error, verify-button background and two click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyViewModel;

/**
 * The password check. No view property is set from the view model.
 */
public class FragmentPasswordVerifyBinding extends PasswordVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress overlay is found by id, at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The superclass constructor takes only the progress overlay, so these views are held here.
     * Each is assigned once, in the constructor.
     */
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView passwordInput;
    private final TextView errorView;
    private final TextView verifyView;
    private final TextView forgotView;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasswordVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the progress overlay at 1, the tagged views at 2-8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observer slot that setViewModel uses through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (ProgressOverlay) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.subtitleView = (TextView) bindings[3];
        this.passwordInput = (TextView) bindings[5];
        this.errorView = (TextView) bindings[6];
        this.verifyView = (TextView) bindings[7];
        this.forgotView = (TextView) bindings[8];
        // Typing writes the password into the model, then tells the view model (it enables Next).
        this.passwordInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is read on each edit, so the text goes to the view model set at that
                // moment. With none set, typing is dropped.
                PasswordVerifyViewModel viewModel = FragmentPasswordVerifyBinding.this.viewModel;
                if (viewModel != null) {
                    // The model already holds the edited text when onPasswordTextChanged is
                    // called.
                    viewModel.setPassword(s.toString());
                    viewModel.onPasswordTextChanged(s, start, before, count);
                }
            }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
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
        if (247 == variableId) {
            setViewModel((PasswordVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordVerifyViewModel viewModel) {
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
        // Any announced change of the view model (error, button colour) rebinds.
        synchronized (this) {
            // fieldId is not checked, so every notice from the view model rebinds everything.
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
        // The view model is read once, so the whole pass uses one object.
        PasswordVerifyViewModel viewModel = this.viewModel;
        // Nothing is written while the view model is null. The 0x3 mask passes on the view-model
        // bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModel.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModel.getSubtitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, viewModel.getError());
            // getSaveButtonColor is passed to setBackgroundResource as a resource id.
            this.verifyView.setBackgroundResource(viewModel.getSaveButtonColor());
            // New method references are made on each pass, bound to the view model read above.
            this.verifyView.setOnClickListener(viewModel::onVerifyClick);
            this.forgotView.setOnClickListener(viewModel::onForgotClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
