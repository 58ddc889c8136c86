/*
 * Drives the feedback form. It checks the title, the description and the total attachment size,
 * then creates an issue through FeedbackRepository and, when attachments exist, uploads them to
 * that issue. Control runs from onSubmitClick to submitFeedback, then handleUploadResponse on the
 * created issue, then uploadFiles, and success is reported by whichever request finishes last.
 * Form data and attachments live in the model state shared with the fragment and the adapter. The
 * view is made not cancelable while a request runs; the error paths and the upload's completion
 * make it cancelable again.
 */
package app.feedback;

import android.net.Uri;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.edu.BR;
import com.drararo.streamline3admin.edu.R;
import app.api.FeedbackRepository;
import app.api.model.IssueFields;
import app.api.model.IssueRequest;
import app.api.model.IssueResponse;
import app.api.model.IssueType;
import app.api.model.Project;
import app.common.AppInfo;
import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import app.providers.SchedulerProvider;
import app.device.DeviceManager;
import app.files.FileUtils;
import app.feedback.resources.AppResourceProvider;
import app.feedback.resources.ResourceProvider;
import network.ResponseObserver;
import ui.viewmodel.DisplayViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class FeedbackViewModel extends DisplayViewModel<FeedbackView, DashboardView> {
    /**
     * These helper fields stay null until initialize() assigns them, and the request and message
     * methods below depend on that having run.
     */
    protected FeedbackRepository repository;
    protected SchedulerProvider schedulers;
    public AppInfo appInfoProvider;
    public DeviceManager deviceInfoProvider;
    protected ErrorMessageProvider errorParser;
    protected ResourceProvider resources;

    public FeedbackViewModel(FeedbackView view, DashboardView state) {
        super(view, state);
    }

    private String buildEmailBody() {
        String deviceModel = deviceInfoProvider.getDeviceModel();
        String apiLevel = String.valueOf(deviceInfoProvider.getApiLevel());
        String osName = deviceInfoProvider.getOsName();
        String osVersion = deviceInfoProvider.getOsVersion();
        String versionName = appInfoProvider.getVersionName();
        String availableRam = getDeviceInfo();
        String description = modelState.getDescription();

        // The seven values fill the body format string's placeholders in this order, ending with
        // the user's description.
        return String.format(
                resources.getString(R.string.feedback_email_body),
                osName,
                osVersion,
                versionName,
                deviceModel,
                apiLevel,
                availableRam,
                description);
    }

    private String getDeviceInfo() {
        return new AppInfo().getAvailableRam();
    }

    private boolean validateAttachmentSize() {
        // total size in megabytes
        double attachmentTotalSize = 0;
        for (String path : modelState.getAttachmentPaths()) {
            File attachment = new File(path);
            // Integer division by 1024 happens first, then floating-point division: 1,572,864
            // bytes gives 1536 KB and then 1.5 MB. A path that names no file, such as "" from an
            // unresolved URI, counts as 0, since File.length returns 0 then.
            attachmentTotalSize += attachment.length() / 1024L / 1024.0;
        }

        // For example, files of 30 MB and 25 MB total 55, which is over the 50 limit, so a toast
        // is shown and nothing is sent; exactly 50 still passes.
        if (attachmentTotalSize > 50) {
            String toastMessage = String.format(resources.getString(R.string.attachments_too_large), 10, 50);
            displayView.showToast(toastMessage);
            return false;
        }

        return true;
    }

    /**
     * Runs inside map() on the UI scheduler. With attachments it starts the upload; success without
     * attachments is reported in onNext. Anything thrown here reaches onError.
     */
    private Response<IssueResponse> handleUploadResponse(Response<IssueResponse> response) throws Exception {
        if (response.isSuccessful()) {
            // the created issue's key is needed to upload the attachments
            if (modelState.getAttachments().size() > 0) {
                uploadFiles(response.body().getKey());
            }
        } else {
            String errorMessage = errorParser.getErrorMessage(response, true);
            showError(errorMessage);
        }

        return response;
    }

    /**
     * Shows the sent toast and closes the dialog, which ends the submit flow.
     */
    private void onSubmitSuccess(IssueResponse body) {
        String message = resources.getString(R.string.feedback_sent);
        displayView.showToast(message);
        displayView.close();
    }

    public String getCategory() {
        return modelState.getCategory();
    }

    @Bindable
    public String getName() {
        return modelState.getName();
    }

    public String getNameError() {
        String name = modelState.getName();
        // When the field is filled, null is returned and passed straight to showTitleError, which
        // hands it to the title layout's error setter.
        if (name.isEmpty()) {
            return resources.getString(R.string.title_required);
        }
        return null;
    }

    public String getDescriptionError(){
        if (modelState.getDescription().isEmpty()){
            return resources.getString(R.string.description_required);
        }
        return null;
    }

    @UiThread
    public void onSubmitClick(View view) {
        // Both errors are refreshed first, so the user sees every empty field at once. The && then
        // runs the size check, which may toast, only when both texts are filled.
        displayView.showDescriptionError(getDescriptionError());
        displayView.showTitleError(getNameError());

        if (!modelState.getName().isEmpty()
                && !modelState.getDescription().isEmpty()
                && validateAttachmentSize()) {
            submitFeedback();
        }
    }

    @UiThread
    public void onAttachClick(View view) {
        // Code 11 makes the fragment open the document picker, which checks storage permission
        // first.
        displayView.onPickRequest(11);
    }

    @UiThread
    public void onCancelClick(View view) {
        displayView.close();
    }

    /**
     * The fragment removes this index from both model lists through the adapter.
     */
    public void onAttachmentRemoved(int position, Uri uri) {
        displayView.removeAttachment(position, uri);
    }

    public void uploadFiles(String token) {
        displayView.hideKeyboard();
        displayView.setCancelable(false);
        resumeView();

        List<File> files = new ArrayList<>();
        for (Uri uri : modelState.getAttachments()) {
            // URIs that FileUtils cannot map to a file are skipped, so the upload may carry fewer
            // files than there are attachments.
            File file = FileUtils.getFile(uri);
            if (file != null) {
                files.add(file);
            }
        }

        // The token is the created issue's key. Both the error path and completion make the view
        // cancelable again.
        getDisposables().add(
                repository.uploadAttachments(token, files)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribeWith(new ResponseObserver<Response<List<Object>>>() {
                            @Override
                            public void onNext(Response<List<Object>> response) {
                                if (response.isSuccessful()) {
                                    // When attachments exist, this upload success is what reports
                                    // the whole submission as sent.
                                    onSubmitSuccess(null);
                                } else {
                                    String errorMessage = errorParser.getErrorMessage(response, true);
                                    showError(errorMessage);
                                }
                            }

                            @Override
                            public void onComplete() {
                                refreshDisplay();
                                displayView.setCancelable(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                showFailure(e);
                                refreshDisplay();
                                displayView.setCancelable(true);
                            }
                        }));
    }

    @Override
    public void initialize() {
        this.resources = new AppResourceProvider();
        this.schedulers = new AppSchedulerProvider();
        this.repository = new FeedbackRepository();
        this.errorParser = new ErrorMessageProvider();
        this.deviceInfoProvider = new DeviceManager();
        this.appInfoProvider = new AppInfo();
    }

    public void submitFeedback() {
        displayView.hideKeyboard();
        displayView.setCancelable(false);
        resumeView();
        IssueRequest request = new IssueRequest();

        IssueFields item = new IssueFields();
        // For example, product code "abc" and title "Crash" give the summary "abc Crash" and the
        // label "abc_" plus the category; a null category gives "abc_null".
        item.setSummary(modelState.getProductCode() + " " + modelState.getName());
        item.setDescription(buildEmailBody());
        Project platform = new Project("AAS");
        item.setProject(platform);
        IssueType type = new IssueType("Bug");
        item.setIssueType(type);
        item.setLabels(Arrays.asList(modelState.getProductCode() + "_" + getCategory()));
        request.setFields(item);

        getDisposables().add(
                repository.createIssue(request)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .map(response -> handleUploadResponse(response))
                        .subscribeWith(new ResponseObserver<Response<IssueResponse>>(){

                            @Override
                            public void onNext(Response<IssueResponse> response) {
                                if (response.isSuccessful()) {
                                    // With attachments, success is left to uploadFiles, and the
                                    // view stays not cancelable until that upload ends.
                                    if (modelState.getAttachments().isEmpty()) {
                                        onSubmitSuccess(response.body());
                                    }
                                } else {
                                    String errorMessage = errorParser.getErrorMessage(response, true);
                                    showError(errorMessage);
                                    refreshDisplay();
                                    displayView.setCancelable(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showFailure(e);
                                refreshDisplay();
                                displayView.setCancelable(true);
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    public void setAttachments(List<Uri> attachments) {
        modelState.setAttachments(attachments);
        // Only the visibility is notified here; the fragment redraws the adapter separately.
        notifyPropertyChanged(BR.attachmentVisibility);
    }

    @Bindable
    public int getAttachmentVisibility() {
        // An empty attachment list hides the attachment area.
        return modelState.getAttachments().isEmpty() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getDescription() {
        return modelState.getDescription();
    }

    public void setEmail(String email) {
        modelState.setEmail(email);
    }

    public void setEnvironment(String environmentString){
        modelState.setEnvironment(environmentString);
    }

    public void setProductCode(String productCodeString){
        modelState.setProductCode(productCodeString);
    }

    public void setCategory(String category){
        modelState.setCategory(category);
    }

    private void showError(String errorMessage) {
    }

    private void showFailure(Throwable throwable) {
    }
}
