/*
 * Holds the toolbar, coordinator layout, fragment container and progress overlay of a settings
 * host screen, with a SettingsState as its bound variable. The subclass passes the views in and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.SettingsState;

public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * FragmentContainerView only hosts fragments. Whatever is shown inside it is managed by a
     * FragmentManager, not by this binding.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Named viewModel but typed SettingsState, and no getter is declared here.
     */
    @Bindable
    protected SettingsState viewModel;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer, ProgressOverlay progressOverlay,
        CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.progressOverlay = progressOverlay;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SettingsState viewModel);

}
