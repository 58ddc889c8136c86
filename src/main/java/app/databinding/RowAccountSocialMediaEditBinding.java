/*
 * Binds one social-media profile model to an edit row: its title fills nameLabel and the hint of
 * emailField, its value fills emailField, and text typed into emailField goes back into the
 * model's value. Setting the model through setFormViewModel or setVariable observes it in slot 0,
 * sets dirty bit 0x1 and asks for a rebind, and any change the model reports sets the same bit.
 * executeBindings then takes and clears the bits under the lock and copies the model's strings
 * into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.SocialMediaProfileItemModel;

/**
 * A social-media row of the account editor: the network's name over the profile field.
 */
public class RowAccountSocialMediaEditBinding extends AccountFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions, so mapBindings finds them by id and puts each
        // in the slot given here: avatarImage in slot 3 and statusLabel in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.statusLabel, 4);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowAccountSocialMediaEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the bound views at 1 to 2, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the superclass constructor expects, and the 1 is the
     * count of observed objects, which matches the one slot the model is registered in.
     */
    private RowAccountSocialMediaEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (EditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[4]);
        this.formLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.emailField.setTag(null);
        // Two-way: what is typed becomes the profile's value (what Save sends).
        this.emailField.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                SocialMediaProfileItemModel formViewModel = mFormViewModel;
                String was = formViewModel == null ? null : formViewModel.getValue();
                // A null value counts as empty text, and the model is written only on a real
                // difference, so text that executeBindings puts into the field is not written
                // straight back. For example, with value null the empty field compares "" to ""
                // and nothing is set. With no model attached, typed text is not stored anywhere.
                if (formViewModel != null && !s.toString().equals(was == null ? "" : was)) formViewModel.setValue(s.toString());
            }
        });
        setRootTag(root);
        // Sets only the invalidate-all bit 0x2 and schedules the first bind, which reads whatever
        // model is attached by the time it runs.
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
            setFormViewModel((SocialMediaProfileItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormViewModel(@Nullable SocialMediaProfileItemModel formViewModel) {
        // Moves the observer in slot 0 from the previous model to this one, or drops it when null,
        // so changes to this model reach onFieldChange.
        updateRegistration(0, formViewModel);
        this.mFormViewModel = formViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMFormViewModelChanged((SocialMediaProfileItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onMFormViewModelChanged(SocialMediaProfileItemModel FormViewModel, int fieldId) {
        // 0 means the whole object changed; any other id may be a property read in
        // executeBindings, so every change marks the variable dirty.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialMediaProfileItemModel formViewModel = this.mFormViewModel;
        String formViewModelTitle = null;
        String formViewModelValue = null;
        // After setFormViewModel the bits are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are
        // 0x2. Either value rebinds everything. With a null model both strings stay null, which
        // clears the label, the field and the hint.
        if ((dirtyFlags & 0x3L) != 0) {
            if (formViewModel != null) {
                formViewModelTitle = formViewModel.getTitle();
                formViewModelValue = formViewModel.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, formViewModelTitle);
            TextViewBindingAdapter.setText(this.emailField, formViewModelValue);
            this.emailField.setHint(formViewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mFormViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
