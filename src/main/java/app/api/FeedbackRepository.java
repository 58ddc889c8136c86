package app.api;

import com.google.gson.Gson;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import app.api.model.IssueRequest;
import app.api.model.IssueResponse;
import app.remote.SaaApiServiceFactory;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Feedback goes to the issue tracker: one issue, then its attachments uploaded against the
 * issue's key.
 */
public class FeedbackRepository {

    private final Gson gson = new Gson();

    /**
     * The tracker's answer arrives untyped; a successful one is read into an IssueResponse, an
     * error keeps its error body.
     */
    public Observable<Response<IssueResponse>> createIssue(IssueRequest request) {
        return SaaApiServiceFactory.getJiraService().createIssue(request)
                .map(response -> response.isSuccessful()
                        ? Response.success(gson.fromJson(gson.toJsonTree(response.body()), IssueResponse.class), response.raw())
                        : Response.<IssueResponse>error(response.errorBody(), response.raw()));
    }

    /**
     * Each file goes as a multipart part named "file", typed from its name.
     */
    public Observable<Response<List<Object>>> uploadAttachments(String issueKey, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream"));
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return SaaApiServiceFactory.getJiraService().sendAttachments(issueKey, parts);
    }
}
