/*
 * Binds the create-user form's forty views plus its coordinator root into SettingsFormBinding
 * fields, and links them to a CreateUserViewModel in both directions. Text typed into seven inputs
 * is forwarded to the view model's change handlers through watch. The view model is registered as
 * local field 0, so its change notifications set a dirty bit and request a rebind. executeBindings
 * does nothing while the view model is null. Otherwise it re-attaches click handlers when the view
 * model was set or everything was invalidated. On every pass it copies errors, codes, the time
 * zone, type checks, switch states and the create button's enabled state back to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ui.createuser.CreateUserViewModel;

/**
 * The create-user form in a coordinator layout: typed fields go to the view model, which sets the
 * fields' errors, the country codes, the time zone, the chosen type, the switches and whether the
 * create button (footerText) is enabled.
 */
public class FragmentCreateUserFormBinding extends SettingsFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass parameter order. The exception is the root: it is
        // slot 0 but is passed between slots 32 and 33.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.enableSwitch, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.valueText, 5);
        sViewsWithIds.put(R.id.optionCheck, 6);
        sViewsWithIds.put(R.id.usernameFieldEditText, 7);
        sViewsWithIds.put(R.id.usernameLayout, 8);
        sViewsWithIds.put(R.id.emailInput, 9);
        sViewsWithIds.put(R.id.emailLayout, 10);
        sViewsWithIds.put(R.id.passwordInput, 11);
        sViewsWithIds.put(R.id.passwordLayout, 12);
        sViewsWithIds.put(R.id.confirmInput, 13);
        sViewsWithIds.put(R.id.confirmLayout, 14);
        sViewsWithIds.put(R.id.phoneInput, 15);
        sViewsWithIds.put(R.id.phoneLayout, 16);
        sViewsWithIds.put(R.id.errorText, 17);
        sViewsWithIds.put(R.id.footerText, 18);
        sViewsWithIds.put(R.id.contentLayout, 19);
        sViewsWithIds.put(R.id.rememberCheck, 20);
        sViewsWithIds.put(R.id.addressInput, 21);
        sViewsWithIds.put(R.id.addressLayout, 22);
        sViewsWithIds.put(R.id.cityInput, 23);
        sViewsWithIds.put(R.id.cityLayout, 24);
        sViewsWithIds.put(R.id.zipInput, 25);
        sViewsWithIds.put(R.id.zipLayout, 26);
        sViewsWithIds.put(R.id.captionText, 27);
        sViewsWithIds.put(R.id.progressOverlay, 28);
        sViewsWithIds.put(R.id.notifyCheck, 29);
        sViewsWithIds.put(R.id.helperText, 30);
        sViewsWithIds.put(R.id.secondSwitch, 31);
        sViewsWithIds.put(R.id.badgeText, 32);
        sViewsWithIds.put(R.id.nickInput, 33);
        sViewsWithIds.put(R.id.nickLayout, 34);
        sViewsWithIds.put(R.id.formBarrier, 35);
        sViewsWithIds.put(R.id.summaryText, 36);
        sViewsWithIds.put(R.id.detailText, 37);
        sViewsWithIds.put(R.id.footerLayout, 38);
        sViewsWithIds.put(R.id.notesInput, 39);
        sViewsWithIds.put(R.id.notesLayout, 40);
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateUserFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentCreateUserFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewModel fills
        // with the view model.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (Switch) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CheckedTextView) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[8]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[10]
                , (TextInputEditText) bindings[11]
                , (TextInputLayout) bindings[12]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (CheckedTextView) bindings[20]
                , (TextInputEditText) bindings[21]
                , (TextInputLayout) bindings[22]
                , (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[24]
                , (TextInputEditText) bindings[25]
                , (TextInputLayout) bindings[26]
                , (TextView) bindings[27]
                , (ProgressOverlay) bindings[28]
                , (CheckedTextView) bindings[29]
                , (TextView) bindings[30]
                , (Switch) bindings[31]
                , (TextView) bindings[32]
                , (CoordinatorLayout) bindings[0]
                , (TextInputEditText) bindings[33]
                , (TextInputLayout) bindings[34]
                , (Barrier) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (ConstraintLayout) bindings[38]
                , (TextInputEditText) bindings[39]
                , (TextInputLayout) bindings[40]);
        // Clears rootView's tag before setRootTag stores this binding on the root.
        this.rootView.setTag(null);
        // Each listener is attached once and looks up viewModel at every change, so a view model
        // set later is used without re-attaching. Inputs and handlers don't pair by name; for
        // example, nickInput feeds onFirstNameChanged and zipInput feeds
        // onTelephoneAreaCodeChanged. Each handler gets the full text with 0 for start, before and
        // count.
        watch(nickInput, (v, t) -> v.onFirstNameChanged(t, 0, 0, 0));
        watch(notesInput, (v, t) -> v.onLastNameChanged(t, 0, 0, 0));
        watch(emailInput, (v, t) -> v.onEmailChanged(t, 0, 0, 0));
        watch(usernameFieldEditText, (v, t) -> v.onUsernameChanged(t, 0, 0, 0));
        watch(phoneInput, (v, t) -> v.onMobileNumberChanged(t, 0, 0, 0));
        watch(zipInput, (v, t) -> v.onTelephoneAreaCodeChanged(t, 0, 0, 0));
        watch(addressInput, (v, t) -> v.onTelephoneNumberChanged(t, 0, 0, 0));
        setRootTag(root);
        // Sets flags to 0x2 and schedules the first bind; with no view model yet, that bind
        // returns early.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending 0x1 and 0x4 bits, since a full bind re-applies everything
            // they cover.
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
        // Only id 247 is accepted. A non-null object of another type makes the cast throw, and any
        // other id returns false.
        if (247 == variableId) {
            setViewModel((CreateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateUserViewModel viewModel) {
        // Moves observation in local field 0 to this object: the previous view model stops being
        // listened to, and a null argument leaves nothing observed.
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
        // A notification from the view model sets 0x4, which lies outside the 0x3 mask in
        // executeBindings. For example, flags 0x4 & 0x3 = 0, so only the value copies run and the
        // click listeners stay as they are. Returning true makes the library request a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /** A typed field's text goes to the view model. */
    private void watch(TextView field, java.util.function.BiConsumer<CreateUserViewModel, CharSequence> changed) {
        // Each call adds another listener, so calling watch twice on one field would forward each
        // change twice.
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that changes before a view model is set, including text set from code, is
                // dropped rather than queued.
                if (viewModel != null) changed.accept(viewModel, s);
            }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are cleared even when the bind below returns early. A later setViewModel still
            // sets 0x1, so the listeners get attached then.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateUserViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // 0x3 covers a newly set view model (0x1) and invalidate-all (0x2). The method references
        // capture this view model instance, so they must be re-attached whenever the view model is
        // replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            valueText.setOnClickListener(viewModel::onMobileCountryCodeClick);
            hintText.setOnClickListener(viewModel::onTelephoneCountryCodeClick);
            captionText.setOnClickListener(viewModel::onTimeZoneClick);
            optionCheck.setOnClickListener(viewModel::selectConsoleUserType);
            rememberCheck.setOnClickListener(viewModel::selectConsoleAdminType);
            notifyCheck.setOnClickListener(viewModel::selectRequestsAdminType);
            enableSwitch.setOnClickListener(viewModel::onSafeSearchChanged);
            secondSwitch.setOnClickListener(viewModel::onBetaVersionAccessChanged);
            footerText.setOnClickListener(viewModel::onCreateUserClick);
        }
        // These copies run on every pass with a non-null view model, whichever bit caused the
        // rebind.
        nickLayout.setError(viewModel.getFirstNameError());
        notesLayout.setError(viewModel.getLastNameError());
        emailLayout.setError(viewModel.getEmailError());
        usernameLayout.setError(viewModel.getUsernameError());
        phoneLayout.setError(viewModel.getMobileNumberError());
        zipLayout.setError(viewModel.getTelephoneAreaCodeError());
        // The telephone error is shown as plain text in errorText, not as a TextInputLayout error.
        errorText.setText(viewModel.getTelephoneError());
        valueText.setText(viewModel.getMobileCountryCode());
        hintText.setText(viewModel.getTelephoneCountryCode());
        captionText.setText(viewModel.getTimeZoneName());
        optionCheck.setChecked(viewModel.isConsoleUser());
        rememberCheck.setChecked(viewModel.isConsoleAdmin());
        notifyCheck.setChecked(viewModel.isRequestsAdmin());
        summaryText.setText(viewModel.getUserTypeDescription());
        enableSwitch.setChecked(viewModel.getSafeSearchAuthorized());
        secondSwitch.setChecked(viewModel.getBetaVersionAccess());
        // The create button (footerText) is enabled or disabled from the view model's validity
        // value each pass.
        footerText.setEnabled(viewModel.isFormValidBindable());
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): a view model value changed
    flag mapping end*/
}
