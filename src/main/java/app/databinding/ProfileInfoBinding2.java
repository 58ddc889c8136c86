/*
 * Binds a settings screen holding two included rows built from the same switch-row layout to a
 * notifications view model. The view model's two visibility and two enabled properties drive each
 * row's visibility and checked state. Titles and subtitles come from string resources on a full
 * refresh, and the same view model is handed to both rows. Dirty bits gate each update;
 * invalidation, pending checks and the lifecycle owner are passed down to both rows, and
 * executeBindings ends by binding them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.edu.R;

public class ProfileInfoBinding2 extends app.databinding.ProfileInfoBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Room for eight bound slots. Only the root, at index 0, contains included layouts, and
        // both includes use the same layout file, at slots 1 and 2.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, 
            new String[] {"item_profile_options_two_lines_text","item_profile_options_two_lines_text"},
            new int[] {1,2},
            new int[] {R.layout.item_profile_options_two_lines_text,
            R.layout.item_profile_options_two_lines_text});
        viewIds = new android.util.SparseIntArray();
        // The guidelines and the title are found by id at slots 3 to 7 and carry no bound values.
        viewIds.put(R.id.guideline, 3);
        viewIds.put(R.id.guideline2, 4);
        viewIds.put(R.id.guideline3, 5);
        viewIds.put(R.id.guideline4, 6);
        viewIds.put(R.id.profileOptionsTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ProfileInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 and 1 for the two included rows and 2
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (app.databinding.SwitchSettingBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (app.databinding.SwitchSettingBinding) bindings[1]
            );
        // Registers the included row as a child binding, so a rebind the row requests is routed
        // through this parent.
        setContainedBinding(this.noActivityItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emailItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone sits in every mask below and is the only bit that sets titles and
                // subtitles, so those strings are loaded only on a full refresh.
                mDirtyFlags = 0x80L;
        }
        // Both rows are reset as well, so a full refresh reaches their own views and not just the
        // values pushed into them.
        emailItem.invalidateAll();
        noActivityItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts as pending here, since this parent runs their passes
        // from executeBindings.
        if (emailItem.hasPendingBindings()) {
            return true;
        }
        if (noActivityItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows get the same owner as the parent.
        emailItem.setLifecycleOwner(lifecycleOwner);
        noActivityItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 247 is the only one accepted; it sets the view model.
        if (247 == variableId) {
            setProfileState((app.settings.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileState(@Nullable app.settings.NotificationsViewModel ProfileState) {
        // Observed as local field 2, so its property changes come back through
        // onChangeProfileState.
        updateRegistration(2, ProfileState);
        this.mViewModel = ProfileState;
        synchronized(this) {
            // 0x4 is in every value mask, so a new view model refreshes all four row values and
            // both setSettings calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailItem((app.databinding.SwitchSettingBinding) object, fieldId);
            case 1 :
                return onChangeNoActivityItem((app.databinding.SwitchSettingBinding) object, fieldId);
            case 2 :
                return onChangeProfileState((app.settings.NotificationsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from a row sets a bit (0x1 here, 0x2 for the other row) that no mask in
     * executeBindings tests. It only makes hasPendingBindings true and leads to a pass that
     * re-runs the rows' own bindings.
     */
    private boolean onChangeEmailItem(app.databinding.SwitchSettingBinding EmailItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoActivityItem(app.databinding.SwitchSettingBinding NoActivityItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each known field id gets its own bit: 254 is 0x8, 251 is 0x10, 253 is 0x20 and 252 is 0x40.
     * Field id 0 reuses the reference bit 0x4.
     */
    private boolean onChangeProfileState(app.settings.NotificationsViewModel ProfileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.settings.NotificationsViewModel ProfileState = mViewModel;
        int profileStateEmptyReportsVisibility = 0;
        boolean profileStateEmailReportsEnabled = false;
        boolean profileStateEmptyEmailReportsEnabled = false;
        int profileStateEmailReportsVisibility = 0;

        // 0xfc is any bit except the two row bits, which covers every case that reads the view
        // model.
        if ((dirtyFlags & 0xfcL) != 0) {
                // Each mask is 0x80 for a full refresh, plus 0x4 for the reference, plus one field
                // bit. Example: field id 251 gives dirtyFlags 0x10, which matches 0x94 only, so
                // just emailReportsEnabled is read and only emailItem.setChecked runs.
                if ((dirtyFlags & 0xa4L) != 0) {

                        // With no view model the defaults stay: visibility 0, which is
                        // View.VISIBLE, and checked false.
                        if (ProfileState != null) {
                            // read profileState.emptyReportsVisibility
                            profileStateEmptyReportsVisibility = ProfileState.getEmptyReportsVisibility();
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (ProfileState != null) {
                            // read profileState.emailReportsEnabled
                            profileStateEmailReportsEnabled = ProfileState.isEmailReportsEnabled();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (ProfileState != null) {
                            // read profileState.emptyEmailReportsEnabled
                            profileStateEmptyEmailReportsEnabled = ProfileState.isEmptyEmailReportsEnabled();
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {

                        if (ProfileState != null) {
                            // read profileState.emailReportsVisibility
                            profileStateEmailReportsVisibility = ProfileState.getEmailReportsVisibility();
                        }
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.noActivityItem.getRoot().setVisibility(profileStateEmptyReportsVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The title is the option's name: a click hands it to onOptionChanged, which matches it against these names.
            this.noActivityItem.setTitle(getRoot().getResources().getString(R.string.profile_info_report_email_no_student_activity));
            this.noActivityItem.setSubtitle(getRoot().getResources().getString(R.string.profile_info_report_email_no_student_activity_description));
            this.emailItem.setTitle(getRoot().getResources().getString(R.string.profile_info_report_email));
            this.emailItem.setSubtitle(getRoot().getResources().getString(R.string.profile_info_report_email_description));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.noActivityItem.setChecked(profileStateEmptyEmailReportsEnabled);
        }
        // Both rows get the view model itself, null included, on a full refresh or a new
        // reference.
        if ((dirtyFlags & 0x84L) != 0) {
            this.noActivityItem.setSettings(ProfileState);
            this.emailItem.setSettings(ProfileState);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.emailItem.getRoot().setVisibility(profileStateEmailReportsVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.emailItem.setChecked(profileStateEmailReportsEnabled);
        }
        // The rows bind last, after this pass has pushed titles, checked state and settings into
        // them, so those values reach their views in the same pass.
        executeBindingsOn(emailItem);
        executeBindingsOn(noActivityItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
