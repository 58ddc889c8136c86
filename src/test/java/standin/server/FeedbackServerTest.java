/*
 * Drives FeedbackViewModel from submit to issue creation, with one StandInServer answering both as
 * the app API and as the issue tracker. Setup points both base-URL properties at that server. It
 * also makes SaaApiServiceFactory ask the test's token field for the token, so a token assigned
 * later is picked up. The test signs in, stores the registration info, fills in the form with two
 * temp files and submits. It then polls the main looper until the view's close is called. Finally
 * it checks the toast and reads the server's private state by reflection to find both file names
 * under issue "AAS-1".
 */
package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;

import app.feedback.DashboardView;
import app.feedback.FeedbackView;
import app.feedback.FeedbackViewModel;
import app.preferences.AppPreferences;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;
import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.edu.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J65: feedback with two attachments becomes an issue on the stand-in tracker, with both files. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackServerTest {

    private final StandInServer server = new StandInServer();
    private String token;
    /**
     * Written only by the view's showToast.
     */
    private String toast;
    /**
     * Set only by the view's close, and polled after submit.
     */
    private boolean closed;

    @Before
    public void start() throws Exception {
        String base = "http://127.0.0.1:" + server.start(0);
        System.setProperty("saa.base.url", base + "/api/mobile/admin/");
        System.setProperty("jira.base.url", base + "/rest/api/2/");
        // The lambda reads the field at each call, so the token assigned after sign-in is used
        // without replacing the lambda.
        SaaApiServiceFactory.tokenSource = () -> token;
        SaaApiServiceFactory.reset();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("saa.base.url");
        System.clearProperty("jira.base.url");
        // Reset after stopping so services built against this server's port are not reused.
        SaaApiServiceFactory.reset();
    }

    /**
     * Reads the server's private "state" field by reflection; judging by the assertion, its issues
     * map goes from issue key to the names of the attached files.
     */
    @SuppressWarnings("unchecked")
    private Map<String, List<String>> issues() throws Exception {
        Field state = StandInServer.class.getDeclaredField("state");
        state.setAccessible(true);
        return ((State) state.get(server)).issues;
    }

    private File file(String name) throws Exception {
        // A new temp directory for every file keeps each name exactly as given; the content is the
        // name's own bytes.
        File file = new File(Files.createTempDirectory("feedback").toFile(), name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    @Test
    public void feedbackWithTwoAttachmentsReachesTheTracker() throws Exception {
        LoginRequest request = new LoginRequest();
        request.setUsername("admin");
        request.setPassword("Admin123!");
        token = new UserInteractor().login(request).blockingFirst().body().getToken();
        // Reset so the next service is created after the token is assigned.
        SaaApiServiceFactory.reset();
        // the tracker's credentials come with the registration info, as after sign-in
        new AppPreferences().setRegistrationInfo(new UserInteractor().getRegistrationInfo(false).blockingFirst().body());

        // Of the view callbacks, only close and showToast record anything; the rest are no-ops.
        FeedbackViewModel viewModel = new FeedbackViewModel(new FeedbackView() {
            @Override public void showTitleError(String message) { }
            @Override public void showDescriptionError(String message) { }
            @Override public void setCancelable(boolean cancelable) { }
            @Override public void hideKeyboard() { }
            @Override public void removeAttachment(int position, Uri uri) { }
            @Override public void onPickRequest(int requestCode) { }
            @Override public void close() { closed = true; }
            @Override public void showToast(String message) { toast = message; }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
        }, new DashboardView());
        viewModel.setProductCode("admin");
        viewModel.setCategory("ui");
        viewModel.getModelState().setName("List does not scroll");
        viewModel.getModelState().setDescription("The users list stops after the first page.");
        File screenshot = file("screenshot.png");
        File log = file("log.txt");
        // Paths and Uris are given in the same order, screenshot then log.
        viewModel.getModelState().setAttachmentPaths(Arrays.asList(screenshot.getPath(), log.getPath()));
        viewModel.setAttachments(Arrays.asList(Uri.fromFile(screenshot), Uri.fromFile(log)));

        // Submit is called with a null view argument.
        viewModel.onSubmitClick(null);
        // Waits up to 200 × 20 ms, 4 s, idling the main looper each round until close is called.
        for (int i = 0; i < 200 && !closed; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(closed);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.feedback_sent), toast);
        // The order must match the attachment order above.
        assertEquals(Arrays.asList("screenshot.png", "log.txt"), issues().get("AAS-1"));
    }
}
