/*
 * Binds an AccountInfoEditViewModel to the account details editor, observing the model at local
 * field 0. setAccountViewModel or any announced change sets bit 0, and invalidateAll sets bit 1.
 * executeBindings then writes the title, the three telephone parts and the telephone error, sets
 * save's enabled state and colour, and wires the country code field, save and cancel to the
 * model's handlers. Area code and number edits flow back through text watchers, which are replaced
 * only when a different model is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoEditViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The account details editor in a scroll view: the address lines (recyclerView, filled by the
 * fragment), the telephone as country code (emailInput), area code (passwordInput) and number
 * (confirmInput), the title, and save (saveLabel) and cancel (footerLabel), bound to the view model.
 */
public class FragmentAccountDetailsEditBinding extends AccountSettingsBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id, so ids take slots 1 to 21 and the root takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emailLabel, 3);
        sViewsWithIds.put(R.id.passwordLabel, 4);
        sViewsWithIds.put(R.id.topGuideline, 5);
        sViewsWithIds.put(R.id.bottomGuideline, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.avatarView, 9);
        sViewsWithIds.put(R.id.formLayout, 10);
        sViewsWithIds.put(R.id.emailInput, 11);
        sViewsWithIds.put(R.id.emailLayout, 12);
        sViewsWithIds.put(R.id.passwordInput, 13);
        sViewsWithIds.put(R.id.passwordLayout, 14);
        sViewsWithIds.put(R.id.confirmInput, 15);
        sViewsWithIds.put(R.id.confirmLayout, 16);
        sViewsWithIds.put(R.id.saveLabel, 17);
        sViewsWithIds.put(R.id.progressOverlay, 18);
        sViewsWithIds.put(R.id.footerLabel, 19);
        sViewsWithIds.put(R.id.helpIcon, 20);
        sViewsWithIds.put(R.id.helpLabel, 21);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountDetailsEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's order, not slot order: the root scroll view
     * from slot 0 comes after the footer label and before the help icon and label.
     */
    private FragmentAccountDetailsEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed view model at local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (TextInputEditText) bindings[11]
                , (TextInputLayout) bindings[12]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[16]
                , (TextView) bindings[17]
                , (ProgressOverlay) bindings[18]
                , (TextView) bindings[19]
                , (NestedScrollView) bindings[0]
                , (ImageView) bindings[20]
                , (TextView) bindings[21]);
        // Only the root carries a binding tag to clear; views found by id have none.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full bind and replaces any pending bit 0; the mask in executeBindings
            // covers both bits either way.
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
        // Id 247 goes to setAccountViewModel; any other id is refused with false.
        if (247 == variableId) {
            setAccountViewModel((AccountInfoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountViewModel(@Nullable AccountInfoEditViewModel accountViewModel) {
        // Moves the observer from the previous model to this one, so that only the current model's
        // changes reach onFieldChange.
        updateRegistration(0, accountViewModel);
        this.mAccountViewModel = accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the view model (country code, area code, number, errors) rebinds all.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountInfoEditViewModel accountViewModel = mAccountViewModel;
        // A null model skips every write, leaving the views with the last model's values and
        // listeners.
        if ((dirtyFlags & 0x3L) != 0 && accountViewModel != null) {
            // the telephone: country code (opens the picker), area code and number; the form's
            // title, save and cancel
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, accountViewModel.getTitle());
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with equal values neither resets the field nor fires its watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, accountViewModel.getCountryCodeText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, accountViewModel.getAreaCode());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, accountViewModel.getNumber());
            // An empty error string becomes null, which clears the layout's error. For example, ""
            // removes the message, while "Invalid number" shows it.
            this.confirmLayout.setError(emptyToNull(accountViewModel.getTelephoneError()));
            this.saveLabel.setEnabled(accountViewModel.isNextEnabled());
            // setTextColor takes this value as a colour, not a resource id, so the model must
            // supply a resolved colour int.
            this.saveLabel.setTextColor(accountViewModel.getNextButtonColor());
            this.emailInput.setOnClickListener(accountViewModel::onCountryCodeClicked);
            this.saveLabel.setOnClickListener(accountViewModel::onSaveClicked);
            this.footerLabel.setOnClickListener(accountViewModel::onCancelClicked);
            // This is an identity check. Rebinding the same model keeps its watchers, while a new
            // model replaces both, because setTextWatcher removes the watcher it stored earlier on
            // the view.
            if (watcherModel != accountViewModel) {
                watcherModel = accountViewModel;
                // Only the on-change callback is wired; the before, after and attribute-changed
                // slots are null, so the model hears each edit as it happens.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput,
                        (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, accountViewModel::onAreaCodeChanged,
                        (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput,
                        (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, accountViewModel::onNumberChanged,
                        (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, null);
            }
        }
    }

    // the view model the two text watchers call; they are installed once for each view model
    private AccountInfoEditViewModel watcherModel;

    /**
     * Null and empty both map to null, so the layout treats them alike as no error.
     */
    private static CharSequence emptyToNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
    /* flag mapping
        flag 0 (0x1L): mAccountViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
