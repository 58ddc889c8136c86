/*
 * Hosts the feedback form as a dialog. It binds the form to FeedbackViewModel, shows the
 * attachments in a horizontal list, and runs the file pickers and storage permission request the
 * view model asks for. The view model calls back through FeedbackView for errors, the keyboard,
 * the cancel lock and attachment removal. Picker results arrive in onActivityResult, where the
 * chosen URIs are resolved to file paths and both lists replace the model state's lists before the
 * adapter redraws.
 */
package app.feedback;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.streamline3admin.edu.R;
import app.databinding.FeedbackDialogBinding;
import app.ui.base.BindingViewModelDialogFragment;
import app.util.FilePathResolver;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackFragment extends BindingViewModelDialogFragment<FeedbackDialogBinding, FeedbackViewModel, DashboardView> implements FeedbackView {
    private AttachmentAdapter adapter;

    /**
     * Both values go into the arguments bundle, which survives fragment recreation, and
     * createViewModel reads them back.
     */
    public static FeedbackFragment newInstance(String packageName,String environment) {
        Bundle args = new Bundle();
        args.putString("feedback_product_code_extra", packageName);
        args.putString("feedback_environment_extra",environment);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        // The code 898 is what onRequestPermissionsResult matches on.
        requestPermissions(Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .toArray(new String[0]),
                898);
    }

    /**
     * Returns one path per URI, in the same order. A URI that cannot be resolved gives "", so the
     * paths list stays aligned with the URI list for the adapter and the size check. An empty
     * input gives an empty list.
     */
    private List<String> toFilePaths(List<Uri> uris) {
        List<String> paths = new ArrayList<>(uris.size());
        for (int i = 0; i < uris.size(); i++) {
            String path;
            try {
                path = FilePathResolver.instance.getFilePath(requireActivity(), uris.get(i));
            } catch (URISyntaxException e) {
                path = "";
                e.printStackTrace();
            }
            paths.add(path);
        }
        return paths;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false);
        binding.attachmentList.setLayoutManager(layoutManager);
        // The adapter reads the view model's lists directly, so the view model must exist before
        // this runs.
        adapter = new AttachmentAdapter(viewModel);
        binding.attachmentList.setAdapter(adapter);
        binding.attachmentList.setItemAnimator(new DefaultItemAnimator());
    }

    public void pickPhotos() {
        // The limit is ten attachments: at exactly ten a toast replaces the picker, and the picker
        // itself is capped at ten.
        if (viewModel.getModelState().getAttachments().size() == 10){
            showToast(String.format(getString(R.string.max_attachments_reached), 10));
        } else {
            droidninja.filepicker.FilePickerBuilder.Companion.getInstance()
                    .setMaxCount(10)
                    .setSelectedFiles((ArrayList) viewModel.getModelState().getAttachments())
                    .setActivityTheme(R.style.file_picker_theme)
                    .setActivityTitle(getString(R.string.pick_photos_title))
                    .enableDocSupport(true)
                    .enableSelectAll(true)
                    .sortDocumentsBy(droidninja.filepicker.models.sort.SortingTypes.NAME)
                    .withOrientation(1)
                    .pickFile(this);
        }
    }

    public void pickDocuments() {
        // Without storage read permission this only asks for it; the grant callback then calls
        // this method again.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            requestStoragePermission();

        } else{
            if (viewModel.getModelState().getAttachments().size()==10) {
                showToast(String.format(getString(R.string.max_attachments_reached), 10));
            } else {
                droidninja.filepicker.FilePickerBuilder.Companion.getInstance()
                        .setMaxCount(10)
                        .setSelectedFiles((ArrayList) viewModel.getModelState().getAttachments())
                        .setActivityTheme(R.style.file_picker_theme)
                        .setActivityTitle(getString(R.string.pick_documents_title))
                        .enableVideoPicker(true)
                        .enableCameraSupport(false)
                        .showGifs(false)
                        .showFolderView(true)
                        .enableSelectAll(true)
                        .enableImagePicker(true)
                        .withOrientation(1)
                        .pickPhoto(this);
            }
        }

    }

    @Override
    protected DashboardView getModelStateFromIntent(Intent intent) {
        return new DashboardView();
    }

    @Override
    protected FeedbackViewModel createViewModel(DashboardView modelState) {
        // The field is assigned here as well as returned, so the setters below can already use it.
        viewModel = new FeedbackViewModel(this, modelState);

        // A missing value becomes "", so the issue summary and label built later never contain the
        // text "null".
        if (getArguments() != null) {
            String packageName=getArguments().getString("feedback_product_code_extra");
            if (packageName == null) {
                packageName = "";
            }
            viewModel.setProductCode(packageName);

            String environment=getArguments().getString("feedback_environment_extra");
            if (environment== null){
                environment="";
            }
            viewModel.setEnvironment(environment);
        }
        return viewModel;
    }

    @Override
    public void showTitleError(String message) {
        binding.titleLayout.setError(message);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // When nothing has focus, a new View supplies a window token to pass on.
        View focusedView = requireDialog().getCurrentFocus();
        if (focusedView == null) {
            focusedView = new View(getContext());
        }

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void hideLoading() {binding.progressView.setVisibility(View.GONE);}

    /**
     * Removal goes through the adapter, so both model lists and the visible list change together.
     */
    @Override
    public void removeAttachment(int position, Uri uri) {
        ((AttachmentAdapter) binding
                .attachmentList.getAdapter()).removeItem(position);
    }

    @Override
    public void onPickRequest(int requestCode) {
        // Code 11 comes from the view model's attach click and opens the document path, including
        // its permission check; code 12 opens the photo path.
        if(requestCode ==11){
            pickDocuments();
        } else if (requestCode == 12){
            pickPhotos();
        }
    }

    @Override
    public void showLoading(){binding.progressView.setVisibility(View.VISIBLE);}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // photo picker result
            case 233:
                if(resultCode==Activity.RESULT_OK && data!=null){
                    List<Uri> photos =data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                    // Paths are resolved and stored first, so they match the new URI list index
                    // for index once setAttachments replaces it.
                    viewModel.getModelState().setAttachmentPaths(toFilePaths(photos));
                    viewModel.setAttachments(photos);
                }
                break;
            // document picker result
            case 234:
                if(resultCode==Activity.RESULT_OK && data!=null){
                    List<Uri> docs =data.getParcelableArrayListExtra("SELECTED_DOCS");
                    viewModel.getModelState().setAttachmentPaths(toFilePaths(docs));
                    viewModel.setAttachments(docs);
                }
                break;
        }
        // This runs for every request code, including unhandled and cancelled results, so the list
        // always redraws from the current state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // inflateBinding fills in binding here, and the view model is then attached so the
        // layout's expressions can read it.
        View view = inflateBinding(LayoutInflater.from(getActivity()), null, savedInstanceState, false, R.layout.dialog_feedback);
        binding.setViewModel(viewModel);

        // With null dialog buttons, only the form's own submit and cancel controls act.
        AppCompatDialog dialog = new AlertDialog.Builder(requireActivity(), R.style.feedback_dialog_theme)
                .setView(view).setNegativeButton(null, null).setPositiveButton(null, null).create();
        dialog.setTitle(R.string.feedback_title);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding already exists here because DialogFragment builds its dialog through
        // onCreateDialog before onCreateView.
        setupRecyclerView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 898){
            // Any denied result shows the storage denied dialog and stops; a granted result calls
            // pickDocuments, whose permission check now passes.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    StorageDeniedDialog.newInstance()
                            .show(requireActivity().getSupportFragmentManager(), ExitDialog.class.getName());
                    return;
                }
                pickDocuments();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog resizes when the keyboard opens, so the form fields stay reachable.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // This meets FeedbackView; the view model turns cancelling off while a request runs and
        // back on afterwards.
        super.setCancelable(cancelable);
    }

    @Override
    public void showDescriptionError(String message) {
        binding.descriptionLayout.setError(message);
    }
}
