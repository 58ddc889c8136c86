/*
 * Shows the date range picker in a bare AppCompatActivity with constraints covering 180 days back
 * from today and the today validator. It taps day cells found by their tag, which is a day's
 * UTC-midnight millis, and checks the confirm button and the pair handed to positive-button
 * listeners. show builds the picker and idles the main looper so its view exists, and each test
 * works on the root it returns.
 */
package com.drararo.streamline3admin.common.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.drararo.streamline3admin.edu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J34: the captures' date range picker, shown the way ScreenCapturesHomeFragment shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DateRangePickerTest {

    private static final long DAY = 86_400_000L;
    private static final long TODAY = System.currentTimeMillis() / DAY * DAY;

    private final List<Pair<Long, Long>> confirmed = new ArrayList<>();
    private DateRangePickerFragment<Pair<Long, Long>> picker;

    private View show(long end, long openAt) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the activity's views are created under AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        DateRangePickerFragment.Builder<Pair<Long, Long>> builder = DateRangePickerFragment.Builder.dateRangeBuilder();
        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen);
        builder.setConstraints(new CalendarConstraints.Builder().setValidator(DateValidators.today())
                .setStart(TODAY - 180 * DAY).setEnd(end).setOpenAt(openAt).build());
        picker = builder.build();
        // Each confirmed selection is appended, so a size of 1 shows the listener ran once.
        picker.addOnPositiveButtonClickListener(confirmed::add);
        picker.show(activity.getSupportFragmentManager(), "picker");
        // show commits the fragment transaction asynchronously; idling runs it so requireView has
        // a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        return picker.requireView();
    }

    @Test
    public void twoTappedDaysAreConfirmedAsTheRange() {
        View root = show(TODAY, TODAY);
        // Day 1 of the month that holds today, so the range runs from that day to today; on the
        // first of a month both tags name the same day.
        long first = Month.create(TODAY).getDay(1);

        root.findViewWithTag(first).performClick();
        root.findViewWithTag(TODAY).performClick();
        // Lets the selection changes reach the confirm button's enabled state before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = root.findViewById(R.id.confirm_button);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, confirmed.size());
        assertEquals(Long.valueOf(first), confirmed.get(0).first);
        assertEquals(Long.valueOf(TODAY), confirmed.get(0).second);
    }

    @Test
    public void daysAfterTodayAreRefused() {
        long tomorrow = TODAY + DAY;
        // The end 40 days out keeps tomorrow's cell inside the shown range and makes opening at
        // tomorrow valid, so only the validator can disable that cell.
        View root = show(TODAY + 40 * DAY, tomorrow);

        View tomorrowCell = root.findViewWithTag(tomorrow);
        assertFalse(tomorrowCell.isEnabled());
        tomorrowCell.performClick();
        // The click on the disabled cell leaves the selection's start unset, and confirm stays
        // disabled.
        assertNull(picker.getSelection().first);
        assertFalse(root.findViewById(R.id.confirm_button).isEnabled());
    }
}
