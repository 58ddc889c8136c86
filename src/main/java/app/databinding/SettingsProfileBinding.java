/*
 * Binds the profile settings form layout to a ProfileDetailsEditPresenter: it pushes the
 * presenter's field values, error messages, button colour and enabled state into the inputs and
 * their layouts, and routes clicks and text edits back to presenter methods. Property-change
 * notifications arrive through onFieldChange, which calls flagDirtyField to set one bit of
 * mDirtyFlags per property id. setViewModel and invalidateAll also set bits and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, calls only the
 * getters whose masks match and writes only the matching views. Edited text flows back through
 * InverseBindingListeners created in the private constructor, and the small static listener
 * classes forward clicks and text changes to the presenter bound during the last full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

import app.profile.devices.ProfileDetailsEditPresenter;
import app.users.list.UserRowViewModel;

/**
 * The view fields written here (labelView, emailFieldEditText, cancelView and the rest) and the
 * viewModel field are not declared in this class, so they come from RegistrationFormBinding; this
 * class only fills them through the super constructor and drives them from the presenter.
 */
public class SettingsProfileBinding extends RegistrationFormBinding {
    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array; views with expressions are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 25 to 38 go to id-only views, after the tagged slots 0 to 24; together that makes
        // the 39 slots passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.drararo.streamline3admin.edu.R.id.imageView, 25);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.settingsLogoImage, 26);
        sViewsWithIds.put(androidx.biometric.R.id.scrollView, 27);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline, 28);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline2, 29);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline3, 30);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline4, 31);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.profileOptionsTitle, 32);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.timezoneFieldLayout, 33);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.phoneNumberLabel, 34);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.mobileNumberLabel, 35);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.languageFieldLayout, 36);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.navigationKeysLayout, 37);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.progressOverlay, 38);
    }

    /**
     * Slot 0 of the bindings array, the layout's root view, kept here because the superclass
     * constructor receives no root ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Each holder below is created on first use in executeBindings and reused afterwards; only the
     * presenter it is bound to changes. The callback each one forwards to is fixed by its class,
     * so mSaveClickListener (a CancelClickListener) calls onCancelClick and mCancelClickListener
     * (a SaveClickListener) calls onTimeZoneClick.
     */
    private ProfileClickListener mOptionsClickListener;
    private OptionsClickListener mLanguageClickListener;
    private FieldTextWatcherC mOptionsTextWatcher;
    private FieldTextWatcherD mTimezoneTextWatcher;
    private FieldTextWatcherA mNavigationTextWatcher;
    private FieldTextWatcherG mEmailTextWatcher;
    private LanguageClickListener mPhoneTextWatcher;
    private MobileClickListener mMobileClickListener;
    private LogoutClickListener mLogoutClickListener;
    private FieldTextWatcherB mNameTextWatcher;
    private CancelClickListener mSaveClickListener;
    private SaveClickListener mCancelClickListener;
    private FieldTextWatcherE mPasswordTextWatcher;
    private FieldTextWatcherF mConfirmTextWatcher;
    /**
     * Created in the private constructor; it reads emailFieldEditText and writes the text to
     * setEmailAddress.
     */
    private InverseBindingListener mNameInverseListener;

    /**
     * mapBindings walks the inflated view tree and fills a 39-slot array, using the view tags for
     * slots 0 to 24 and sViewsWithIds for the id-only views; the private constructor then unpacks
     * that array.
     */
    public SettingsProfileBinding(@Nullable DataBindingComponent component, @NonNull View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 39, INCLUDES, sViewsWithIds));

    }

    /**
     * Bit 0x1 means the presenter was replaced or reported a whole-object change, bits 0x2 through
     * 0x2000000 are single presenter properties, and 0x4000000 means rebind everything. The
     * initial -1 does not survive construction, because the constructor ends with invalidateAll,
     * which assigns 0x4000000.
     */
    private long mDirtyFlags = -1L;
    /**
     * All eight inverse listeners are assigned in the private constructor before invalidateAll
     * runs, so they already exist by the first executeBindings pass that installs them.
     */
    private InverseBindingListener mEmailInverseListener;
    private InverseBindingListener mPasswordInverseListener;
    private InverseBindingListener mPhoneInverseListener;
    private InverseBindingListener mMobileInverseListener;
    private InverseBindingListener mLanguageInverseListener;
    private InverseBindingListener mTimezoneInverseListener;
    private InverseBindingListener mNavInverseListener;

    /**
     * Translates a property id reported by the presenter into its dirty bit. For example, id 102
     * sets 0x8, which executeBindings tests with mask 0x4000009 to refetch getFirstNameError and
     * set it on passwordLayout. The return value tells the binding library whether to schedule a
     * rebind.
     */
    private boolean flagDirtyField(ProfileDetailsEditPresenter viewModel, int fieldId) {
        // Id 0 is what the binding library reports when the whole observable changed, so it sets
        // the same bit as setViewModel and matches every property mask in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 234) {
            // Each branch ORs under the lock so that bits set from another thread are not lost
            // against the read-and-clear in executeBindings.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 218) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 217) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 215) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // Property ids with no bit here are ignored, and returning false means no rebind is
        // requested for them.
        return false;
    }

    /**
     * Runs on the rebind the binding library schedules after requestRebind. It first computes
     * every needed value from the presenter, then writes the views; both phases use the same bit
     * masks, so a view is only touched when its value was refetched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared atomically; a change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so setViewModel running in the middle of this pass cannot mix
        // two presenters in one pass.
        ProfileDetailsEditPresenter viewModel = this.viewModel;
        // These defaults (null, 0, false) are what the views receive when viewModel is null, which
        // clears text, errors, listeners and the enabled state.
        java.lang.String viewModelPassword = null;
        int viewModelNextButtonColor = 0;
        android.view.View.OnClickListener viewModelOnSaveClickViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEditLanguageClickViewAndroidViewViewOnClickListener = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnFirstNameChangedAndroid = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnLastNameChangedAndroid = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnAreaCodeChangedAndroid = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnTelephoneNumberChangedAndroid = null;
        android.view.View.OnClickListener viewModelOnMobileCountryClickViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTelephoneCountryClickViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEmailEditClickViewAndroidViewViewOnClickListener = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnEmailChangedAndroid = null;
        android.view.View.OnClickListener viewModelOnCancelClickViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTimeZoneClickViewAndroidViewViewOnClickListener = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnMobileNumberChangedAndroid = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnSecondaryEmailChangedAndroid = null;
        java.lang.String viewModelMobileNumberError = null;
        java.lang.String viewModelTelephoneNumber = null;
        java.lang.String viewModelMobileCountryName = null;
        java.lang.String viewModelLanguage = null;
        java.lang.String viewModelSecondaryEmail = null;
        java.lang.String viewModelTimeZoneId = null;
        java.lang.String viewModelPhoneError = null;
        java.lang.String viewModelTelephoneError = null;
        java.lang.String viewModelMobileCountryError = null;
        java.lang.String viewModelCompany = null;
        boolean viewModelSaveEnabled = false;
        java.lang.String viewModelConfirmPassword = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelTelephoneCountryCode = null;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelAreaCodeError = null;
        java.lang.String viewModelSavedLocale = null;
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelOverrideActionButtonTitle = null;
        java.lang.String viewModelAreaCode = null;
        int viewModelHelpIconRes = 0;
        java.lang.String viewModelTelephoneCountryError = null;
        java.lang.String viewModelMobileNumber = null;

        // 0x7ffffff covers all 27 dirty bits, from 0x1 to 0x4000000.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Every mask is the property's own bit plus 0x1 and 0x4000000. Here 0x4000101 is bit
            // 0x100 (property id 78), so only that id, a new presenter or invalidateAll refetch
            // getEmailAddress.
            if (((dirtyFlags & 0x4000101L) != 0) && (viewModel != null)) {
                viewModelPassword = viewModel.getEmailAddress();
            }

            // 0x1000000 is property id 182; the same bit is tested again before the cancelView
            // background is set.
            if (((dirtyFlags & 0x5000001L) != 0) && (viewModel != null)) {
                viewModelNextButtonColor = viewModel.getNextButtonColor();
            }

            // The mask holds no property bit, so listeners are rebound only when the presenter is
            // replaced or everything is invalidated; ordinary property changes keep the listeners
            // already installed.
            if (((dirtyFlags & 0x4000001L) != 0) && (viewModel != null)) {
                mOptionsClickListener = (mOptionsClickListener == null) ? new ProfileClickListener() : mOptionsClickListener;
                // bind stores the presenter in the reused holder and returns the holder itself,
                // which becomes the view's listener in the apply phase.
                viewModelOnSaveClickViewAndroidViewViewOnClickListener = mOptionsClickListener.bind(viewModel);
                mLanguageClickListener = (mLanguageClickListener == null) ? new OptionsClickListener() : mLanguageClickListener;
                viewModelOnEditLanguageClickViewAndroidViewViewOnClickListener = mLanguageClickListener.bind(viewModel);
                mOptionsTextWatcher = (mOptionsTextWatcher == null) ? new FieldTextWatcherC() : mOptionsTextWatcher;
                viewModelOnFirstNameChangedAndroid = mOptionsTextWatcher.bind(viewModel);
                mTimezoneTextWatcher = (mTimezoneTextWatcher == null) ? new FieldTextWatcherD() : mTimezoneTextWatcher;
                viewModelOnLastNameChangedAndroid = mTimezoneTextWatcher.bind(viewModel);
                mNavigationTextWatcher = (mNavigationTextWatcher == null) ? new FieldTextWatcherA() : mNavigationTextWatcher;
                viewModelOnAreaCodeChangedAndroid = mNavigationTextWatcher.bind(viewModel);
                mEmailTextWatcher = (mEmailTextWatcher == null) ? new FieldTextWatcherG() : mEmailTextWatcher;
                viewModelOnTelephoneNumberChangedAndroid = mEmailTextWatcher.bind(viewModel);
                mPhoneTextWatcher = (mPhoneTextWatcher == null) ? new LanguageClickListener() : mPhoneTextWatcher;
                viewModelOnMobileCountryClickViewAndroidViewViewOnClickListener = mPhoneTextWatcher.bind(viewModel);
                mMobileClickListener = (mMobileClickListener == null) ? new MobileClickListener() : mMobileClickListener;
                viewModelOnTelephoneCountryClickViewAndroidViewViewOnClickListener = mMobileClickListener.bind(viewModel);
                mLogoutClickListener = (mLogoutClickListener == null) ? new LogoutClickListener() : mLogoutClickListener;
                viewModelOnEmailEditClickViewAndroidViewViewOnClickListener = mLogoutClickListener.bind(viewModel);
                mNameTextWatcher = (mNameTextWatcher == null) ? new FieldTextWatcherB() : mNameTextWatcher;
                viewModelOnEmailChangedAndroid = mNameTextWatcher.bind(viewModel);
                mSaveClickListener = (mSaveClickListener == null) ? new CancelClickListener() : mSaveClickListener;
                viewModelOnCancelClickViewAndroidViewViewOnClickListener = mSaveClickListener.bind(viewModel);
                mCancelClickListener = (mCancelClickListener == null) ? new SaveClickListener() : mCancelClickListener;
                viewModelOnTimeZoneClickViewAndroidViewViewOnClickListener = mCancelClickListener.bind(viewModel);
                mPasswordTextWatcher = (mPasswordTextWatcher == null) ? new FieldTextWatcherE() : mPasswordTextWatcher;
                viewModelOnMobileNumberChangedAndroid = mPasswordTextWatcher.bind(viewModel);
                mConfirmTextWatcher = (mConfirmTextWatcher == null) ? new FieldTextWatcherF() : mConfirmTextWatcher;
                viewModelOnSecondaryEmailChangedAndroid = mConfirmTextWatcher.bind(viewModel);
            }

            if (((dirtyFlags & 0x4200001L) != 0) && (viewModel != null)) {
                viewModelMobileNumberError = viewModel.getMobileNumberError();
            }

            if (((dirtyFlags & 0x4040001L) != 0) && (viewModel != null)) {
                viewModelTelephoneNumber = viewModel.getTelephoneNumber();
            }

            if (((dirtyFlags & 0x4100001L) != 0) && (viewModel != null)) {
                viewModelMobileCountryName = viewModel.getMobileCountryName();
            }

            if (((dirtyFlags & 0x4800001L) != 0) && (viewModel != null)) {
                viewModelLanguage = viewModel.getLanguage();
            }

            if (((dirtyFlags & 0x4000801L) != 0) && (viewModel != null)) {
                viewModelSecondaryEmail = viewModel.getSecondaryEmail();
            }

            if (((dirtyFlags & 0x4001001L) != 0) && (viewModel != null)) {
                viewModelTimeZoneId = viewModel.getTimeZoneName();
            }

            if (((dirtyFlags & 0x4000021L) != 0) && (viewModel != null)) {
                viewModelPhoneError = viewModel.getLastNameError();
            }

            if (((dirtyFlags & 0x4020001L) != 0) && (viewModel != null)) {
                viewModelTelephoneError = viewModel.getTelephoneNumberError();
            }

            if (((dirtyFlags & 0x4080001L) != 0) && (viewModel != null)) {
                viewModelMobileCountryError = viewModel.getMobileCountryError();
            }

            if (((dirtyFlags & 0x4000041L) != 0) && (viewModel != null)) {
                viewModelCompany = viewModel.getLastName();
            }

            // 0x2000000 is property id 183, which only drives the enabled state of cancelView.
            if (((dirtyFlags & 0x6000001L) != 0) && (viewModel != null)) {
                viewModelSaveEnabled = viewModel.isSaveEnabled();
            }

            if (((dirtyFlags & 0x4000401L) != 0) && (viewModel != null)) {
                viewModelConfirmPassword = viewModel.getSecondaryEmailError();
            }

            if (((dirtyFlags & 0x4000011L) != 0) && (viewModel != null)) {
                viewModelEmail = viewModel.getFirstName();
            }

            if (((dirtyFlags & 0x4004001L) != 0) && (viewModel != null)) {
                viewModelTelephoneCountryCode = viewModel.getTelephoneCountryName();
            }

            if (((dirtyFlags & 0x4000009L) != 0) && (viewModel != null)) {
                viewModelFirstNameError = viewModel.getFirstNameError();
            }

            if (((dirtyFlags & 0x4008001L) != 0) && (viewModel != null)) {
                viewModelAreaCodeError = viewModel.getAreaCodeError();
            }

            if (((dirtyFlags & 0x4000005L) != 0) && (viewModel != null)) {
                viewModelSavedLocale = viewModel.getSavedLocale();
            }

            if (((dirtyFlags & 0x4000081L) != 0) && (viewModel != null)) {
                viewModelEmailError = viewModel.getEmailError();
            }

            // 0x2 is property id 234; getSavedUserId supplies the text shown in saveView.
            if (((dirtyFlags & 0x4000003L) != 0) && (viewModel != null)) {
                viewModelOverrideActionButtonTitle = viewModel.getSavedUserId();
            }

            if (((dirtyFlags & 0x4010001L) != 0) && (viewModel != null)) {
                viewModelAreaCode = viewModel.getAreaCode();
            }

            if (((dirtyFlags & 0x4000201L) != 0) && (viewModel != null)) {
                viewModelHelpIconRes = viewModel.getHelpIconRes();
            }

            if (((dirtyFlags & 0x4002001L) != 0) && (viewModel != null)) {
                viewModelTelephoneCountryError = viewModel.getTelephoneCountryError();
            }

            if (((dirtyFlags & 0x4400001L) != 0) && (viewModel != null)) {
                viewModelMobileNumber = viewModel.getMobileNumber();
            }

        }
        // Apply phase. With a null presenter all these locals are null, so
        // setOnClickListener(null) and setTextWatcher with null callbacks remove the earlier ones.
        if ((dirtyFlags & 0x4000001L) != 0) {
            this.labelView.setOnClickListener(viewModelOnCancelClickViewAndroidViewViewOnClickListener);
            this.emailFieldEditText.setOnClickListener(viewModelOnEmailEditClickViewAndroidViewViewOnClickListener);
            // The arguments are before-change, on-change, after-change callbacks and the inverse
            // listener; the adapter replaces the view's earlier watcher with one that calls both
            // the on-change callback and the listener.
            TextViewBindingAdapter.setTextWatcher(this.emailFieldEditText, null, viewModelOnEmailChangedAndroid, null, mNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, viewModelOnFirstNameChangedAndroid, null, mEmailInverseListener);
            this.nameInput.setOnClickListener(viewModelOnEditLanguageClickViewAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, viewModelOnLastNameChangedAndroid, null, mMobileInverseListener);
            this.addressInput.setOnClickListener(viewModelOnMobileCountryClickViewAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, viewModelOnMobileNumberChangedAndroid, null, mPhoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, viewModelOnAreaCodeChangedAndroid, null, mTimezoneInverseListener);
            this.countryInput.setOnClickListener(viewModelOnTelephoneCountryClickViewAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, viewModelOnTelephoneNumberChangedAndroid, null, mNavInverseListener);
            // Slot 24 is the Save button (enabled and coloured by the form's validity), 23 Cancel, 19 the mobile country code.
            this.cancelView.setOnClickListener(viewModelOnSaveClickViewAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, viewModelOnSecondaryEmailChangedAndroid, null, mLanguageInverseListener);
            this.websiteInput.setOnClickListener(viewModelOnTimeZoneClickViewAndroidViewViewOnClickListener);
        }
        // Each setter below uses exactly the mask of the getter that filled its local, so a value
        // is never written unless it was just refetched.
        if ((dirtyFlags & 0x4000005L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, viewModelSavedLocale);
        }
        if ((dirtyFlags & 0x4000101L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back a value that the inverse listener just stored does not restart editing
            // or loop.
            TextViewBindingAdapter.setText(this.emailFieldEditText, viewModelPassword);
        }
        if ((dirtyFlags & 0x4000201L) != 0) {
            // Receives 0 from getHelpIconRes's default when there is no presenter.
            UserRowViewModel.bindRightDrawable(this.emailFieldEditText, viewModelHelpIconRes);
        }
        if ((dirtyFlags & 0x4000081L) != 0) {
            // A null error, either from the presenter or from the no-presenter default, clears the
            // layout's error state.
            this.emailLayout.setError(viewModelEmailError);
        }
        if ((dirtyFlags & 0x4000011L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x4000009L) != 0) {
            this.passwordLayout.setError(viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x4800001L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelLanguage);
        }
        // Only the rebind-everything bit installs this watcher, so nameInput gets its inverse
        // listener once after construction or invalidateAll and no on-change callback; its click
        // listener is set in the 0x4000001 block.
        if ((dirtyFlags & 0x4000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, mPasswordInverseListener);
        }
        if ((dirtyFlags & 0x4000041L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelCompany);
        }
        if ((dirtyFlags & 0x4000021L) != 0) {
            this.phoneLayout.setError(viewModelPhoneError);
        }
        if ((dirtyFlags & 0x4100001L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelMobileCountryName);
        }
        if ((dirtyFlags & 0x4080001L) != 0) {
            this.addressLayout.setError(viewModelMobileCountryError);
        }
        if ((dirtyFlags & 0x4400001L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelMobileNumber);
        }
        if ((dirtyFlags & 0x4200001L) != 0) {
            this.cityLayout.setError(viewModelMobileNumberError);
        }
        if ((dirtyFlags & 0x4010001L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, viewModelAreaCode);
        }
        if ((dirtyFlags & 0x4008001L) != 0) {
            this.zipLayout.setError(viewModelAreaCodeError);
        }
        if ((dirtyFlags & 0x4004001L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, viewModelTelephoneCountryCode);
        }
        if ((dirtyFlags & 0x4002001L) != 0) {
            this.countryLayout.setError(viewModelTelephoneCountryError);
        }
        if ((dirtyFlags & 0x4040001L) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, viewModelTelephoneNumber);
        }
        if ((dirtyFlags & 0x4020001L) != 0) {
            this.notesLayout.setError(viewModelTelephoneError);
        }
        if ((dirtyFlags & 0x5000001L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable; with no presenter the
            // colour is 0.
            ViewBindingAdapter.setBackground(this.cancelView, Converters.convertColorToDrawable(viewModelNextButtonColor));
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // cancelView is disabled when there is no presenter, since viewModelSaveEnabled keeps
            // its default of false.
            this.cancelView.setEnabled(viewModelSaveEnabled);
        }
        if ((dirtyFlags & 0x4000801L) != 0) {
            TextViewBindingAdapter.setText(this.confirmInput, viewModelSecondaryEmail);
        }
        if ((dirtyFlags & 0x4000401L) != 0) {
            this.confirmLayout.setError(viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x4001001L) != 0) {
            TextViewBindingAdapter.setText(this.websiteInput, viewModelTimeZoneId);
        }
        if ((dirtyFlags & 0x4000003L) != 0) {
            TextViewBindingAdapter.setText(this.saveView, viewModelOverrideActionButtonTitle);
        }
    }

    /**
     * updateRegistration(0, ...) comes first, so the new presenter's property changes reach
     * onFieldChange under local id 0 and the previous one stops reporting. Setting 0x1 then makes
     * every presenter-dependent mask match on the next pass.
     */
    @Override
    public void setViewModel(@Nullable app.profile.devices.ProfileDetailsEditPresenter ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 247 is the same variable id that setVariable accepts for the presenter.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, including right after construction, when
     * 0x4000000 is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs: pending bits are dropped, but 0x4000000 is in every mask, so the
     * next pass refetches and rewrites everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the slot registered by setViewModel, so only presenter changes are handled;
     * any other local id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return flagDirtyField((app.profile.devices.ProfileDetailsEditPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Returns false for any id other than 247 so a caller setting variables generically can tell
     * the id was not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((app.profile.devices.ProfileDetailsEditPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 1 tells the superclass there is one observable slot, the presenter at local id 0. Each
     * view is taken from its bindings slot and passed in the order the superclass constructor
     * expects.
     */
    private SettingsProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[23]
                , (TextView) bindings[2]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (Guideline) bindings[28]
                , (Guideline) bindings[29]
                , (Guideline) bindings[30]
                , (Guideline) bindings[31]
                , (ImageView) bindings[25]
                , (TextInputEditText) bindings[22]
                , (TextInputLayout) bindings[36]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[19]
                , (TextInputLayout) bindings[18]
                , (TextInputEditText) bindings[21]
                , (TextInputLayout) bindings[20]
                , (TextView) bindings[35]
                , (ConstraintLayout) bindings[37]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[12]
                , (TextInputEditText) bindings[17]
                , (TextInputLayout) bindings[16]
                , (TextView) bindings[34]
                , (TextView) bindings[32]
                , (ProgressOverlay) bindings[38]
                , (TextView) bindings[24]
                , (ScrollView) bindings[27]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (ImageView) bindings[26]
                , (TextInputEditText) bindings[11]
                , (TextInputLayout) bindings[33]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that layout processing put on the expression views, now that
        // mapBindings has used them to locate the slots.
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.emailFieldEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        // Slot 0 is filled by mapBindings with the root view.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.addressInput.setTag(null);
        this.addressLayout.setTag(null);
        this.cityInput.setTag(null);
        this.cityLayout.setTag(null);
        this.zipInput.setTag(null);
        this.zipLayout.setTag(null);
        this.countryInput.setTag(null);
        this.countryLayout.setTag(null);
        this.notesInput.setTag(null);
        this.notesLayout.setTag(null);
        this.cancelView.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmLayout.setTag(null);
        this.websiteInput.setTag(null);
        this.saveView.setTag(null);
        // Ties the root view to this binding so the binding library can find this binding again
        // from the view.
        setRootTag(root);
        // listeners that write edited text back to the view model
        mNameInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString turns the view's current CharSequence into a String before it is
                // stored.
                String textString = TextViewBindingAdapter.getTextString(emailFieldEditText);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                // Edits made while no presenter is bound are dropped, not stored.
                if (viewModel != null) {
                    viewModel.setEmailAddress(textString);
                }
            }
        };
        // Writes passwordInput's text to setFirstName; executeBindings installs it on
        // passwordInput together with FieldTextWatcherC.
        mEmailInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(passwordInput);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setFirstName(textString);
                }
            }
        };
        // Writes nameInput's text to setLanguage; this is the one installed only in the
        // rebind-everything branch of executeBindings.
        mPasswordInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(nameInput);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setLanguage(textString);
                }
            }
        };
        // Writes cityInput's text to setMobileNumber; installed on cityInput with
        // FieldTextWatcherE.
        mPhoneInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(cityInput);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setMobileNumber(textString);
                }
            }
        };
        // Writes phoneInput's text to setLastName; installed on phoneInput with FieldTextWatcherD.
        mMobileInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(phoneInput);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setLastName(textString);
                }
            }
        };
        // Writes confirmInput's text to setSecondaryEmail; installed on confirmInput with
        // FieldTextWatcherF.
        mLanguageInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(confirmInput);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setSecondaryEmail(textString);
                }
            }
        };
        // Writes zipInput's text to setAreaCode; installed on zipInput with FieldTextWatcherA.
        mTimezoneInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(zipInput);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setAreaCode(textString);
                }
            }
        };
        // Writes notesInput's text to setTelephoneNumber; installed on notesInput with
        // FieldTextWatcherG.
        mNavInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(notesInput);
                ProfileDetailsEditPresenter viewModel = SettingsProfileBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setTelephoneNumber(textString);
                }
            }
        };
        // Must stay last: it sets the rebind-everything bit and requests the first bind only after
        // all the inverse listeners above exist.
        invalidateAll();
    }

    // callback impls
    public static class ProfileClickListener implements android.view.View.OnClickListener {
        /**
         * The presenter from the most recent bind; it keeps that presenter even after a later pass
         * with no presenter clears the view's listener.
         */
        private app.profile.devices.ProfileDetailsEditPresenter value;

        /**
         * Returning null for a null presenter lets the caller hand the result straight to
         * setOnClickListener and remove the listener.
         */
        public ProfileClickListener bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here; an instance reaches a view only through bind with a
            // non-null presenter. Installed on cancelView, the same view whose background and
            // enabled state come from the presenter.
            this.value.onSaveClick(arg0);
        }
    }

    /**
     * Forwards clicks on nameInput to onEditLanguageClick.
     */
    public static class OptionsClickListener implements android.view.View.OnClickListener {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public OptionsClickListener bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditLanguageClick(arg0);
        }
    }

    /**
     * Forwards text changes in passwordInput to onFirstNameChanged with the four TextWatcher
     * arguments unchanged: the text, the start index, the old length and the new length.
     */
    public static class FieldTextWatcherC implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public FieldTextWatcherC bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onFirstNameChanged(arg0,arg1,arg2,arg3);
        }
    }

    /**
     * Forwards text changes in phoneInput to onLastNameChanged.
     */
    public static class FieldTextWatcherD implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public FieldTextWatcherD bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onLastNameChanged(arg0,arg1,arg2,arg3);
        }
    }

    /**
     * Forwards text changes in zipInput to onAreaCodeChanged.
     */
    public static class FieldTextWatcherA implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public FieldTextWatcherA bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAreaCodeChanged(arg0,arg1,arg2,arg3);
        }
    }

    /**
     * Forwards text changes in notesInput to onTelephoneNumberChanged.
     */
    public static class FieldTextWatcherG implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public FieldTextWatcherG bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTelephoneNumberChanged(arg0,arg1,arg2,arg3);
        }
    }

    /**
     * Forwards clicks on addressInput to onMobileCountryClick.
     */
    public static class LanguageClickListener implements android.view.View.OnClickListener {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public LanguageClickListener bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMobileCountryClick(arg0);
        }
    }

    /**
     * Forwards clicks on countryInput to onTelephoneCountryClick.
     */
    public static class MobileClickListener implements android.view.View.OnClickListener {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public MobileClickListener bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTelephoneCountryClick(arg0);
        }
    }

    /**
     * Forwards clicks on emailFieldEditText to onEmailEditClick; the same view also carries
     * FieldTextWatcherB.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public LogoutClickListener bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailEditClick(arg0);
        }
    }

    /**
     * Forwards text changes in emailFieldEditText to onEmailChanged.
     */
    public static class FieldTextWatcherB implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public FieldTextWatcherB bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEmailChanged(arg0,arg1,arg2,arg3);
        }
    }

    /**
     * Forwards clicks on labelView to onCancelClick.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public CancelClickListener bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }

    /**
     * Forwards clicks on websiteInput to onTimeZoneClick.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public SaveClickListener bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeZoneClick(arg0);
        }
    }

    /**
     * Forwards text changes in cityInput to onMobileNumberChanged.
     */
    public static class FieldTextWatcherE implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        public FieldTextWatcherE bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onMobileNumberChanged(arg0,arg1,arg2,arg3);
        }
    }

    /**
     * Text callback forwarding to onSecondaryEmailChanged. Executebindings installs it on
     * confirmInput.
     */
    public static class FieldTextWatcherF implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private app.profile.devices.ProfileDetailsEditPresenter value;

        /**
         * Like the other holders, returns null for a null presenter so the watcher on confirmInput
         * is removed.
         */
        public FieldTextWatcherF bind(app.profile.devices.ProfileDetailsEditPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onSecondaryEmailChanged(arg0,arg1,arg2,arg3);
        }
    }
}
