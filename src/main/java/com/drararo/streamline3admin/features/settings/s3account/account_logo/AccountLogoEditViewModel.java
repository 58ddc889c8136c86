/*
 * Drives the account-logo editing screen. It fetches the current logo, uploads a newly picked
 * image, or clears the logo, and exposes bindable values that the layout reads. Each server call
 * shows progress on the view, subscribes on the I/O scheduler and observes on the UI scheduler. On
 * success, the logo in the model state is replaced through applyLogoModel, which raises change
 * notifications for the bound views. A picked image goes from loadLogo through Glide as a resized
 * bitmap to uploadLogo, which sends it as PNG Base64 and names it after model.newLogoPath.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import app.files.FileUtils;
import app.passcode.ApiErrorMessages;
import app.passcode.RequesterTextHelper;
import network.ResponseObserver;
import app.preferences.AppPreferences;
import ui.presenter.BaseViewPresenter;
import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import app.providers.SchedulerProvider;
import repositories.AccountRepository;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.models.api.AccountInfo;
import com.drararo.streamline3admin.common.models.api.ImageFile;
import com.drararo.streamline3admin.common.models.api.StatusResponse;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

import java.io.ByteArrayOutputStream;
import java.io.File;

import retrofit2.Response;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class AccountLogoEditViewModel extends BaseViewPresenter<AccountLogoEditView, AccountLogoEditModelState>
{
    /**
     * These collaborators stay null until init() runs, so every other method assumes init() has
     * already been called.
     */
    protected ResourceAccessor resourceProvider;
    protected AppPreferences companyInfoProvider;
    protected SchedulerProvider schedulerProvider;
    protected AccountRepository accountLogoRepository;
    protected ErrorMessageProvider apiErrorParser;

    public AccountLogoEditViewModel(AccountLogoEditView view, AccountLogoEditModelState model)
    {

        super(view, model);
    }
    // INITIALISE

    @Override
    public void init()
    {
        resourceProvider = new AppResourceAccessor();
        companyInfoProvider = new AppPreferences();
        schedulerProvider = new AppSchedulerProvider();
        accountLogoRepository = new AccountRepository();
        apiErrorParser = new ErrorMessageProvider();
    }


    /**
     * Loads the account info and keeps only its logo. A non-2xx response goes to showErrorMessage
     * with the parsed API error. Progress is hidden in onComplete after any HTTP response, or in
     * onError when the request itself fails.
     */
    public void fetchAccountLogo()
    {
        view.showProgress();
        // Adding the subscription to getDisposables() places it in the presenter's disposable set
        // instead of leaving it unreferenced.
        getDisposables().add(accountLogoRepository.getAccountInfo().subscribeOn(schedulerProvider
                .io()).observeOn(schedulerProvider
                .ui()).subscribeWith(new ResponseObserver<Response<AccountInfo>>()
        {
            @Override
            public void onNext(Response<AccountInfo> response)
            {
                if (response.isSuccessful())
                {
                    AccountInfo accountInfo = response.body();
                    onAccountLogoLoaded(accountInfo);
                } else
                {
                    String message = apiErrorParser.getErrorMessage(response, true);
                    showErrorMessage(message);
                }
            }

            @Override
            public void onError(Throwable exception)
            {
                handleError(exception);
                view.hideProgress();
            }

            @Override
            public void onComplete()
            {
                view.hideProgress();
            }
        }));
    }

    /**
     * Wraps the API logo in the same AccountLogoModel type that the model state and
     * AccountInfoModel hold.
     */
    private void onAccountLogoLoaded(AccountInfo accountInfo)
    {
        AccountLogoModel accountLogoModel = new AccountLogoModel(accountInfo.getLogo());

        applyLogoModel(accountLogoModel);

    }

    /**
     * Replaces the logo in the model state first and then raises change notifications for several
     * property ids. The notifications are what prompt the data-bound views to query the bindable
     * getters again.
     */
    public void applyLogoModel(AccountLogoModel logoModel)
    {
        model.setAccountLogo(logoModel);
        notifyPropertyChanged(32);
        notifyPropertyChanged(119);
        notifyPropertyChanged(118);
        notifyPropertyChanged(173);
        notifyPropertyChanged(174);
    }

    /**
     * Sends one ImageFile carrying the PNG Base64 data, the picked file's name and the pixel size;
     * for a 400x200 bitmap, width 400 and height 200 go with the data. The same bitmap is passed
     * on to handleUploadResponse so the local model can show it without another fetch.
     */
    public void uploadLogo(Bitmap bitmap)
    {
        view.showProgress();
        ImageFile logoToUpload = new ImageFile();
        logoToUpload.setData(encodeBitmapToBase64(bitmap));
        // An empty name is sent when FileUtils cannot resolve the Uri to a file.
        logoToUpload.setFilename(getFileName(model.newLogoPath));
        logoToUpload.setHeight(bitmap.getHeight());
        logoToUpload.setWidth(bitmap.getWidth());
        getDisposables().add(accountLogoRepository.updateAccountLogo(logoToUpload).subscribeOn(schedulerProvider
                .io()).observeOn(schedulerProvider
                .ui()).subscribeWith(new ResponseObserver<Response<StatusResponse>>()
        {
            @Override
            public void onNext(Response<StatusResponse> response)
            {
                if (response.isSuccessful())
                {
                    StatusResponse model = response.body();
                    handleUploadResponse(model, bitmap);
                } else
                {
                    String message = apiErrorParser.getErrorMessage(response, true);
                    showErrorMessage(message);
                }
            }

            @Override
            public void onComplete()
            {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable error)
            {
                handleError(error);
                view.hideProgress();
            }
        }));
    }

    /**
     * Clearing goes through the same update call as uploading. Empty data and filename, with zero
     * width and height, stand for no logo.
     */
    public void deleteLogo()
    {
        view.showProgress();
        ImageFile logoToUpload = new ImageFile();
        logoToUpload.setData("");
        logoToUpload.setFilename("");
        logoToUpload.setHeight(0);
        logoToUpload.setWidth(0);
        getDisposables().add(accountLogoRepository.updateAccountLogo(logoToUpload).subscribeOn(schedulerProvider
                .io()).observeOn(schedulerProvider
                .ui()).subscribeWith(new ResponseObserver<Response<StatusResponse>>()
        {
            @Override
            public void onNext(Response<StatusResponse> response)
            {
                if (response.isSuccessful())
                {
                    StatusResponse model = response.body();
                    handleDeleteResponse(model);
                } else
                {
                    String message = apiErrorParser.getErrorMessage(response, true);
                    showErrorMessage(message);
                }
            }

            @Override
            public void onComplete()
            {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable error)
            {
                handleError(error);
                view.hideProgress();
            }
        }));
    }

    /**
     * Decodes the picked image at the size given by the account_logo_real dimensions, with no
     * transformation or animation, and hands the bitmap to uploadLogo. Glide is given the
     * application context, so the load is not bound to a screen's lifecycle.
     */
    public void loadLogo(Uri logoUri)
    {
        Glide.with(Streamline3AdminApplication.getInstance().getApplicationContext())
                .asBitmap()
                .load(logoUri)
                .apply(
                        RequestOptions.noTransformation()
                                .dontAnimate()
                                .override(
                                        resourceProvider.getDimension(R.dimen.account_logo_real_width),
                                        resourceProvider.getDimension(R.dimen.account_logo_real_height)
                                )
                )
                .listener(
                        new RequestListener<Bitmap>()
                        {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource)
                            {
                                // submit() calls back on Glide's thread; the views and the upload belong on the UI thread.
                                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> uploadLogo(resource));

                                // Returning false lets Glide go on to deliver the bitmap to its
                                // target as usual.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource)
                            {
                                // A failed load only shows a snackbar, posted to the main thread;
                                // nothing is uploaded.
                                new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                                        view.showSnackbar(resourceProvider.getString(R.string.account_logo_error_message)));
                                return false;
                            }
                        }
                )
                .submit();
    }
    // HANDLE CALLBACKS


    private void handleUploadResponse(StatusResponse response, Bitmap bitmap)
    {
        // The message is chosen before the model is replaced because it depends on the old
        // filename. A blank old name gives the added message, and a name such as logo.png gives
        // the updated one. Reading it after applyLogoModel would always see the new name.
        String message;
        if (response.getSuccess())
        {
            // ensure that the caption and local model are updated
            String updateString = resourceProvider.getString(R.string.account_logo_updated_message);
            String addString = resourceProvider.getString(R.string.account_logo_added_message);
            message = RequesterTextHelper.isBlank(model.accountLogo.getFilename()) ? addString : updateString;
            AccountLogoModel accountLogoModel = new AccountLogoModel();
            // The local model is rebuilt from the uploaded bitmap and path rather than fetched
            // again, so the view shows what was sent.
            accountLogoModel.setData(encodeBitmapToBase64(bitmap));
            accountLogoModel.setFilename(getFileName(model.newLogoPath));

            applyLogoModel(accountLogoModel);
            view.showSnackbar(message);

        } else
        {

            // When the server reports failure, its error is mapped to a user message and the model
            // is left as it was.
            message = ApiErrorMessages.getErrorMessage(response.getError(), resourceProvider);
            view.showSnackbar(message);
        }
    }

    // REUSABLE METHODS:Misc

    private String getFileName(Uri uri)
    {
        // Returns an empty string when the Uri cannot be resolved to a File.
        File file = FileUtils.getFile(uri);
        return file != null ? file.getName() : "";
    }

    private String encodeBitmapToBase64(Bitmap bitmap)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // NO_WRAP keeps the Base64 text on one line with no newline characters.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    private void handleDeleteResponse(StatusResponse response)
    {

        // A successful delete resets the model to empty data and filename. That makes hasLogo
        // false and switches the bindings back to the add state; the snackbar is dismissed rather
        // than replaced with a message.
        String message;
        if (response.getSuccess())
        {
            AccountLogoModel accountLogoModel = new AccountLogoModel();
            accountLogoModel.setData("");
            accountLogoModel.setFilename("");
            applyLogoModel(accountLogoModel);

            view.dismissSnackbar();

        } else
        {

            message = ApiErrorMessages.getErrorMessage(response.getError(), resourceProvider);
            view.showSnackbar(message);
        }

    }

    private boolean hasLogo()
    {
        // A logo counts as present when either the Base64 data or the filename is non-blank, so a
        // filename alone is enough.
        return (!RequesterTextHelper.isBlank(model.accountLogo.getData())) || (!RequesterTextHelper.isBlank(model.accountLogo.getFilename()));
    }

    // REUSABLE METHODS:Events
    @UiThread
    public void onBackClick(View view)
    {

        // Back and close both ask the view to open the logo picker.
        this.view.pickLogo();
    }

    @UiThread
    public void onCloseClick(View view)
    {
        this.view.pickLogo();
    }

    @UiThread
    public void onAddClick(View view)
    {
        this.view.showRemoveLogoDialog();
    }

    // REUSABLE METHODS:Data Binding

    @BindingAdapter(value = {"accountLogoImage"}, requireAll = false)
    public static void setAccountLogoImage(ImageView imageView, String imageData)
    {
        // Static binding adapter for the accountLogoImage attribute. Null or empty data shows the
        // add-photo icon without calling Glide.
        if (imageData == null || imageData.length() == 0)
        {
            imageView.setImageResource(R.drawable.ic_add_photo_48px);
        } else
        {
            try
            {
                // DEFAULT decoding also accepts the single-line output of encodeBitmapToBase64.
                // Malformed text makes decode throw IllegalArgumentException, which the catch
                // prints, leaving the ImageView as it was. Otherwise the image is drawn fit-center
                // within the s3_account_logo size, with the add-photo icon as the placeholder.
                Glide
                        .with(imageView.getContext())
                        .load(
                                Base64.decode(
                                        imageData,
                                        Base64.DEFAULT
                                )
                        )
                        .apply(RequestOptions
                                .fitCenterTransform()
                                .override(
                                        imageView.getResources().getDimensionPixelSize(R.dimen.s3_account_logo_width),
                                        imageView.getResources().getDimensionPixelSize(R.dimen.s3_account_logo_height)
                                )
                                .placeholder(R.drawable.ic_add_photo_48px)
                        )
                        .into(imageView);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Bindable
    public String getLogoFilenameText()
    {
        // A blank filename yields the no-logo text, formatted with the current company name from
        // preferences; otherwise the stored filename is shown as is.
        String text = "";
        if (RequesterTextHelper.isBlank(model.accountLogo.getFilename()))
        {
            text = resourceProvider.getFormattedString(R.string.account_logo_no_company_logo, companyInfoProvider.getCurrentCompanyName());
        } else
        {
            text = model.accountLogo.getFilename();
        }

        return text;
    }

    @Bindable
    public int getPlaceholderVisibility()
    {
        // INVISIBLE rather than GONE keeps the view's space in the layout when there is no logo.
        return hasLogo() ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public boolean isLogoPresent()
    {
        return hasLogo();
    }

    @Bindable
    public String getLogoData()
    {

        // Returns the raw Base64 string, in the form setAccountLogoImage accepts; empty data there
        // selects the add-photo icon.
        return model.accountLogo.getData();
    }

    @Bindable
    public String getLogoButtonText()
    {
        // Follows hasLogo: the change-logo text when any logo is present, the add-logo text
        // otherwise.
        return hasLogo() ? resourceProvider.getString(R.string.account_logo_change_logo) : resourceProvider.getString(R.string.account_logo_add_logo);
    }

    private void showErrorMessage(String message)
    {
    }

    private void handleError(Throwable error)
    {
    }
}
