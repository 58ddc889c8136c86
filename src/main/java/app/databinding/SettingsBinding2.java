/*
 * Binds the settings screen to a NotificationsViewModel held in the settings field. It fills two
 * text views directly, and passes the same object to two included option bindings. The settings
 * object's notifications set bits that select which views to refresh. Each executeBindings pass
 * ends by running both included bindings. Invalidation, pending checks and lifecycle owners are
 * forwarded to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import app.settings.NotificationsViewModel;

public class SettingsBinding2 extends BaseSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    // Pending-change bits; each bit marks a group of bindings to refresh.
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout optionsContainer;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The includes sit inside the view in slot 1, the options container. They fill slots 4 and
        // 5: profile options first, then notification options.
        int[] includeIndexes = new int[]{4, 5};
        String[] includeTags = new String[]{"item_profile_options", "item_notification_options"};
        int[] includeLayoutIds = new int[]{R.layout.item_profile_options, R.layout.item_notification_options};
        // 11 is the total slot count, slots 0 to 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, includeTags, includeIndexes, includeLayoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView, 6);
        viewIds.put(R.id.settingsLogoImage, 7);
        viewIds.put(R.id.profileOptionsDivider, 8);
        viewIds.put(R.id.snackbarPanel, 9);
        viewIds.put(R.id.progressOverlay, 10);
    }

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    /**
     * Whole-object notifications from the included bindings set bits 1 and 2. No mask in
     * executeBindings tests either bit.
     */
    private boolean onNotificationOptionsChanged(SettingsRadioBinding binding, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            result = true;
        }

        return result;
    }

    private boolean onProfileOptionsChanged(ProfileInfoBaseBinding binding, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            result = true;
        }

        return result;
    }

    /**
     * Bit 4 means the whole settings object changed, and fields 175, 234 and 35 set bits 8, 16 and
     * 32. Any other field id returns false.
     */
    private boolean handleSettingsChange(NotificationsViewModel changedSettings, int fieldId) {
        boolean handled = true;
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == 175) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else if (fieldId == 234) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
        } else {
            handled = false;
        }

        if (handled) {
            result = true;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // 0 is View.VISIBLE. If settings is null when bit 4 or bit 64 is set, the notification
        // block is made visible.
        int visibility = 0;
        String userName = null;
        NotificationsViewModel currentSettings = settings;
        String fetchedUserName = null;
        String userKey = null;

        if ((124L & flags) != 0L) {
            if ((100L & flags) != 0L && currentSettings != null) {
                userKey = currentSettings.getUserKey();
            }

            if ((84L & flags) != 0L && currentSettings != null) {
                fetchedUserName = currentSettings.getUserName();
            }

            if ((76L & flags) != 0L && currentSettings != null) {
                visibility = currentSettings.getEmailReportsAccessVisibility();
            }

            userName = fetchedUserName;
        }

        if ((100L & flags) != 0L) {
            TextViewBindingAdapter.setText(userKeyText, userKey);
        }

        // The object is handed to the included bindings only when it is replaced (bit 4) or on a
        // full invalidation (bit 64). Single-field bits skip this step.
        if ((68L & flags) != 0L) {
            profileOptions.setProfileState(currentSettings);
            notificationOptions.setViewModel(currentSettings);
        }

        if ((76L & flags) != 0L) {
            notificationOptions.getRoot().setVisibility(visibility);
        }

        if ((84L & flags) != 0L) {
            TextViewBindingAdapter.setText(userNameText, userName);
        }

        // Runs on every pass, so the included bindings apply a newly passed settings object in the
        // same pass.
        executeBindingsOn(notificationOptions);
        executeBindingsOn(profileOptions);
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel settings) {
        // Local field 2, matching case 2 in onFieldChange.
        updateRegistration(2, settings);
        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (notificationOptions.hasPendingBindings()) {
            return true;
        } else if (profileOptions.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask in executeBindings. The included bindings are invalidated
            // next, and one rebind request follows.
            dirtyFlags = 64;
        }
        notificationOptions.invalidateAll();
        profileOptions.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the settings object registered in setViewModel; slots 0 and 1 are the included
        // bindings.
        switch (localFieldId) {
            case 0:
                return onNotificationOptionsChanged((SettingsRadioBinding) object, fieldId);
            case 1:
                return onProfileOptionsChanged((ProfileInfoBaseBinding) object, fieldId);
            case 2:
                return handleSettingsChange((NotificationsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives both included bindings the same owner as this binding.
        notificationOptions.setLifecycleOwner(owner);
        profileOptions.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (247 == variableId) {
            setViewModel((NotificationsViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field slots, matching cases 0 to 2. The array indexes must line
        // up with the base-class constructor parameters.
        super(bindingComponent, root, 3, (TextView) bindings[3], (ImageView) bindings[6], (SettingsRadioBinding) bindings[5], (View) bindings[8], (ProgressOverlay) bindings[10], (ProfileInfoBaseBinding) bindings[4], (ImageView) bindings[7], (CoordinatorLayout) bindings[9], (TextView) bindings[2]);
        userKeyText.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        optionsContainer = (LinearLayout) bindings[1];
        optionsContainer.setTag(null);

        // Registers both included bindings as children before invalidateAll, so that the first
        // pass can drive them.
        setContainedBinding(profileOptions);
        setContainedBinding(notificationOptions);
        userNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
