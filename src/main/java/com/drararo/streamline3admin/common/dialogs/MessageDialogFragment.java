/*
 * Shows the message that newInstance stored in its arguments, with an OK button that has no
 * handler of its own.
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
 * A dialog showing one message with an OK button. Its listener hears when it closes; a recreated
 * dialog has none until the host sets it again.
 */
public class MessageDialogFragment extends DialogFragment {

    public interface DismissListener {
        void onDismiss();
    }

    private static final String MESSAGE_KEY = "message";

    private DismissListener dismissListener;

    public static MessageDialogFragment newInstance(String message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString(MESSAGE_KEY))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both OK taps and back presses arrive here. With no listener set, the dismissal goes
        // unreported.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
