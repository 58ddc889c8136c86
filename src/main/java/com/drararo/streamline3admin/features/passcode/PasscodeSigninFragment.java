/*
 * Shows a four-digit passcode sign-in screen with a twelve-key on-screen keypad and an optional
 * biometric prompt. Key taps are mapped to a key code and a character and handed to
 * PasscodeSigninPresenter, which drives the screen through the PasscodeSigninView callbacks below
 * that set field text, cursor, highlight and progress. Calls meant for the host (errors, next
 * button, later, close) go through a weak reference to the activity taken in onCreate, and they
 * are dropped if the activity is gone. When canUseFingerprintLogin is true and
 * isFingerprintSignInAlreadyShown is false, onCreateView starts biometric authentication. A
 * successful result is handled like pressing later, followed by close.
 */
package com.drararo.streamline3admin.features.passcode;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.biometric.BiometricAuthenticator;
import app.databinding.PasscodeScreenBinding;
import fingerprint.FingerprintSupport;
import app.preferences.AppPreferences;
import kotlin.Pair;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;

import dialogs.Dismissable;

import java.lang.ref.WeakReference;

public class PasscodeSigninFragment extends BaseViewModelFragment<PasscodeScreenBinding, PasscodeSigninPresenter, PasscodeSigninModelState,
        PasscodeSigninFragment> implements PasscodeSigninView
{
    /**
     * Four digit displays, indexed 0 to 3 as wired in onCreateView.
     */
    private EditText[] pinFields;
    /**
     * Twelve keys; the array index decides the input: 0 to 9 are digits, 10 is clear and 11 is
     * delete.
     */
    private View[] keypadButtons;

    private BiometricAuthenticator biometricManager;
    /**
     * Weak, so the fragment does not keep the host activity alive; every use checks for null.
     */
    private WeakReference<PasscodeSetupView> activityRef;
    private ClickDebouncer keyHoldListener;

    /**
     * Guards onKeypadClick against re-entry while a press is being handled.
     */
    private boolean keyPressBusy;

    private AppPreferences biometricPrefs;


    //============================================================================================
    // Private methods

    private void observeViewModel()
    {
        // No observers are added without an authenticator, which is the case when its constructor
        // threw.
        if (biometricManager != null)

        {
            // Observers use the view lifecycle owner, so they stop when the view is destroyed and
            // are added again on each onCreateView.
            biometricManager.getResultLiveData().observe(getViewLifecycleOwner(), this::onMessageChanged);
            biometricManager.getSuccessLiveData().observe(getViewLifecycleOwner(), this::onAuthCompleted);
        }
    }

    private void onMessageChanged(Pair msg)
    {
        // Only the pair's second element is shown, cast to String.
        showToast((String) msg.getSecond());
    }

    private void onAuthCompleted(Boolean result)
    {
        // Null and false are both ignored; only TRUE tells the host to move on as if later were
        // pressed, then closes.
        if (!Boolean.TRUE.equals(result))
        {
            return;
        }
        onLaterClicked();
        close();
    }

    private static void dismissDialog(DialogInterface dialog, int choice)
    {
        dialog.dismiss();
    }

    /**
     * Finds the clicked view's index in keypadButtons and turns it into a key code and a
     * character; returns false in every case.
     */
    private boolean onKeypadClick(View view)
    {
        if (!keyPressBusy)
        {
            keyPressBusy = true;
            for (int i = 0; i < keypadButtons.length; i++)
            {
                View buttonView = keypadButtons[i];
                // Non-digit keys send a space as their character.
                char keyText = " ".charAt(0);
                int keyCode = KeyEvent.KEYCODE_UNKNOWN;

                if (view.equals(buttonView))
                {
                    // Digits are masked on every press, and keyHoldListener gets the button with a
                    // delay of 1000; its onDelayedClick override also calls maskDigits.
                    viewModel.maskDigits();
                    keyHoldListener.scheduleClick(buttonView, 1000);

                    // The index equals the digit: for example, index 7 sends KEYCODE_UNKNOWN with
                    // '7'.
                    if (i < 10)
                    {
                        keyText = String.valueOf(i).charAt(0);
                    }
                    else if (i == 10)
                    {
                        // The key stored at index 10 (keyClear) sends KEYCODE_CLEAR.
                        keyCode = KeyEvent.KEYCODE_CLEAR;
                    }
                    else if (i == 11)
                    {
                        // Index 11 (keyDelete) sends KEYCODE_DEL with a space character.
                        keyCode = KeyEvent.KEYCODE_DEL;
                    }
                    viewModel.onKeyPressed(keyCode, keyText);
                    // Stops at the first matching button.
                    break;
                }
            }
            keyPressBusy = false;
        }
        return false;
    }

    private void showBiometricError()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(),
                R.style.AlertDialogStyle);
        AlertDialog alertDialog = builder
                .setMessage(getString(R.string.cant_autheticate_biometric))
                .setNegativeButton(null, null)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> dismissDialog(dialog,
                        which))
                .create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
    }


    //============================================================================================
    // BaseViewModelFragment overrides

    @Override
    protected PasscodeSigninModelState createModelState(Intent aIntent)
    {
        return new PasscodeSigninModelState();
    }

    @Override
    protected PasscodeSigninPresenter createViewModel(PasscodeSigninModelState aModelState)
    {
        // Stores the presenter in the inherited viewModel field as well as returning it, so the
        // click handlers and the binding can use it.
        viewModel = new PasscodeSigninPresenter(this, aModelState);
        return viewModel;
    }


    //============================================================================================
    // PasscodeSigninView overrides

    @Override
    public void hideProgress()
    {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showError(String aBanner, String aError)
    {
        // Forwarded to the host activity; nothing happens if the activity is gone.
        PasscodeSetupView activity = activityRef.get();
        if (activity != null)
        {
            activity.showError(aBanner, aError);
        }
    }

    @Override
    public void setNextEnabled(boolean aEnabled)
    {
        PasscodeSetupView activity = activityRef.get();
        if (activity != null)
        {
            activity.setNextEnabled(aEnabled);
        }
    }

    @Override
    public void highlightField(int aIndex)
    {
        // Only the field at aIndex gets the focused underline and the others get the plain one; an
        // index outside 0..3 leaves every field plain.
        for (int i = 0; i < pinFields.length; i++)
        {
            EditText pinField = pinFields[i];
            if (i == aIndex)
            {
                pinField.setBackgroundResource(R.drawable.edit_field_underline_focused);
            }
            else
            {
                pinField.setBackgroundResource(R.drawable.edit_field_underline);
            }
        }
    }

    @Override
    public void resetFields()
    {
        // Starts biometric authentication, or shows the can't-authenticate dialog when no
        // authenticator was created.
        if (biometricManager != null)
        {
            biometricManager.authenticate();
        }
        else
        {
            showBiometricError();
        }
    }

    @Override
    public void onForgotPasscode()
    {
        // Hides the soft keyboard; hideSoftInputFromWindow needs a window token, which is taken
        // from the focused view.
        InputMethodManager imm = ContextCompat.getSystemService(requireContext(), InputMethodManager.class);
        View view = requireActivity().getCurrentFocus();
        if (view == null)
        {
            // If no view currently has focus, create a new one, just so we can grab a window token from it
            view = new View(getContext());
        }
        if (imm != null)
        {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onLaterClicked()
    {
        PasscodeSetupView activity = activityRef.get();
        if (activity != null)
        {
            activity.onPasscodeLater();
        }
    }

    @Override
    public void close()
    {
        // The host is used here through its Dismissable type.
        Dismissable activity = activityRef.get();
        if (activity != null)
        {
            activity.close();
        }
    }

    @Override
    public void setFieldCursor(int aField, int aPosition)
    {
        // Indices at or past the field count are ignored.
        if (aField < pinFields.length)
        {
            pinFields[aField].setSelection(aPosition);
        }
    }

    @Override
    public void setFieldText(int aField, String aText)
    {
        // Expects aField in the range 0..3.
        EditText field = pinFields[aField];
        field.setText(aText);
    }

    @Override
    public void showProgress()
    {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void unhighlightField(int aIndex)
    {
        pinFields[aIndex].setBackgroundResource(R.drawable.edit_field_underline);
    }


    //============================================================================================
    // Fragment overrides

    @Override
    public void onCreate(Bundle aSavedState)
    {
        super.onCreate(aSavedState);
        // The host activity is cast to PasscodeSetupView, so hosting this fragment in any other
        // activity throws ClassCastException here.
        activityRef = new WeakReference<>((PasscodeSetupView) getActivity());
        keyPressBusy = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater aInflater, ViewGroup aParent,
                             Bundle aSavedInstanceState)
    {
        // binding is read right after this call.
        View view = inflateLayout(aInflater, aParent, aSavedInstanceState, false, R.layout
                .fragment_passcode_signin);

        // Instantiate preferences manager
        biometricPrefs = new AppPreferences();
        // Check for available biometric identification for this device
        biometricPrefs.setFingerprintAuthenticationAvailable(FingerprintSupport.create(requireContext()));

        binding.setPasscode(viewModel);

        // The field order here defines the indices used by highlightField, setFieldText and
        // setFieldCursor.
        pinFields = new EditText[PasscodeEntryModelState.PASSCODE_DIGITS_COUNT];
        pinFields[0] = binding.passcodeKeypad.first;
        pinFields[1] = binding.passcodeKeypad.second;
        pinFields[2] = binding.passcodeKeypad.third;
        pinFields[3] = binding.passcodeKeypad.fourth;

        keypadButtons = new View[PasscodeEntryModelState.PASSCODE_KEYS_COUNT];
        keypadButtons[0] = binding.passcodeDisplay.keyZero;
        keypadButtons[1] = binding.passcodeDisplay.keyOne;
        keypadButtons[2] = binding.passcodeDisplay.keyTwo;
        keypadButtons[3] = binding.passcodeDisplay.keyThree;
        keypadButtons[4] = binding.passcodeDisplay.keyFour;
        keypadButtons[5] = binding.passcodeDisplay.keyFive;
        keypadButtons[6] = binding.passcodeDisplay.keySix;
        keypadButtons[7] = binding.passcodeDisplay.keySeven;
        keypadButtons[8] = binding.passcodeDisplay.keyEight;
        keypadButtons[9] = binding.passcodeDisplay.keyNine;
        // Clear and delete must stay at 10 and 11, which onKeypadClick maps to KEYCODE_CLEAR and
        // KEYCODE_DEL.
        keypadButtons[10] = binding.passcodeDisplay.keyClear;
        keypadButtons[11] = binding.passcodeDisplay.keyDelete;

        for (View button : keypadButtons)
        {
            button.setOnClickListener(v -> {
                onKeypadClick(v);
            });
        }
        viewModel.resetDigits();

        // Its onDelayedClick masks the digits again after onKeypadClick has scheduled a press.
        keyHoldListener = new ClickDebouncer()
        {
            @Override
            public void onDelayedClick(View aView)
            {
                viewModel.maskDigits();
            }
        };

        try
        {
            biometricManager = new BiometricAuthenticator(this);
        }
        catch (Exception e)
        {
            // When construction fails, biometricManager stays null; the error dialog appears only
            // if fingerprint login is usable.
            if (biometricPrefs.canUseFingerprintLogin()) showBiometricError();
        }

        // Prompts only when fingerprint login is usable and not yet shown; with a null
        // authenticator, resetFields shows the error dialog instead.
        if (biometricPrefs.canUseFingerprintLogin() & !biometricPrefs.isFingerprintSignInAlreadyShown())
        {
            resetFields();
        }
        // Subscribes after the authenticator is created, because observeViewModel does nothing
        // while it is null.
        observeViewModel();

        return view;
    }
}
