/*
 * Builds a FeedbackViewModel with a view that records what it is shown. Its repository fails the
 * test if asked to create an issue. A form with a description but no title is then submitted, and
 * the recorded errors show which field checks ran and what they set.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import app.api.FeedbackRepository;
import app.api.model.IssueRequest;
import app.api.model.IssueResponse;
import io.reactivex.Observable;
import retrofit2.Response;

import com.drararo.streamline3admin.edu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J65: a feedback form without a title is refused before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackEmptyTitleTest {

    /** The form's view: keeps the title and description errors it is shown. */
    static class FormView implements FeedbackView {
        /**
         * Both start as "unset", so a null afterwards proves the view model cleared the error
         * rather than never calling.
         */
        String titleError = "unset";
        String descriptionError = "unset";
        String toast;
        boolean closed;

        @Override public void showTitleError(String message) { titleError = message; }
        @Override public void showDescriptionError(String message) { descriptionError = message; }
        @Override public void setCancelable(boolean cancelable) { }
        @Override public void hideKeyboard() { }
        @Override public void removeAttachment(int position, Uri uri) { }
        @Override public void onPickRequest(int requestCode) { }
        @Override public void close() { closed = true; }
        @Override public void showToast(String message) { toast = message; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        FormView view = new FormView();
        FeedbackViewModel viewModel = new FeedbackViewModel(view, new DashboardView());
        // Replacing the repository field means any send throws AssertionError. A submit that got
        // past the title check would therefore fail the test.
        viewModel.repository = new FeedbackRepository() {
            @Override
            public Observable<Response<IssueResponse>> createIssue(IssueRequest request) {
                throw new AssertionError("nothing may be sent");
            }
        };
        viewModel.getModelState().setDescription("The list does not scroll");

        // The submit is called with a null argument; only the model state decides the outcome.
        viewModel.onSubmitClick(null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_required), view.titleError);
        // The description is filled, so its error is cleared to null instead of staying "unset".
        assertNull(view.descriptionError);
    }
}
