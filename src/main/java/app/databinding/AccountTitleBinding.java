/*
 * Binds one account view model to a two-text row: its title goes into the emailText view from the
 * superclass, and its formatted value goes into valueView. Change events from the model set bits
 * in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits, rereads
 * only the getters whose mask matches, and writes the results.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel;

public class AccountTitleBinding extends AccountSettingsBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.TextView valueView;

    // control flags for binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AccountTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 is the TextView passed to the
        // superclass, and 2 is valueView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    
    /**
     * Field 0 marks the whole model (0x1), 228 sets 0x2 and 244 sets 0x4. Any other id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeAccount(AccountInfoItemViewModel Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountTitle = null;
        SpannableString accountFormattedValue = null;
        com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel account = mAccount;
        // Mask 0xb (bits 0x1, 0x2, 0x8) selects the title and 0xd (0x1, 0x4, 0x8) the value. After
        // only field 244 changes, dirtyFlags is 0x4, so only the value is reread and written. A
        // null account writes null to both views.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {

                    if (account != null) {
                        // read account.title
                        accountTitle = account.getTitle();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (account != null) {
                        // read account.formattedValue
                        accountFormattedValue = account.getFormattedValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, accountFormattedValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, accountTitle);
        }
    }

    /**
     * setViewModel
     * @param Account is the viewmodel
     */
    @Override
    public void setViewModel(@Nullable AccountInfoItemViewModel Account) {
        // Slot 0 routes the new model's change events to case 0 of onFieldChange, and bit 0x1
        // makes the next pass reread both getters.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 is in both masks, so this one bit forces a
                // full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((AccountInfoItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (247 == variableId) {
            setViewModel((AccountInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private AccountTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        this.rootLayout.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts are written before any change event arrives.
        invalidateAll();
    }

}
