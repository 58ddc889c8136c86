/*
 * Inflates generated binding classes through DataBindingUtil under Robolectric and drives the main
 * looper by hand. This lets each test see the views before and after the binding's posted rebind
 * runs. The first two tests use one two-line item layout. The third binds a search empty-state row
 * to its view model, then changes the list's search text and announces it.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;

import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchListModelState;

import com.drararo.streamline3admin.edu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.screencaptures.search.EmptyStateViewModel;
import ui.screencaptures.search.ScreenCapturesSearchListViewModel;

/**
 * Checked-in bindings inflated from their processed layouts through DataBindingUtil and the app's
 * mapper: values set on them reach their views when the posted rebind runs, not before the
 * lifecycle owner has started, and a change the observed view model announces rebinds its view.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckedInBindingTest {
    /**
     * The layout that DataBindingUtil maps to IconTextItemBinding.
     */
    private static final int LAYOUT = R.layout.item_profile_server_details_two_lines_text;

    private IconTextItemBinding inflate() {
        IconTextItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), LAYOUT, null, false);
        // Idling once runs the rebind posted at inflation, so each test starts from views that are
        // already bound and empty.
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    @Test
    public void valuesReachTheViewsWhenTheRebindRuns() {
        IconTextItemBinding binding = inflate();
        TextView subtitleView = binding.getRoot().findViewById(R.id.subtitleView);

        binding.setTitle("First name");
        binding.setSubtitle("Ada");
        // Setters only mark the binding dirty and post a rebind, so the title is still empty at
        // this point.
        assertEquals("", binding.titleView.getText().toString());

        // Running the posted rebind writes both values to their views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First name", binding.titleView.getText().toString());
        assertEquals("Ada", subtitleView.getText().toString());
    }

    @Test
    public void rebindWaitsForTheLifecycleOwnerToStart() {
        IconTextItemBinding binding = inflate();
        final LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // The one-slot array lets the lambda return a registry created after the owner, since
        // createUnsafe needs the owner first.
        LifecycleOwner owner = () -> lifecycle[0];
        // createUnsafe skips the main-thread check that LifecycleRegistry otherwise makes on state
        // changes.
        lifecycle[0] = LifecycleRegistry.createUnsafe(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(owner);

        binding.setTitle("Last name");
        // Idling is not enough here: while the owner is only CREATED, the rebind is held back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", binding.titleView.getText().toString());

        // Moving to STARTED runs the held rebind straight away, with no further idle needed.
        lifecycle[0].setCurrentState(Lifecycle.State.STARTED);
        assertEquals("Last name", binding.titleView.getText().toString());
    }

    @Test
    public void aChangeTheViewModelAnnouncesReachesItsView() {
        TextItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.row_screen_captures_search_list_empty_state, null, false);
        ScreenCapturesSearchListViewModel list = new ScreenCapturesSearchListViewModel(new SavedStateHandle());
        list.setModelState(new ScreenCapturesSearchListModelState());
        EmptyStateViewModel row = new EmptyStateViewModel(0, list, R.string.screen_captures_page_downloading);
        binding.setViewModel(row);
        shadowOf(Looper.getMainLooper()).idle();
        // The text view is taken as the root's first child.
        TextView text = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.screen_captures_page_downloading), text.getText().toString());

        // Changing the search text alone does not rebind. The row's notifyChange makes the binding
        // re-read its getters, which now give the empty-search message.
        list.setSearchText("quiz");
        row.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.screen_captures_search_list_empty_state), text.getText().toString());
    }
}
