/*
 * Checks that a ScreenCapturesHomeModelState survives a full round trip through a Bundle written
 * into a Parcel and read back. That is the path an activity result takes between screens. The
 * state holds a student row with the new-captures filter on, one capture that was new and no
 * longer is, and one chosen window title. Each of these, and the selected date, must come back
 * unchanged.
 */
package com.drararo.streamline3admin.features.students.screen.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.drararo.streamline3admin.features.students.common.ServerUserFilters;
import com.drararo.streamline3admin.features.students.common.StudentRowModel;
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/**
 * J38: the captures screen hands its state to the full-screen viewer and takes it back as the
 * viewer's result (extra "screen_captures_extras_state"), with a capture no longer new.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenCapturesHomeStateParcelTest {

    @Test
    public void theViewersResultCarriesTheCapturesBackWithTheirNewFlags() {
        ScreenCapturesHomeModelState state = new ScreenCapturesHomeModelState();
        state.setRowItem(new StudentRowModel(101, "sam.adams", "Sam Adams", "Sam", "Adams", new ServerUserFilters(false, true)));
        ServerUserScreenCapturesItemModelState seen = new ServerUserScreenCapturesItemModelState();
        seen.setId(5001);
        seen.setWasBrandNew(true);
        seen.setBrandNew(false);
        state.getScreenCaptures().getCaptures().add(seen);
        state.getWindowTitles().add("Paint");

        Bundle result = new Bundle();
        result.putParcelable("screen_captures_extras_state", Parcels.wrap(state));
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle into a Parcel forces a real serialisation; rewinding to position 0 is
        // needed because otherwise the read would start at the end of the written data.
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The unparcelled Bundle needs a class loader that can find the Parceler wrapper classes
        // before getParcelable is called.
        read.setClassLoader(getClass().getClassLoader());
        ScreenCapturesHomeModelState back = Parcels.unwrap(read.getParcelable("screen_captures_extras_state"));
        // The parcel is recycled only after the state has been fully unwrapped from it.
        parcel.recycle();

        assertEquals(101, back.getRowItem().getId());
        assertTrue(back.getRowItem().getFilters().getNewScreenCaptures());
        assertEquals(5001, back.getScreenCaptures().getCaptures().get(0).getId());
        assertTrue(back.getScreenCaptures().getCaptures().get(0).getWasBrandNew());
        assertFalse(back.getScreenCaptures().getCaptures().get(0).isBrandNew());
        assertEquals("Paint", back.getWindowTitles().get(0));
        // Dates are compared by their millisecond instant rather than as DateTime objects.
        assertEquals(state.getSelectedUtcDateTime().getMillis(), back.getSelectedUtcDateTime().getMillis());
    }
}
