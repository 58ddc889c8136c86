package com.drararo.streamline3admin.common.dialogs;

/**
 * Answers of a ConfirmationDialog: the positive button, the negative button, and the dialog going
 * away.
 */
public interface DialogListener {

  void onSaveRequested();

  void onDialogNegativeClick();

  void onDialogDismissed();
}
