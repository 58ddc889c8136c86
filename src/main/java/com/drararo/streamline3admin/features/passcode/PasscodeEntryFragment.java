/*
 * Shows a four-digit passcode entry with a twelve-key on-screen keypad and forwards each key press
 * to PasscodeEntryPresenter. The presenter calls back through PasscodeEntryView to fill, highlight
 * and position the digit fields and to toggle the progress overlay. Confirm, cancel and close are
 * relayed to the hosting activity through a weak reference and are dropped if that activity is no
 * longer reachable. The field and key arrays exist only after onCreateView, so callbacks that
 * index them depend on the view having been created.
 */
package com.drararo.streamline3admin.features.passcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.databinding.PasscodeLayoutBinding;
import dialogs.Dismissable;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;

import java.lang.ref.WeakReference;

public class PasscodeEntryFragment
        extends BaseViewModelFragment<PasscodeLayoutBinding, PasscodeEntryPresenter, PasscodeEntryModelState, PasscodeEntryFragment>
        implements PasscodeEntryView {

    /**
     * The index carries each key's meaning: 0 to 9 enter that digit, 10 clears and 11 deletes.
     */
    private View[] keypadViews;
    private EditText[] digitFields;
    /**
     * Filled in onCreate by casting the host activity, so the host must implement
     * PasscodeSetupView or the cast throws.
     */
    private WeakReference<PasscodeSetupView> presenterRef;
    private ClickDebouncer clickDebouncer;
    /**
     * Set while a click is processed, so a re-entrant click during that work is ignored instead of
     * handled twice.
     */
    private boolean handlingClick;

    @Override
    protected PasscodeEntryModelState createModelState(Intent intent) {
        return new PasscodeEntryModelState();
    }

    @Override
    protected PasscodeEntryPresenter createViewModel(PasscodeEntryModelState modelState) {
        // The presenter is also stored in the viewModel field, which the click handler and binding
        // use directly.
        viewModel = new PasscodeEntryPresenter(this, modelState);
        return viewModel;
    }

    /**
     * Finds the touched key by scanning keypadViews, masks the shown digits and schedules the
     * debouncer. It then maps the index to a digit or key code for the presenter. For example,
     * keyNine at index 9 sends key code 0 with '9', while keyClear at index 10 sends KEYCODE_CLEAR
     * with a space.
     */
    private boolean onKeypadClick(View keyTouchView) {
        boolean result = false;

        if (! handlingClick) {
            handlingClick = true;

            for (int keyId = 0; keyId < keypadViews.length; ++keyId) {
                int keyCode = 0;
                // Non-digit keys pass a space as the digit, and digit keys pass 0 as the key code,
                // so the presenter receives both arguments on every press.
                char digit = " ".charAt(0);

                View keyView = keypadViews[keyId];
                if (keyTouchView.equals(keyView)) {
                    viewModel.maskAllDigits();
                    // 1000L is passed as the delay. The delayed callback defined in onCreateView
                    // masks all digits again.
                    clickDebouncer.scheduleClick(keyView, 1000L);

                    // keys 0-9 enter digits, key 10 clears and key 11 deletes
                    if (keyId < 10) {
                        digit = String.valueOf(keyId).charAt(0);
                    } else if (keyId == 10) {
                        keyCode = KeyEvent.KEYCODE_CLEAR;
                    } else if (keyId == 11) {
                        keyCode = KeyEvent.KEYCODE_DEL;
                    }

                    viewModel.onKeyPressed(keyCode, digit);
                    break;
                }
            }

            // The guard is cleared even when no key matched, so the next click is accepted.
            handlingClick = false;
        }

        return result;
    }

    @Override
    public void onPasscodeConfirmed() {
        PasscodeSetupView presenter = presenterRef.get();
        if (presenter != null) {
            presenter.onPasscodeConfirmed();
        }
    }

    @Override
    public void close() {
        Dismissable presenter = presenterRef.get();
        if (presenter != null) {
            presenter.close();
        }
    }

    @Override
    public void highlightField(int fieldId) {
        // Exactly one field gets the focused underline. An id outside 0 to 3 leaves all four
        // plain.
        for (int index = 0; index < digitFields.length; index++) {
            EditText digitField = digitFields[index];
            if (index == fieldId) {
                digitField.setBackgroundResource(R.drawable.edit_field_underline_focused);
            } else {
                digitField.setBackgroundResource(R.drawable.edit_field_underline);
            }
        }
    }

    @Override
    public void setFieldCursor(int fieldId, int position) {
        // Ids at or beyond the four fields are ignored.
        if (fieldId < digitFields.length) {
            digitFields[fieldId].setSelection(position);
        }
    }

    @Override
    public void hideProgress() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
        PasscodeSetupView presenter = presenterRef.get();
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    public void setFieldText(int fieldId, String runtimeDigit) {
        digitFields[fieldId].setText(runtimeDigit);
    }

    @Override
    public void showProgress() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void unhighlightField(int fieldId) {
        digitFields[fieldId].setBackgroundResource(R.drawable.edit_field_underline);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reference is taken in onCreate, so it points to the activity the fragment is
        // attached to at that moment.
        presenterRef = new WeakReference<>((PasscodeSetupView) getActivity());
        handlingClick = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_entry);
        binding.setViewModel(viewModel);

        // Index order follows the on-screen order, so field id 0 is the first input.
        digitFields = new EditText[4];
        digitFields[0] = binding.formFields.firstInput;
        digitFields[1] = binding.formFields.secondInput;
        digitFields[2] = binding.formFields.thirdInput;
        digitFields[3] = binding.formFields.fourthInput;

        // The keys must be stored in this order because onKeypadClick derives each key's meaning
        // from its index.
        keypadViews = new View[12];
        keypadViews[0] = binding.passcodeChangeFields.keyZero;
        keypadViews[1] = binding.passcodeChangeFields.keyOne;
        keypadViews[2] = binding.passcodeChangeFields.keyTwo;
        keypadViews[3] = binding.passcodeChangeFields.keyThree;
        keypadViews[4] = binding.passcodeChangeFields.keyFour;
        keypadViews[5] = binding.passcodeChangeFields.keyFive;
        keypadViews[6] = binding.passcodeChangeFields.keySix;
        keypadViews[7] = binding.passcodeChangeFields.keySeven;
        keypadViews[8] = binding.passcodeChangeFields.keyEight;
        keypadViews[9] = binding.passcodeChangeFields.keyNine;
        keypadViews[10] = binding.passcodeChangeFields.keyClear;
        keypadViews[11] = binding.passcodeChangeFields.keyDelete;
        for (View keyView : keypadViews) {
            keyView.setOnClickListener((View view1) -> onKeypadClick(view1));
        }

        // This runs after both arrays are filled, since view callbacks such as setFieldText and
        // highlightField index into them.
        viewModel.resetEntry();

        // The debouncer is created before onCreateView returns, so it exists by the time any key
        // click reaches onKeypadClick.
        clickDebouncer = new ClickDebouncer() {
            @Override
            public void onDelayedClick(View view) {
                viewModel.maskAllDigits();
            }
        };

        return view;
    }

}
