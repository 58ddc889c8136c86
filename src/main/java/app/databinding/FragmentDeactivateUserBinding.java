/*
 * Binds the deactivate-user screen. The app bar and progress overlay go to AccountEditBinding,
 * while the title, notes input and two buttons are kept here as private fields from slots 3 to 6.
 * The account view model is observed as local field 0, and typed notes are forwarded to it. Its
 * change notifications set a bit that makes the next bind refresh only the confirm button's
 * enabled state. A full bind, after the account is set or everything is invalidated, also sets the
 * title, the notes text and both click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.users.deactivate.DeactivateUserViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The deactivate-user screen: the title, the notes (typed notes go to the view model), and the
 * cancel and confirm buttons; confirm is enabled once notes are typed.
 */
public class FragmentDeactivateUserBinding extends AccountEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.progressOverlay, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.notesEditText, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * These four views are held only here, not in the superclass, and are assigned once in the
     * constructor.
     */
    private final android.widget.TextView titleView;
    private final android.widget.EditText notesEditText;
    private final View cancelButton;
    private final View confirmButton;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeactivateUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDeactivateUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, used for the account.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (ProgressOverlay) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.notesEditText = (android.widget.EditText) bindings[4];
        this.cancelButton = (View) bindings[5];
        this.confirmButton = (View) bindings[6];
        // The listener looks up account at each change, so it serves any account set later. Notes
        // typed while account is null are not forwarded. The start, before and count values are
        // passed through unchanged.
        this.notesEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (account != null) account.onNotesChanged(s, start, before, count);
            }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending 0x1 and 0x4 bits, since a full bind covers them.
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
        // Only id 247 is accepted, and it is routed to setAccount. A non-null object of another
        // type makes the cast throw, and other ids return false.
        if (247 == variableId) {
            setAccount((DeactivateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable DeactivateUserViewModel account) {
        // Moves observation in local field 0 to this account, so the previous one no longer
        // triggers onFieldChange.
        updateRegistration(0, account);
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the confirm button (38, 39) follows the notes
        if (localFieldId == 0) {
            // 0x4 lies outside the 0x3 mask below, so a notification only refreshes the confirm
            // button's enabled state. It does not reset the title, the notes or the listeners.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        DeactivateUserViewModel account = this.account;
        // The flags are already cleared, so a bind with no account is not replayed; setAccount
        // later sets 0x1 again.
        if (account == null) {
            return;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            titleView.setText(account.getTitleText());
            // The comparison matters because setText would run the notes watcher again. When the
            // field already holds the account's notes, as after the user typed them, the text is
            // left alone. A null getNotes never equals the field's string, so it is applied on
            // each full bind.
            if (!notesEditText.getText().toString().equals(account.getNotes())) {
                notesEditText.setText(account.getNotes());
            }
            cancelButton.setOnClickListener(account::onCancelClicked);
            confirmButton.setOnClickListener(account::onConfirmClicked);
        }
        // This runs on every pass, including one caused only by the 0x4 bit.
        confirmButton.setEnabled(account.isSubmitEnabled());
    }
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): the notes changed
    flag mapping end*/
}
