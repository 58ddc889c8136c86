/*
 * Builds the captures range constraints (180 days back to today, opening a week back, with the
 * today validator), checks which days the validator accepts, and round-trips the constraints
 * through a Parcel as the picker's fragment arguments do. A second test shows that build refuses
 * an opening day outside start to end.
 */
package com.drararo.streamline3admin.common.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: the captures' range picker allows the 180 days up to today, as ScreenCapturesHomeFragment builds them. */
@RunWith(RobolectricTestRunner.class)
public class DateRangeConstraintsTest {

    private static final long DAY = 86_400_000L;

    @Test
    public void theRangeEndsTodayAndLaterDaysAreNotValid() {
        // Integer division and then multiplication drop the time of day to UTC midnight:
        // 1,000,000,000,000 ms / 86,400,000 gives 11,574 days, and 11,574 × DAY gives
        // 999,993,600,000.
        long today = System.currentTimeMillis() / DAY * DAY;
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setValidator(DateValidators.today()).setStart(today - 180 * DAY).setEnd(today).setOpenAt(today - 7 * DAY)
                .build();
        assertTrue(constraints.getValidator().isValid(today));
        assertFalse(constraints.getValidator().isValid(today + 2 * DAY));

        // the picker's fragments get the constraints through their arguments
        Parcel parcel = Parcel.obtain();
        constraints.writeToParcel(parcel, 0);
        // Reading must start where writing started; without the rewind, createFromParcel would
        // read past the written data.
        parcel.setDataPosition(0);
        CalendarConstraints read = CalendarConstraints.CREATOR.createFromParcel(parcel);
        // openAt surviving the round trip shows the fragment reopens on the same day, a week back.
        assertEquals(today - 7 * DAY, read.getOpenAt());
        assertFalse(read.getValidator().isValid(today + 2 * DAY));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anOpeningDayOutsideTheRangeIsRefused() {
        // openAt at day 11 lies past end at day 10, so build throws IllegalArgumentException,
        // which the annotation expects.
        new CalendarConstraints.Builder().setStart(0).setEnd(10 * DAY).setOpenAt(11 * DAY).build();
    }
}
