package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingTestMappers;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.drararo.streamline3admin.edu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A checked-in binding inflated from its processed layout through DataBindingUtil: values set on
 * it reach its views when the posted rebind runs, and not before its lifecycle owner has started.
 */
@RunWith(RobolectricTestRunner.class)
public class IconTextItemBindingTest {
    private static final int LAYOUT = R.layout.item_profile_server_details_two_lines_text;

    @Before
    public void addMapper() {
        // The app mapper's case for this layout (the app mapper waits for its missing bindings).
        DataBindingTestMappers.add(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                return layoutId == LAYOUT && "layout/item_profile_server_details_two_lines_text_0".equals(view.getTag())
                        ? new IconTextItemBinding(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }

    private IconTextItemBinding inflate() {
        IconTextItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), LAYOUT, null, false);
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    @Test
    public void valuesReachTheViewsWhenTheRebindRuns() {
        IconTextItemBinding binding = inflate();
        TextView subtitleView = binding.getRoot().findViewById(R.id.subtitleView);

        binding.setTitle("First name");
        binding.setSubtitle("Ada");
        assertEquals("", binding.titleView.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First name", binding.titleView.getText().toString());
        assertEquals("Ada", subtitleView.getText().toString());
    }

    @Test
    public void rebindWaitsForTheLifecycleOwnerToStart() {
        IconTextItemBinding binding = inflate();
        final LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = LifecycleRegistry.createUnsafe(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(owner);

        binding.setTitle("Last name");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", binding.titleView.getText().toString());

        lifecycle[0].setCurrentState(Lifecycle.State.STARTED);
        assertEquals("Last name", binding.titleView.getText().toString());
    }
}
