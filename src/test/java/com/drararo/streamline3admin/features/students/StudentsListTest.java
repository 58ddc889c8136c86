/*
 * Tests for the students list view model, its row context menu and the two screens a row opens,
 * run against a server started in-process with 23 seeded students. Before each test a new session
 * signs in as admin, and after it the session stops. Each test also gets a new
 * StudentsListViewModel with an empty SavedStateHandle and a fresh model state. Loads run on
 * coroutines that resume on the main looper, so results are read through await, which idles that
 * looper until the LiveData holds a value. The menu and launcher tests build rows by hand and make
 * no server call.
 */
package com.drararo.streamline3admin.features.students;

import static com.drararo.streamline3admin.features.students.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.SavedStateHandle;

import app.overlay.StudentsContextMenuFragment;
import app.overlay.StudentsContextMenuViewModel;
import app.students.list.StudentsListViewModel;

import com.drararo.streamline3admin.common.miscellaneous.PageInfo;
import com.drararo.streamline3admin.features.students.common.ServerUserFilters;
import com.drararo.streamline3admin.features.students.common.StudentRowModel;
import com.drararo.streamline3admin.features.students.contextmenu.StudentsContextMenuModelState;
import com.drararo.streamline3admin.features.students.report.ReportActivity;
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesActivity;

import java.util.List;

import kotlin.Triple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J28-J32 against the stand-in server's 23 seeded students. */
@RunWith(RobolectricTestRunner.class)
public class StudentsListTest {

    private final StandInSession session = new StandInSession();
    private StudentsListViewModel viewModel;

    @Before
    public void start() throws Exception {
        // The session starts first, so the service factory already points at the local server and
        // carries the admin token when the view model makes its calls.
        session.start();
        viewModel = new StudentsListViewModel(new SavedStateHandle());
        viewModel.setModelState(new StudentsListModelState());
    }

    @After
    public void stop() {
        // Stopping also restores the default token source and clears the base URL property; both
        // are process-wide and would otherwise carry into the next test.
        session.stop();
    }

    @Test
    public void j28ListsTwentyAPageWithTheTotal() throws Exception {
        viewModel.reloadFirstPage();
        // With 23 students at 20 a page, the first page holds 20 rows while the page info reports
        // all 23.
        assertEquals(20, await(viewModel.getRowsLiveData()).size());
        PageInfo page = await(viewModel.getPageInfoLiveData());
        assertEquals(23, page.getTotalCount());
    }

    @Test
    public void j28TheLastPageHoldsTheRest() throws Exception {
        // Pages are numbered from 1 here: page 2 holds 23 - 20 = 3 rows, and its third and last
        // row is Wes Ward.
        viewModel.loadPage(2);
        List<StudentRowModel> rows = await(viewModel.getRowsLiveData());
        assertEquals(3, rows.size());
        assertEquals("Wes Ward", rows.get(2).getUserFullName());
    }

    @Test
    public void j28SearchNarrowsTheList() throws Exception {
        // The search text is set before the reload, and only the username bea.brown matches it.
        viewModel.setSearchText("bea");
        viewModel.reloadFirstPage();
        List<StudentRowModel> rows = await(viewModel.getRowsLiveData());
        assertEquals(1, rows.size());
        assertEquals("bea.brown", rows.get(0).getUsername());
    }

    @Test
    public void j28SearchWithNoMatchShowsTheEmptyState() throws Exception {
        viewModel.setSearchText("nobody-here");
        viewModel.reloadFirstPage();
        assertTrue(await(viewModel.getEmptyStateLiveData()));
        // The model state's row list is checked directly, so the test proves no rows are held and
        // not only that the empty state was raised.
        assertEquals(0, viewModel.getModelState().getStudents().getRowItems().size());
    }

    @Test
    public void j29TheFilterKeepsStudentsWithNewCaptures() throws Exception {
        // The second filter flag asks for students with new screen captures; a count above 0 and
        // below 20 means the filter kept some students but not a full page's worth.
        viewModel.applyFilters(new ServerUserFilters(false, true));
        List<StudentRowModel> rows = await(viewModel.getRowsLiveData());
        assertTrue(rows.size() > 0 && rows.size() < 20);
        for (StudentRowModel row : rows) {
            assertTrue(row.getFilters().getNewScreenCaptures());
        }
    }

    @Test
    public void j30TheRowMenuCarriesTheStudent() {
        // The row is built by hand with id 101, and the 4 goes unchanged to both the fragment
        // factory and the menu's model state.
        StudentRowModel row = new StudentRowModel(101, "sam.adams", "Sam Adams", "Sam", "Adams", new ServerUserFilters());
        StudentsContextMenuFragment fragment = StudentsContextMenuFragment.factory.create(row, 4);
        StudentsContextMenuViewModel menu = new StudentsContextMenuViewModel(fragment, new StudentsContextMenuModelState(row, 4, false));
        assertEquals("Sam Adams", menu.getUserFullName());
        assertEquals("sam.adams", menu.getUsername());
    }

    @Test
    public void j31TheWebsitesReportLinkOpensTheReport() throws Exception {
        // The first page is loaded and awaited before the link is asked for. The returned Triple
        // then carries the launcher's three arguments: the full name second and the report URL
        // third.
        viewModel.reloadFirstPage();
        await(viewModel.getRowsLiveData());
        viewModel.generateLink(101, StudentsContextMenuViewModel.WEBSITES_REPORT);
        Triple<String, String, String> link = await(viewModel.getLinkResultLiveData());
        assertEquals("Sam Adams", link.getSecond());
        assertTrue(link.getThird().endsWith("/reports/101/internet_report_websites"));

        // A plain activity serves as the launcher's host, so the next started intent it records is
        // the report's.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportActivity.ReportLauncher.start(activity, link.getFirst(), link.getSecond(), link.getThird());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link.getThird(), intent.getStringExtra("generated_link_extras"));
    }

    @Test
    public void j32ARowOpensThatStudentsCaptures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StudentRowModel row = new StudentRowModel(102, "bea.brown", "Bea Brown", "Bea", "Brown", new ServerUserFilters());
        ScreenCapturesActivity.LAUNCHER.launch(activity, row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenCapturesActivity.class.getName(), intent.getComponent().getClassName());
        // The row travels as a Parceler wrapper under this key and is unwrapped back to a
        // StudentRowModel so its id can be checked.
        StudentRowModel sent = org.parceler.Parcels.unwrap(intent.getParcelableExtra("student_row_model_extras"));
        assertEquals(102, sent.getId());
    }
}
