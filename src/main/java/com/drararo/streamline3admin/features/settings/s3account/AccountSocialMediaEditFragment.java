/*
 * Shows an editable list of social media profiles. newInstance wraps the list into the arguments,
 * and onCreateView passes it to the SocialMediaEditViewModel before building the adapter over the
 * view model's list. Close, back and error requests go to the hosting activity through a weak
 * reference set in onCreate. Snackbar messages appear in this fragment's own layout while it still
 * has a context.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;
import app.databinding.AccountSettingsBinding;
import app.passcode.SnackbarHelper;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccountSocialMediaEditFragment extends BaseViewModelFragment<AccountSettingsBinding, SocialMediaEditViewModel, AccountSocialMediaEditModelState, AccountSocialMediaEditFragment> implements AccountInfoEventsView {
    /**
     * Weak so the activity is not kept alive; every forwarding method does nothing once the
     * reference has been cleared.
     */
    private WeakReference<AccountInfoView> parentRef;

    public static AccountSocialMediaEditFragment newInstance(List<SocialMediaProfileModel> socialMediaProfile) {
        final Bundle args = new Bundle();
        // The key must match the one onCreateView uses with Parcels.unwrap.
        Parcelable parcelable = Parcels.wrap(socialMediaProfile);
        args.putParcelable("social_media_list_extra", parcelable);

        final AccountSocialMediaEditFragment fragment = new AccountSocialMediaEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecycler(RecyclerView recyclerView) {
        // The adapter reads the model's socialMedia field directly and shares that list, so
        // setSocialMedia must run first for the passed profiles to show.
        AccountSocialMediaAdapter adapter = new AccountSocialMediaAdapter(viewModel.getModel().socialMedia, viewModel);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideKeyboard() {
        // getActivity is dereferenced at once, so this requires the fragment to be attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View stands in so the calls below still have a receiver.
        if (view == null) {
            view = new View(getContext());
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    @Override
    public void close() {
        final AccountInfoView view = parentRef.get();
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void hideProgress() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        final AccountInfoView view = parentRef.get();
        if (view != null) {
            view.showMessage(error);
        }
    }

    @Override
    public void showProgress() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        final AccountInfoView view = parentRef.get();
        if (view != null) {
            view.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parentRef = new WeakReference<>((AccountInfoView) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_account_social_media_edit);

        binding.setViewModel(viewModel);

        // Unlike the details editor, the list is built even without arguments, over whatever list
        // the model already holds.
        if (getArguments() != null) {
            // Parcels.unwrap returns the list that newInstance wrapped; the cast is unchecked.
            final List<SocialMediaProfileModel> extras = (List<SocialMediaProfileModel>) Parcels.unwrap(getArguments().getParcelable("social_media_list_extra"));

            viewModel.setSocialMedia(extras);
        }

        final RecyclerView recyclerView = binding.listView;
        setupRecycler(recyclerView);

        return view;
    }

    @Override
    public void showSnackbarMessage(String errorText) {
        // The snackbar appears in this fragment's coordinator layout, whereas showError hands its
        // message to the activity.
        // After a save this fragment is already popped, so the confirmation goes to the info screen.
        if (getContext() == null) {
            // parentRef was set in onCreate, so the message can still reach the activity after
            // this fragment has lost its context.
            showError(errorText);
            return;
        }
        SnackbarHelper.showSnackbar(getContext(), binding.coordinatorLayout, errorText);
    }

    @Override
    protected AccountSocialMediaEditModelState createModelState(Intent intent) {
        // The intent is not used; every fragment starts with an empty profile list that
        // setSocialMedia replaces.
        return new AccountSocialMediaEditModelState();
    }

    @Override
    protected SocialMediaEditViewModel createViewModel(AccountSocialMediaEditModelState model) {
        return new SocialMediaEditViewModel(this, model);
    }
}
