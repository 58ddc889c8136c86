/*
 * Tests for the screen captures screens, run against a server started in-process and signed in as
 * admin. They cover the day view, window-title search, sending email, downloads through
 * WorkManager and DownloadManager, the full-screen viewer and the help dialog. Both the Java and
 * Joda default time zones are set to UTC before each test, so the day a test picks lines up with
 * the seeded UTC capture times. day and samWithCaptures build a ScreenCapturesHomeViewModel for
 * one student and one day and wait for its loaded result, while samsScreenCaptures opens the real
 * activity. download runs the capture worker and polls WorkManager until the worker ends.
 */
package com.drararo.streamline3admin.features.students.screen.capture;

import static com.drararo.streamline3admin.features.students.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.checkable.ScreenCapturesHelpDialog;
import app.checkable.ScreenCapturesHomeViewModel;
import app.databinding.FragmentScreenCaptureSendEmailDialogBinding;
import app.passcode.DateTimeUtils;
import app.sendemail.SendEmailDialog;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.students.StandInSession;
import com.drararo.streamline3admin.features.students.common.ServerUserFilters;
import com.drararo.streamline3admin.features.students.common.StudentRowModel;
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState;
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState;
import com.drararo.streamline3admin.features.students.screen.capture.full.view.ScreenCaptureFullViewModelState;
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchListModelState;
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchRowModelState;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import screencapture.fullview.ScreenCaptureFullViewViewModel;
import ui.screencaptures.search.ScreenCapturesSearchListViewModel;

/**
 * J33 and J35-J41 (J34: common.datepicker.DateRangeConstraintsTest) against the stand-in server (WorkManager and DownloadManager are the host's): Sam (101) has 6 captures a day on days 0, 1, 2, 4 and 8
 * (none on day 3); Bea (102) has 60 a day from 09:00 UTC on days 1 and 3. Time zone UTC.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenCapturesTest {

    private final StandInSession session = new StandInSession();

    @Before
    public void start() throws Exception {
        // Setting both the java.util and Joda defaults keeps every date computation in UTC,
        // whichever of the two libraries the code uses.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DateTimeZone.setDefault(DateTimeZone.UTC);
        session.start();
    }

    @After
    public void stop() {
        session.stop();
    }

    private static StudentRowModel student(int id, String first, String last) {
        // The username is both names lowercased and joined by a dot, and the full name joins them
        // with a space: Sam and Adams give sam.adams and Sam Adams. The filters start at their
        // defaults.
        return new StudentRowModel(id, first.toLowerCase() + "." + last.toLowerCase(), first + " " + last, first, last, new ServerUserFilters());
    }

    private static ServerUserScreenCapturesResultModelState day(int studentId, String first, String last, int daysAgo) throws Exception {
        ScreenCapturesHomeViewModel viewModel = new ScreenCapturesHomeViewModel(new SavedStateHandle());
        ScreenCapturesHomeModelState state = new ScreenCapturesHomeModelState();
        state.setRowItem(student(studentId, first, last));
        // daysAgo counts back from midnight UTC today, so 1 selects the whole of yesterday in UTC.
        state.setSelectedUtcDateTime(DateTimeUtils.startOfTodayUtc().minusDays(daysAgo));
        viewModel.setModelState(state);
        viewModel.reloadPage();
        // This returns the first non-null result the view model publishes for that day.
        return await(viewModel.getScreenCapturesResultData());
    }

    @Test
    public void j33ADayShowsItsCapturesWithTheirImages() throws Exception {
        ServerUserScreenCapturesResultModelState result = day(102, "Bea", "Brown", 1);
        // 09:00 to 23:40 UTC, every 20 minutes: 45 of the day's 60 (the rest fall on the next day)
        assertEquals(45, result.getTotalCount());
        // All 45 captures come back for the one day, so the list size equals the total count.
        assertEquals(45, result.getCaptures().size());
        assertTrue(result.getCaptures().get(0).getUrl().endsWith(".png"));
    }

    @Test
    public void j33ADayWithNoCapturesIsEmpty() throws Exception {
        // Sam has no captures on day 3, so both the count and the list are empty.
        ServerUserScreenCapturesResultModelState result = day(101, "Sam", "Adams", 3);
        assertEquals(0, result.getTotalCount());
        assertTrue(result.getCaptures().isEmpty());
    }

    @Test
    public void j35SearchFindsWindowTitlesAndANoMatchIsEmpty() throws Exception {
        ScreenCapturesSearchListViewModel viewModel = new ScreenCapturesSearchListViewModel(new SavedStateHandle());
        ScreenCapturesSearchListModelState state = new ScreenCapturesSearchListModelState();
        state.getScreenCapturesHomeModel().setRowItem(student(101, "Sam", "Adams"));
        state.getScreenCapturesHomeModel().getWindowTitles().add("Paint"); // a chip already chosen
        viewModel.setModelState(state);
        // The search runs with Paint already chosen as a chip, and the browser window's title is
        // still expected as the first row.
        viewModel.setSearchText("browser");
        viewModel.submitSearch();
        List<ScreenCapturesSearchRowModelState> rows = await(viewModel.getRowItemsLiveData());
        assertEquals("Maths quiz - Browser", rows.get(0).getName());

        viewModel.setSearchText("no such window");
        viewModel.submitSearch();
        // Passing the previous rows as before makes await wait for a different list; without it,
        // await would return the old non-empty list at once.
        assertTrue(await(viewModel.getRowItemsLiveData(), rows).isEmpty());
        // The empty state is read directly, since by now the empty rows have been published.
        assertTrue(viewModel.getEmptyStateLiveData().getValue());
    }

    @Test
    public void j35TheSearchOpensOnceNotAgainWhenTheHomeViewReturns() {
        ScreenCapturesHomeViewModel viewModel = new ScreenCapturesHomeViewModel(new SavedStateHandle());
        viewModel.setModelState(new ScreenCapturesHomeModelState());
        List<Object> opened = new java.util.ArrayList<>();
        viewModel.getWindowTitleSearchData().observeForever(opened::add);
        // onSearchClick publishes the current state, and the first observer receives exactly that
        // object.
        viewModel.onSearchClick(null);
        assertEquals(viewModel.getState(), opened.get(0));
        List<Object> back = new java.util.ArrayList<>(); // the home view made again when the search list pops
        viewModel.getWindowTitleSearchData().observeForever(back::add);
        // allMatch is true on an empty list. The check therefore passes whether the late observer
        // gets nothing or only nulls, and fails if the state is delivered again.
        assertTrue(back.stream().allMatch(java.util.Objects::isNull));
    }

    @Test
    public void j35LeavingAndReturningAddsNoSecondSearchWatcher() throws Exception {
        org.robolectric.android.controller.ActivityController<ScreenCapturesActivity> controller = samsScreenCaptures();
        ScreenCapturesActivity activity = controller.get();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(ScreenCapturesHomeFragment.class.getName());
        // showHome is given the state from the home fragment's own view model, and pending
        // transactions run at once so the search field exists before the watchers are counted.
        activity.showHome(new ViewModelProvider(home).get(ScreenCapturesHomeViewModel.class).getState());
        activity.getSupportFragmentManager().executePendingTransactions();
        android.widget.TextView field = activity.findViewById(R.id.windowTitleSearchField);
        // TextView keeps its added TextWatchers in the private list mListeners, and reflection
        // reads that list's size before and after the screen is left and returned to.
        java.lang.reflect.Field watchers = android.widget.TextView.class.getDeclaredField("mListeners");
        watchers.setAccessible(true);
        int before = ((List<?>) watchers.get(field)).size();

        // Pausing, stopping, restarting, starting and resuming amounts to leaving the screen and
        // coming back; a watcher added on every start would raise the count.
        controller.pause().stop().restart().start().resume();

        assertEquals(before, ((List<?>) watchers.get(field)).size());
    }

    /** The screen captures screen of Sam (101), opened as the students list opens it. */
    private static org.robolectric.android.controller.ActivityController<ScreenCapturesActivity> samsScreenCaptures() {
        // The row goes in as a Parceler wrapper under the same extra key that the students list's
        // launcher uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenCapturesActivity.class)
                .putExtra("student_row_model_extras", Parcels.wrap(student(101, "Sam", "Adams")));
        // setup moves the activity through create, start and resume, so its home fragment is
        // present when the controller returns.
        return Robolectric.buildActivity(ScreenCapturesActivity.class, intent).setup();
    }

    private static ScreenCapturesHomeViewModel samWithCaptures() throws Exception {
        ScreenCapturesHomeViewModel viewModel = new ScreenCapturesHomeViewModel(new SavedStateHandle());
        ScreenCapturesHomeModelState state = new ScreenCapturesHomeModelState();
        state.setRowItem(student(101, "Sam", "Adams"));
        // Sam has six captures a day on day 1, so the awaited result holds captures whose ids the
        // calling tests then use.
        state.setSelectedUtcDateTime(DateTimeUtils.startOfTodayUtc().minusDays(1));
        viewModel.setModelState(state);
        viewModel.reloadPage();
        await(viewModel.getScreenCapturesResultData());
        return viewModel;
    }

    @Test
    public void j36TheSelectionIsEmailedWithItsCount() throws Exception {
        ScreenCapturesHomeViewModel viewModel = samWithCaptures();
        List<ServerUserScreenCapturesItemModelState> captures = viewModel.getState().getScreenCaptures().getCaptures();
        // Two capture ids go in, so the message counts two captures in the plural.
        viewModel.sendEmail("teacher@riverside.example", Arrays.asList(captures.get(0).getId(), captures.get(1).getId()));
        assertEquals("2 screen captures were sent.", await(viewModel.getMessage()));
    }

    @Test
    public void j36AnEmptyAddressIsRefused() throws Exception {
        ScreenCapturesHomeViewModel viewModel = samWithCaptures();
        int id = viewModel.getState().getScreenCaptures().getCaptures().get(0).getId();
        viewModel.sendEmail("", Arrays.asList(id));
        String message = await(viewModel.getMessage());
        assertNotNull(message);
        // Only the one-capture success wording is ruled out here; the exact text of the refusal is
        // not checked.
        assertNotEquals("1 screen capture was sent.", message);
    }

    @Test
    public void j36AWrongAddressShowsTheErrorAndSendsNothingARightOneSends() throws Exception {
        ScreenCapturesActivity activity = samsScreenCaptures().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(ScreenCapturesHomeFragment.class.getName());
        // Getting the view model through the home fragment returns the instance that fragment
        // uses, so the dialog's send reaches it.
        ScreenCapturesHomeViewModel viewModel = new ViewModelProvider(home).get(ScreenCapturesHomeViewModel.class);
        ServerUserScreenCapturesResultModelState shown = await(viewModel.getScreenCapturesResultData());
        if (shown.getCaptures().isEmpty()) { // the day picked is published before its captures arrive
            // Awaiting again with the empty result as before waits for the next, different result.
            shown = await(viewModel.getScreenCapturesResultData(), shown);
        }
        int id = shown.getCaptures().get(0).getId();
        // showSelectedIds opens the send-email dialog, which is found below under its class name
        // as tag.
        activity.showSelectedIds(Arrays.asList(id));
        activity.getSupportFragmentManager().executePendingTransactions();
        SendEmailDialog dialog = (SendEmailDialog) activity.getSupportFragmentManager().findFragmentByTag(SendEmailDialog.class.getName());
        FragmentScreenCaptureSendEmailDialogBinding binding = SendEmailDialog.Companion.getBinding(dialog);

        binding.emailFieldEditText.setText("not-an-address");
        // onEditorAction with IME_ACTION_SEND acts as pressing send on the keyboard.
        binding.emailFieldEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A bad address leaves the error on the field, keeps the dialog open and posts no message.
        assertEquals(activity.getString(R.string.profile_details_edit_email_error_message), String.valueOf(binding.emailFieldLayout.getError()));
        assertTrue(dialog.isAdded());
        assertNull(viewModel.getMessage().getValue());

        binding.emailFieldEditText.setText("head@riverside.example");
        binding.emailFieldEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // With one id selected, the singular message is expected.
        assertEquals("1 screen capture was sent.", await(viewModel.getMessage()));
    }

    /** Runs the worker through the application's WorkManager and waits up to 5 s for its end. */
    private static WorkInfo.State download(int studentId, int captureId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The input holds one download, the student id, Sam's first name and the capture id; the
        // bucket id is passed in as given.
        Data input = new Data.Builder().putInt("download_number_extras", 1).putInt("user_id_extras", studentId)
                .putString("student_first_name", "Sam").putInt("screen_captures_extras", captureId)
                .putLong("bucket_id_extras", 7L).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ScreenCapturesWorkRequest.class).setInputData(input).build();
        // get() blocks until the request is enqueued, so polling starts from a known request.
        WorkManager.getInstance(context).enqueue(request).getResult().get();
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        // There are at most 50 polls with a 100 ms sleep after each unfinished state, about 5 s in
        // all, and each poll idles the main looper so posted callbacks can run.
        for (int i = 0; i < 50 && !state.isFinished(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            state = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState();
            Thread.sleep(state.isFinished() ? 0 : 100);
        }
        // If the worker has not finished in that time, the last unfinished state is returned and
        // the caller's assertion fails.
        return state;
    }

    @Test
    public void j37TheSelectedCapturesAreDownloadedIntoDownloads() throws Exception {
        ScreenCapturesHomeViewModel viewModel = samWithCaptures();
        // The first two of Sam's loaded captures are downloaded one after another.
        for (ServerUserScreenCapturesItemModelState capture : viewModel.getState().getScreenCaptures().getCaptures().subList(0, 2)) {
            assertEquals(WorkInfo.State.SUCCEEDED, download(101, capture.getId()));
        }
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Each successful worker run here leaves one DownloadManager request, so the two runs give
        // two requests.
        assertEquals(2, shadowOf(manager).getRequestCount());
        // The first request's allowed network types must have been set to a nonzero value.
        assertNotEquals(0, ((ShadowDownloadManager.ShadowRequest) Shadow.extract(shadowOf(manager).getRequest(0))).getAllowedNetworkTypes());
    }

    @Test
    public void j38TheViewerLoadsTheCaptureItShows() throws Exception {
        ScreenCapturesHomeViewModel home = samWithCaptures();
        int id = home.getState().getScreenCaptures().getCaptures().get(0).getId();
        ScreenCaptureFullViewViewModel viewer = new ScreenCaptureFullViewViewModel(new SavedStateHandle());
        ScreenCaptureFullViewModelState state = new ScreenCaptureFullViewModelState();
        state.setServerUserId(101);
        state.setScreenCapturesIds(Arrays.asList(id));
        viewer.setModelState(state);
        viewer.loadCurrentScreenCapture();
        // The viewer gets only the student id and a one-item id list, and the capture it loads
        // must have a URL ending in /captures/<id>/full.png.
        assertTrue(await(viewer.getUrlLiveData()).endsWith("/captures/" + id + "/full.png"));
    }

    @Test
    public void j39OneCaptureIsEmailedFromTheViewer() throws Exception {
        ScreenCapturesHomeViewModel home = samWithCaptures();
        ScreenCaptureFullViewViewModel viewer = new ScreenCaptureFullViewViewModel(new SavedStateHandle());
        ScreenCaptureFullViewModelState state = new ScreenCaptureFullViewModelState();
        state.setServerUserId(101);
        // Here the capture id is set on the state's single screenCapture instead of an id list;
        // one id gives the singular message.
        state.getScreenCapture().setId(home.getState().getScreenCaptures().getCaptures().get(0).getId());
        viewer.setModelState(state);
        viewer.sendScreenCaptureEmail("teacher@riverside.example");
        assertEquals("1 screen capture was sent.", await(viewer.getMessage()));
    }

    @Test
    public void j40OneCaptureIsDownloadedFromTheViewer() throws Exception {
        ScreenCapturesHomeViewModel home = samWithCaptures();
        assertEquals(WorkInfo.State.SUCCEEDED, download(101, home.getState().getScreenCaptures().getCaptures().get(0).getId()));
        // A loaded capture's id succeeds, while capture id 1 is expected to end FAILED, so the
        // worker must report that run as a failure and not as a success.
        assertEquals(WorkInfo.State.FAILED, download(101, 1));
    }

    @Test
    public void j41TheHelpDialogOpensAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenCapturesHelpDialog dialog = ScreenCapturesHelpDialog.Companion.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "help");
        // Running pending transactions makes the dialog show now rather than on a later looper
        // pass.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.closeButton).performClick();
        // The looper is idled so the dismissal that the close button starts completes before
        // isAdded is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!dialog.isAdded());
    }
}
