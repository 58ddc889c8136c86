/*
 * Tells the user that storage access was refused, showing the storage message above the shared
 * info layout, and closes itself when the layout's OK button is clicked. FeedbackFragment shows it
 * when any storage grant result comes back denied. Unlike ExitDialog, its OK button only dismisses
 * the dialog and leaves the session and the activity alone.
 */
package app.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drararo.streamline3admin.edu.R;

public class StorageDeniedDialog extends DialogFragment implements View.OnClickListener {

    public static StorageDeniedDialog newInstance() {
        // The arguments bundle is empty, and nothing here reads it.
        Bundle args = new Bundle();
        StorageDeniedDialog fragment = new StorageDeniedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_ok) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_info, null);
        ((TextView) view.findViewById(R.id.button_ok)).setOnClickListener(this);
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.storage_denied_message)
                .setView(view).setNegativeButton(null, null).setPositiveButton(null, null).create();
        // Hides the title before the dialog is first shown, as ExitDialog does.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
