/*
 * Binds the password change form to a PasswordChangeViewModel in both directions. The constructor
 * maps the root and 25 views found by id into 26 slots. It also adds text watchers that pass every
 * edit of newPasswordInput and currentPasswordInput to the view model. Setting the view model
 * registers it for change notices. A new view model, any notice or invalidateAll marks the binding
 * dirty, and executeBindings then copies the texts, field errors, save-button background and both
 * click handlers into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The password change form: current and new password fields, texts, icons and guidelines. No view
 * property is set from the view model.
 */
public class FragmentPasswordChangeBinding extends PasswordChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found by id, and slots 1 to 25 line up with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.logoView, 2);
        sViewsWithIds.put(R.id.formLayout, 3);
        sViewsWithIds.put(R.id.hintView, 4);
        sViewsWithIds.put(R.id.currentPasswordInput, 5);
        sViewsWithIds.put(R.id.currentPasswordLayout, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.guidelineCenter, 12);
        sViewsWithIds.put(R.id.guidelineInner, 13);
        sViewsWithIds.put(R.id.iconStart, 14);
        sViewsWithIds.put(R.id.iconEnd, 15);
        sViewsWithIds.put(R.id.buttonLayout, 16);
        sViewsWithIds.put(R.id.newPasswordInput, 17);
        sViewsWithIds.put(R.id.newPasswordLayout, 18);
        sViewsWithIds.put(R.id.errorView, 19);
        sViewsWithIds.put(R.id.progressOverlay, 20);
        sViewsWithIds.put(R.id.visibilityIconNew, 21);
        sViewsWithIds.put(R.id.visibilityIconCurrent, 22);
        sViewsWithIds.put(R.id.submitLabel, 23);
        sViewsWithIds.put(R.id.cancelLabel, 24);
        sViewsWithIds.put(R.id.divider, 25);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasswordChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observer slot that setViewModel uses through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (TextInputEditText) bindings[17]
                , (TextInputLayout) bindings[18]
                , (TextView) bindings[19]
                , (ProgressOverlay) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (View) bindings[25]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Typing goes to the view model: the new password, and its confirmation in currentPasswordInput.
        this.newPasswordInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw TextWatcher arguments pass through unchanged. For example, typing a
                // fifth character at the end gives start 4, before 0 and count 1.
                if (viewModel != null) viewModel.onNewPasswordChanged(s, start, before, count);
            }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
        this.currentPasswordInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (viewModel != null) viewModel.onConfirmPasswordChanged(s, start, before, count);
            }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set, which executeBindings' 0x3 mask also accepts.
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
            setViewModel((PasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordChangeViewModel viewModel) {
        // Moves the slot 0 observer to the new view model. Passing null removes it.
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
        // Any announced change of the view model (errors, button colour) rebinds.
        synchronized (this) {
            // localFieldId and fieldId are not checked. Only one observer is registered, so every
            // notice comes from the view model.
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
        // The view model is read once into a local, so the whole pass uses one object.
        PasswordChangeViewModel viewModel = this.viewModel;
        // While the view model is null nothing is written, and the views keep their last values.
        // 0x3 covers the view-model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModel.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModel.getSubtitle());
            // Errors go through emptyAsNull, so an empty string clears the error in the same way
            // as null.
            this.newPasswordLayout.setError(emptyAsNull(viewModel.getNewPasswordError()));
            // The confirmation message appears as the error of currentPasswordLayout, the same
            // field whose edits call onConfirmPasswordChanged.
            this.currentPasswordLayout.setError(emptyAsNull(viewModel.getConfirmMessage()));
            // setBackgroundResource takes a resource id, so getSaveButtonColor must return one.
            this.submitLabel.setBackgroundResource(viewModel.getSaveButtonColor());
            this.submitLabel.setOnClickListener(viewModel::onSaveClick);
            this.cancelLabel.setOnClickListener(viewModel::onCancelClick);
        }
    }

    /**
     * Maps null and "" to null and returns any other text as it is: "" gives null, and "Too short"
     * gives "Too short". TextInputLayout.setError(null) removes the error message.
     */
    private static CharSequence emptyAsNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
