/*
 * Shows a user's server profile (email, first name and last name) through three included item
 * layouts, driven by a ServerUserProfileViewModel. Notifications from the view model and from the
 * included bindings set bits in dirtyFlags. executeBindings turns view-model field changes into
 * calls on the included bindings, then runs the pending bindings of each included binding.
 * Invalidation, pending-state checks and lifecycle owners are passed down to all three included
 * bindings.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.edu.R;
import app.profile.ServerUserProfileViewModel;

public class ProfileServerInfoBinding extends BaseProfileServerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    // Pending-change bits; each bit marks a group of bindings to refresh.
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The root view in slot 0 contains three includes, filling slots 1, 2 and 3 with their own
        // bindings. Slots 1 and 3 use the same details layout, and slot 2 uses the info layout.
        int[] includeIndexes = new int[]{1, 2, 3};
        String[] includeTags = new String[]{"item_profile_server_details_two_lines_text", "item_profile_server_info_two_lines_text", "item_profile_server_details_two_lines_text"};
        int[] includeLayoutIds = new int[]{R.layout.item_profile_server_details_two_lines_text, R.layout.item_profile_server_info_two_lines_text, R.layout.item_profile_server_details_two_lines_text};
        // 8 is the total slot count: the root, the three includes and the four views in viewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, includeTags, includeIndexes, includeLayoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guidelineTop, 4);
        viewIds.put(R.id.guidelineStart, 5);
        viewIds.put(R.id.guidelineEnd, 6);
        viewIds.put(R.id.profileDetailTitle, 7);
    }

    public ProfileServerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    /**
     * Local field 0, the email binding, sets bit 1 on its whole-object notification. No mask in
     * executeBindings tests bit 1.
     */
    private boolean onEmailChanged(IconTextBaseBinding binding, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            result = true;
        }

        return result;
    }

    private boolean onFirstNameChanged(IconTextBaseBinding binding, int fieldId) {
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
     * Local field 3 sets bit 8. No mask in executeBindings tests bit 8 either.
     */
    private boolean onServerInfoChanged(StyledTextBinding binding, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            result = true;
        }

        return result;
    }

    /**
     * Bit 4 means the whole view model changed, and fields 101, 114 and 78 set bits 16, 32 and 64.
     * Any other field id returns false.
     */
    private boolean handleViewModelChange(ServerUserProfileViewModel changedViewModel, int fieldId) {
        boolean handled = true;
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
        } else if (fieldId == 78) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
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

        ServerUserProfileViewModel currentViewModel = viewModel;
        SpannableString lastName = null;
        String firstName = null;
        String emailAddress = null;

        if ((244L & flags) != 0L) {
            if ((196L & flags) != 0L && currentViewModel != null) {
                emailAddress = currentViewModel.getEmailAddress();
            }

            if ((164L & flags) != 0L && currentViewModel != null) {
                lastName = currentViewModel.getLastNameText();
            }

            if ((148L & flags) != 0L && currentViewModel != null) {
                firstName = currentViewModel.getFirstName();
            }
        }

        // Icons and labels come from resources and never change, so they are set only on a full
        // invalidation.
        if ((128L & flags) != 0L) {
            emailField.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_email_gray_24dp));
            emailField.setTitle(getRoot().getResources().getString(R.string.hint_email_address));
            firstNameField.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_myprofile));
            firstNameField.setTitle(getRoot().getResources().getString(R.string.profile_server_info_first_name));
            lastNameField.setTitleText(getRoot().getResources().getString(R.string.profile_server_info_last_name));
        }

        if ((196L & flags) != 0L) {
            emailField.setSubtitle(emailAddress);
        }

        if ((148L & flags) != 0L) {
            firstNameField.setSubtitle(firstName);
        }

        if ((164L & flags) != 0L) {
            lastNameField.setStyledText(lastName);
        }

        // Runs on every pass, whatever the bits, so each included binding applies what it was just
        // given in the same frame.
        executeBindingsOn(firstNameField);
        executeBindingsOn(lastNameField);
        executeBindingsOn(emailField);
    }

    @Override
    public void setViewModel(@Nullable ServerUserProfileViewModel viewModel) {
        // Registers the view model as local field 2, matching case 2 in onFieldChange.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (firstNameField.hasPendingBindings()) {
            return true;
        } else if (lastNameField.hasPendingBindings()) {
            return true;
        } else if (emailField.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Own bits are set before the included bindings are invalidated, and one rebind
            // request covers all of them.
            dirtyFlags = 128L;
        }
        firstNameField.invalidateAll();
        lastNameField.invalidateAll();
        emailField.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed object sent the change. Each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0:
                return onEmailChanged((IconTextBaseBinding) object, fieldId);
            case 1:
                return onFirstNameChanged((IconTextBaseBinding) object, fieldId);
            case 2:
                return handleViewModelChange((ServerUserProfileViewModel) object, fieldId);
            case 3:
                return onServerInfoChanged((StyledTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        firstNameField.setLifecycleOwner(owner);
        lastNameField.setLifecycleOwner(owner);
        emailField.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (247 == variableId) {
            setViewModel((ServerUserProfileViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private ProfileServerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field slots, matching cases 0 to 3. The array indexes must
        // match the base-class constructor parameters.
        super(bindingComponent, root, 4, (IconTextBaseBinding) bindings[3], (IconTextBaseBinding) bindings[1], (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[4], (StyledTextBinding) bindings[2], (TextView) bindings[7]);

        // Makes each included binding a child of this one, so that its updates are driven through
        // this binding.
        setContainedBinding(emailField);
        setContainedBinding(firstNameField);
        setContainedBinding(lastNameField);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
