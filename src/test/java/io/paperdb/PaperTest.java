package io.paperdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A value written to the default book is read back after Paper is initialised again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaperTest {

    @Test
    public void valueSurvivesAFreshInit() {
        Application app = RuntimeEnvironment.getApplication();
        Paper.init(app);
        Paper.book().write("accounts", new ArrayList<>(Arrays.asList("north", "south")));

        Paper.init(app);
        assertEquals(Arrays.asList("north", "south"), Paper.book().read("accounts"));
        assertNull(Paper.book().read("missing"));
        assertEquals("none", Paper.book().read("missing", "none"));
    }
}
