/*
 * Binds the passcode sign-in layout to a PasscodeSigninPresenter and drives two included layouts.
 * The constructor maps the root, the two included bindings, the progress overlay and four more
 * views into eight slots. It binds the error text, the error's visibility, signinBiometric's
 * visibility and the clicks on signinBiometric and signinPassword. Setting the presenter registers
 * it for change notices. Any notice or new presenter sets bit 0x1, so the next executeBindings
 * reads every property again, then runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeSigninPresenter;

/**
 * The passcode sign-in screen: the presenter's error banner, the biometrics link (shown while
 * biometric sign-in can be used) and the password link.
 */
public class FragmentPasscodeSigninBinding extends PasscodeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the keypad layout and slot 2 the fields layout. The constructor casts them
        // to PasscodeChangeFieldsBinding2 and PasscodeFieldsBinding, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Every include sits directly under the root (slot 0).
        sIncludes.setIncludes(0,
                new String[] {"passcode_keyboard", "passcode_fields"},
                new int[] {1, 2},
                new int[] {R.layout.passcode_keyboard, R.layout.passcode_fields});
        // Slots 3 to 7 are filled by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.signinLinks, 4);
        sViewsWithIds.put(R.id.signinError, 5);
        sViewsWithIds.put(R.id.signinBiometric, 6);
        sViewsWithIds.put(R.id.signinPassword, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView signinError;
    @NonNull
    private final View signinBiometric;
    @NonNull
    private final View signinPassword;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasscodeSigninBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the included bindings, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPasscodeSigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observer slot that setPasscode uses through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (PasscodeChangeFieldsBinding2) bindings[1]
                , (PasscodeFieldsBinding) bindings[2]
                , (ProgressOverlay) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The superclass constructor takes only the included bindings and the overlay, so the
        // three views bound below are kept in this class's own fields.
        this.signinError = (TextView) bindings[5];
        this.signinBiometric = (View) bindings[6];
        this.signinPassword = (View) bindings[7];
        setContainedBinding(this.passcodeDisplay);
        setContainedBinding(this.passcodeKeypad);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both included bindings are invalidated too, so a full refresh reaches the keypad and the
        // fields.
        passcodeDisplay.invalidateAll();
        passcodeKeypad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passcodeDisplay.hasPendingBindings()) {
            return true;
        }
        if (passcodeKeypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 247 is accepted, and it is routed to setPasscode. Any other id returns false.
        if (247 == variableId) {
            setPasscode((PasscodeSigninPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasscode(@Nullable PasscodeSigninPresenter passcode) {
        // Registers the presenter in observer slot 0 in place of any earlier one, so the
        // presenter's change notices reach onFieldChange.
        updateRegistration(0, passcode);
        this.passcode = passcode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passcodeDisplay.setLifecycleOwner(lifecycleOwner);
        passcodeKeypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The presenter announced a change: every property read below is read again.
        synchronized (this) {
            // localFieldId and fieldId are not checked. Only one observer is registered, so every
            // notice comes from the presenter.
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
        PasscodeSigninPresenter presenter = this.passcode;
        // When the presenter is null nothing is written, so the views keep the last values bound,
        // including the old click listeners. The 0x3 mask passes on either the presenter bit or
        // the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            TextViewBindingAdapter.setText(this.signinError, presenter.getErrorBanner());
            this.signinError.setVisibility(presenter.getErrorVisibility());
            this.signinBiometric.setVisibility(presenter.getKeypadVisibility());
            // New method references are made on each pass, each tied to the presenter read above.
            this.signinBiometric.setOnClickListener(presenter::onBackClick);
            this.signinPassword.setOnClickListener(presenter::onRetryClick);
        }
        // The included bindings run after this binding's views on every pass, whatever the flags
        // were.
        executeBindingsOn(passcodeDisplay);
        executeBindingsOn(passcodeKeypad);
    }
    /* flag mapping
        flag 0 (0x1L): passcode
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
