/*
 * Builds an alert from the message and button labels that newInstance put in its arguments. It
 * forwards the positive button, the negative button and each dismissal to one DialogListener.
 * Tapping a button also dismisses the dialog, so onDismiss follows the button's callback.
 */
package com.drararo.streamline3admin.common.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with a negative and a positive button. The answers go to the listener set with
 * setListener; with no listener they are dropped.
 */
public class ConfirmationDialog extends DialogFragment {
  private static final String MESSAGE = "confirmation_message";
  private static final String NEGATIVE = "confirmation_negative";
  private static final String POSITIVE = "confirmation_positive";

  /**
   * Not kept in the arguments or in saved state, so a recreated dialog has no listener until
   * setListener is called again.
   */
  private DialogListener listener;

  public static ConfirmationDialog newInstance(String message, String negativeText,
      String positiveText) {
    Bundle args = new Bundle();
    args.putString(MESSAGE, message);
    args.putString(NEGATIVE, negativeText);
    args.putString(POSITIVE, positiveText);
    ConfirmationDialog dialog = new ConfirmationDialog();
    dialog.setArguments(args);
    return dialog;
  }

  public void setListener(@Nullable DialogListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // requireArguments throws when the dialog was not made through newInstance.
    Bundle args = requireArguments();
    return new AlertDialog.Builder(requireContext())
        .setMessage(args.getString(MESSAGE))
        .setNegativeButton(args.getString(NEGATIVE), (dialog, which) -> {
          if (listener != null) listener.onDialogNegativeClick();
        })
        .setPositiveButton(args.getString(POSITIVE), (dialog, which) -> {
          if (listener != null) listener.onSaveRequested();
        })
        .create();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // Runs after either button's callback, and also when the dialog is cancelled.
    if (listener != null) listener.onDialogDismissed();
  }
}
