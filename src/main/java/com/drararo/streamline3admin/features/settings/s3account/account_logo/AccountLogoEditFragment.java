/*
 * Lets the user view, replace or remove the account logo. The arguments carry a Parceler-wrapped
 * AccountLogoModel, which onCreateView hands to the view model, and onStart asks the view model to
 * fetch the logo. pickLogo checks storage permission before opening a single-image picker;
 * onActivityResult reads the result, which becomes the new logo path and is then loaded. The view
 * model drives progress, the snackbar and the remove-confirmation dialog through the
 * AccountLogoEditView methods, and the hosting activity, held weakly, is closed through its
 * Dismissable contract.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialog;
import com.drararo.streamline3admin.common.dialogs.DialogListener;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

import dialogs.Dismissable;

import org.parceler.Parcels;

import app.passcode.SnackbarHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.AccountLogoBindingBase;

import signin.ui.MandatoryPermissionDialog;

import app.feedback.StorageDeniedDialog;

public class AccountLogoEditFragment extends
    BaseViewModelFragment<AccountLogoBindingBase, AccountLogoEditViewModel, AccountLogoEditModelState, AccountLogoEditFragment>
    implements AccountLogoEditView, DialogListener {

  private ConfirmationDialog removeDialog;
  private Snackbar snackbar;
  /**
   * Weak so the fragment does not keep its activity alive; it is set in onCreate.
   */
  private WeakReference<AccountLogoEditContract> activityListener;

  public static AccountLogoEditFragment newInstance(AccountLogoModel logoModel) {
    Bundle bundle = new Bundle();
    // Uses the same key that onCreateView reads back.
    bundle.putParcelable("account_logo_extras", Parcels.wrap(logoModel));
    AccountLogoEditFragment fragment = new AccountLogoEditFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @TargetApi(Build.VERSION_CODES.M) private void requestStoragePermission() {
    List<String> permissionList =
        Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE);
    String[] permissionNames = new String[permissionList.size()];
    permissionNames = permissionList.toArray(permissionNames);
    String[] permissions = permissionNames;
    // Request code 898 is matched in onRequestPermissionsResult to resume the pick.
    requestPermissions(permissions, 898);
  }

  @Override
  protected AccountLogoEditViewModel createViewModel(AccountLogoEditModelState logoEditModelState) {
    viewModel = new AccountLogoEditViewModel(this, logoEditModelState);
    return viewModel;
  }

  @Override
  public void onDialogDismissed() {

  }

  @Override
  public void onDialogNegativeClick() {

  }

  @Override
  public void pickLogo() {
    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      requestStoragePermission();
    } else {
      ArrayList<Uri> MEDIA_LIST = new ArrayList<>();
      // Only a Uri whose path is non-empty counts as an earlier pick and is passed as preselected.
      if (viewModel.getModel().getNewLogoPath()
          .getPath()
          .length() > 0) {
        MEDIA_LIST.add(viewModel.getModel().getNewLogoPath());
      }
      // Limited to one image with no video or camera; onActivityResult reads the pick under
      // request code 233 and the key SELECTED_PHOTOS.
      droidninja.filepicker.FilePickerBuilder.Companion.getInstance()
          .setMaxCount(1)
          .setSelectedFiles(MEDIA_LIST)
          .setActivityTheme(R.style.FilePickerTheme)
          .setActivityTitle(getString(R.string.dialog_feedback_cannot_please_select_media))
          .enableVideoPicker(false)
          .enableCameraSupport(false)
          .enableSelectAll(true)
          .enableImagePicker(true)
          .showGifs(true)
          .showFolderView(true)
          .withOrientation(1)
          .pickPhoto(this);
    }
  }

  @Override
  public void showSnackbar(String message) {
    snackbar =
        SnackbarHelper.showSnackbar(getContext(), binding.snackbarAnchor, message);
  }

  @Override
  public void close() {
    // activityListener is set in onCreate, so this must not run before then; if the activity has
    // been collected, nothing is closed.
    Dismissable dismissable = activityListener.get();
    if (dismissable != null) {
      dismissable.close();
    }
  }

  @Override
  public void showRemoveLogoDialog() {
    removeDialog = ConfirmationDialog.newInstance(
        getString(R.string.account_logo_confirm_remove_message),
        getString(R.string.dialog_cancel), getString(R.string.dialog_ok));
    // The fragment is the dialog's listener; onCreateView reattaches it after recreation.
    removeDialog.setListener(this);
    removeDialog.show(getChildFragmentManager(), ConfirmationDialog.class.getName());
  }

  @Override
  public void hideProgress() {
    binding.progressView.setVisibility(View.GONE);
  }

  @Override
  public void onSaveRequested() {
    // Deletes the logo through the view model; it is the only DialogListener callback here that
    // does anything.
    viewModel.deleteLogo();
  }

  @Override
  public void showProgress() {
    binding.progressView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request code 233 is handled; a cancellation keeps the current
    // logo path.
    if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        List<Uri> paths = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
        if (paths != null && !paths.isEmpty()) {
          // Only the first Uri is used, matching the single-item limit in pickLogo. It is stored
          // in the model state before loadLogo, so a later pick preselects it.
          if (paths.get(0) != null) {
            viewModel.getModel().setNewLogoPath(paths.get(0));
            viewModel.loadLogo(paths.get(0));
          }
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast fails if the host activity does not implement AccountLogoEditContract.
    activityListener = new WeakReference<>((AccountLogoEditContract) getActivity());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflateLayout(inflater, container, savedInstanceState, false,
        R.layout.fragment_account_logo_edit);
    binding.setViewModel(viewModel);
    // A confirmation dialog already present in the child fragment manager, as after recreation, is
    // found by the tag used in showRemoveLogoDialog and given this fragment as its listener again.
    ConfirmationDialog dialog = (ConfirmationDialog) getChildFragmentManager().findFragmentByTag(
        ConfirmationDialog.class.getName());
    if (dialog != null) {
      removeDialog = dialog;
      removeDialog.setListener(this);
    }
    // The argument model is applied on every view creation, not only the first.
    if (getArguments() != null) {
      AccountLogoModel logoModel =
          (AccountLogoModel) Parcels.unwrap(getArguments().getParcelable("account_logo_extras"));
      viewModel.applyLogoModel(logoModel);
    }
    return view;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.M)
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case 898:
        // Each result is checked on its own; with the single requested permission, this shows the
        // denial dialog or reopens the picker once.
        for (int result : grantResults) {
          if (result != PackageManager.PERMISSION_GRANTED) {
            StorageDeniedDialog.newInstance()
                .show(requireActivity().getSupportFragmentManager(),
                    MandatoryPermissionDialog.class.getName());
          } else {
            pickLogo();
          }
        }
        break;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Fetched on every start, so returning to the screen reloads the logo.
    viewModel.fetchAccountLogo();
  }

  @Override
  public void dismissSnackbar() {
    if (snackbar != null && snackbar.isShown()) {
      snackbar.dismiss();
      // Cleared so that a later call does nothing until showSnackbar sets a new one.
      snackbar = null;
    }
  }

  @Override
  protected AccountLogoEditModelState createModelState(Intent extras) {
    // Starts from a default state; the logo arrives through the arguments in onCreateView.
    return new AccountLogoEditModelState();
  }
}
