/*
 * Hosts the change-passcode screen. It binds the layout to a PasscodeChangeViewModel, collects the
 * four digit fields and twelve keypad views, and implements PasscodeChangeView so the view model
 * can set field text, highlight, selection and progress. Each keypad tap is mapped by its position
 * in keyViews to a key code and character, then passed to the view model. A ClickDebouncer asks
 * the view model to mask all fields one second after the latest tap. Navigation and closing go
 * through the host activity, which is held weakly.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.ClickDebouncer;

import app.databinding.ChangePasscodeBinding;
import dialogs.Dismissable;

import java.lang.ref.WeakReference;

public class PasscodeChangeFragment
    extends BaseViewModelFragment<ChangePasscodeBinding, PasscodeChangeViewModel, PasscodeChangeModelState, PasscodeChangeFragment>
    implements PasscodeChangeView
{
    /**
     * Set in onCreate from getActivity(). Being weak, it holds no strong reference to the
     * activity, and every use checks it for null.
     */
    private WeakReference<PasscodeChangedNavigator> activityRef;

    // Field Support
    private boolean inputLocked;
    private EditText[] digitInputs;
    /**
     * Position carries the meaning: indexes 0-9 are the digit keys of the same value, 10 is clear
     * and 11 is delete. dispatchKeyClick relies on this order.
     */
    private View[] keyViews;
    private ClickDebouncer keyRepeater;

    /**
     * Gives the focused underline to the field at index and the plain underline to every other
     * field, so at most one field looks focused.
     */
    @Override
    public void highlightField(int index) {
        for (int i = 0; i<digitInputs.length; ++i) {
            EditText pinCodeField = digitInputs[i];
            if (i == index) {
                pinCodeField.setBackgroundResource(R.drawable.passcode_change_edit_field_underline_focused);
            } else {
                pinCodeField.setBackgroundResource(R.drawable.passcode_change_edit_field_underline);
            }
        }
    }

    @Override
    public void setFieldSelection(int index, int position) {
        // Indexes at or past the field count are ignored rather than throwing.
        if (index < digitInputs.length) {
            EditText field = digitInputs[index];
            field.setSelection(position);
        }
    }

    @Override
    public  void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void setFieldText(int index, String value) {
        digitInputs[index].setText(value);
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeFieldHighlight(int index) {
        digitInputs[index].setBackgroundResource(R.drawable.passcode_change_edit_field_underline);
    }

    // COMMANDS

    private void onKeyClick(View v) {
        dispatchKeyClick(v);
    }

    public static PasscodeChangeFragment newInstance() {
        Bundle args = new Bundle();
        PasscodeChangeFragment fragment = new PasscodeChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds the tapped view's position in keyViews and turns it into a key event. Positions 0-9
     * send code 0 with that digit character; 10 sends KEYCODE_CLEAR and 11 sends KEYCODE_DEL, both
     * with the space character. For example, tapping keyFive (position 5) sends code 0 and '5'.
     * Fields are masked and the delayed re-mask restarted before the key reaches the view model.
     * The lock is set and cleared within this one synchronous call, and the method always returns
     * false.
     */
    private boolean dispatchKeyClick(View view) {
        if (!inputLocked) {
            // Lock Handling
            inputLocked = true;

            int keyCode = 0;
            char keyChar = " ".charAt(0);

            for (int i = 0; i< keyViews.length; ++i) {
                View key = keyViews[i];
                if (view.equals(key)) {

                    viewModel.maskAllFields();
                    keyRepeater.scheduleClick(key, 1000);

                    if (i < 10){
                        keyCode = 0;
                        keyChar = String.valueOf(i).charAt(0);
                    } else if (i == 10){
                        keyCode = KeyEvent.KEYCODE_CLEAR;
                    } else if (i == 11){
                        keyCode = KeyEvent.KEYCODE_DEL;
                    }

                    viewModel.onKeyPressed(keyCode, keyChar);
                    break;
                }
            }

            // Unlocked
            inputLocked = false;

        }
        return false;
    }

    // CREATE MODEL STATE
    @Override
    protected PasscodeChangeModelState createModelState(Intent intent) {
        return new PasscodeChangeModelState();
    }

    // CREATE VIEW MODEL
    @Override
    protected PasscodeChangeViewModel createViewModel(PasscodeChangeModelState modelState) {
        return new PasscodeChangeViewModel(this, modelState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host activity must implement PasscodeChangedNavigator, or the cast after this call
        // throws ClassCastException.
        super.onCreate(savedInstanceState);

        // Set the Callback Activity
        activityRef = new WeakReference<PasscodeChangedNavigator>((PasscodeChangedNavigator) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.inflateLayout(inflater,container,savedInstanceState, false, R.layout.fragment_passcode_change);

        // Bind The Model to the View...
        binding.setViewModel(viewModel);

        // Init the Digit Inputs
        digitInputs = new EditText[PasscodeChangeModelState.PASSCODE_DIGITS_COUNT];
        // These four assignments match PASSCODE_DIGITS_COUNT of 4. The array length comes from the
        // constant, so changing the constant requires changing these lines too.
        digitInputs[0] = binding.passcodeEntry.digitOne;
        digitInputs[1] = binding.passcodeEntry.digitTwo;
        digitInputs[2] = binding.passcodeEntry.digitThree;
        digitInputs[3] = binding.passcodeEntry.digitFour;

        // Init The Key Inputs
        keyViews = new View[12];
        keyViews[0] = binding.keypad.keyZero;
        keyViews[1] = binding.keypad.keyOne;
        keyViews[2] = binding.keypad.keyTwo;
        keyViews[3] = binding.keypad.keyThree;
        keyViews[4] = binding.keypad.keyFour;
        keyViews[5] = binding.keypad.keyFive;
        keyViews[6] = binding.keypad.keySix;
        keyViews[7] = binding.keypad.keySeven;
        keyViews[8] = binding.keypad.keyEight;
        keyViews[9] = binding.keypad.keyNine;
        keyViews[10] = binding.keypad.keyClear;
        keyViews[11] = binding.keypad.keyDelete;


        for (View input : keyViews) {
            // Every key goes through onKeyClick, which discards the boolean returned by
            // dispatchKeyClick.
            input.setOnClickListener(this::onKeyClick);
        }

        // Runs on every view creation, after the field and key arrays are set up.
        viewModel.resetPasscodeEntry();


        // Mask the fields again a moment after the last key press
        keyRepeater = new ClickDebouncer() {
            @Override
            public void onDelayedClick(View view) {
                // Runs one second after the latest tap. A tap inside that second cancels the
                // pending mask and restarts the wait.
                viewModel.maskAllFields();
            }
        };

        return view;
    }

    // Forwards navigation to the host activity
    @Override
    public void navigateNext() {
        // Does nothing if the activity has already been collected.
        PasscodeChangedNavigator activityNavigator = activityRef.get();
        if (activityNavigator != null) activityNavigator.navigateNext();
    }

    // Closes the host activity
    @Override
    public void close() {
        // The navigator reference is typed as Dismissable here, so PasscodeChangedNavigator must
        // be assignable to it.
        Dismissable host = activityRef.get();
        if (host != null) host.close();
    }
}
