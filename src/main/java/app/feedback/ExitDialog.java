/*
 * Shows the info layout as a dialog with no title, whose OK button clears the stored session and
 * finishes the host activity. The dialog's own buttons are set to null, so only the layout's OK
 * button acts. The session helper is created in onCreateDialog, before that button can be clicked.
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
import app.device.DeviceManager;

public class ExitDialog extends DialogFragment implements View.OnClickListener {
    private DeviceManager sessionHelper;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_ok) {
            sessionHelper.setSession(null);
            getActivity().finish();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_info, null);
        ((TextView) view.findViewById(R.id.button_ok)).setOnClickListener(this);
        sessionHelper = new DeviceManager();
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view).setNegativeButton(null, null).setPositiveButton(null, null).create();
        // requestFeature has to run before the dialog's content is installed, and AlertDialog
        // installs it when it is first shown.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
