/*
 * Binds a reminder settings block to a NotificationsViewModel. An included switch row turns
 * reminders on or off, and a radio group of three buttons picks the reminder type as the string
 * "daily", "weekdays" or "weekly". Model properties feed the switch's checked state, the row's
 * visibility and the group's visibility. Each radio click goes through a numbered
 * OptionClickCallback into onClick, which sends the matching type string to
 * onReminderTypeSelected. The included switch binding is kept in step with this one: invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReminderRepeatBinding extends SettingsRadioBinding implements callbacks.OptionClickCallback.OptionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners of the reminder type radio buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private   long mDirtyFlags = -1L;

    static {
        // Eleven slots; the included switch layout is placed in slot 5 under the root at slot 0,
        // and sViewsWithIds puts the four guidelines and the title at slots 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_notification_options_two_lines_text"},
            new int[] {5}, new int[] {com.drararo.streamline3admin.edu.R.layout.item_notification_options_two_lines_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline, 6);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline2, 7);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline3, 8);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.guideline4, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.notificationOptionsTitle, 10);
    }


    public ReminderRepeatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReminderRepeatBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed local fields: the included switch binding at id 0 and the view model at id
        // 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (BaseProfileOptionSwitchBinding) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the switch as a contained binding, so its own rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedSwitch);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new callbacks.OptionClickCallback(this, 2);
        this.mCallback3 = new callbacks.OptionClickCallback(this, 1);
        this.mCallback2 = new callbacks.OptionClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit; it is part of every mask, and on its own it
                // drives the one-time setup of texts and click listeners.
                mDirtyFlags = 0x40L;
        }
        // The included row is invalidated as well, so a full refresh reaches both bindings.
        includedSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included switch also counts as pending here.
        if (includedSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the view model's variable id; any other id returns false.
        if (247 == variableId) {
            setViewModel((app.settings.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.settings.NotificationsViewModel ViewModel) {
        // Local id 1 observes the view model; id 0 belongs to the included switch.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model object and is included in every model-driven mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle.
        this.includedSwitch.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((BaseProfileOptionSwitchBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((app.settings.NotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(BaseProfileOptionSwitchBinding includedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(app.settings.NotificationsViewModel viewModel, int fieldId) {
        // Field ids map to the bits read in executeBindings: 254 sets 0x4 for the email reports
        // visibility, 151 sets 0x8 for the switch's checked state, 150 sets 0x10 for the radio
        // group visibility, and 149 sets 0x20 for the reminder type. For example, id 149 leaves
        // 0x20, which only mask 0x62 matches, so only the type is read again and the three radios
        // rechecked.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 254: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 150: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 149: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; changes arriving during the
            // update get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWeeklySelected = false;
        boolean viewModelReminderEnabled = false;
        boolean viewModelWeekdaysSelected = false;
        int viewModelReminderVisibilityInt0 = 0;
        int viewModelEmailReportsVisibilityInt0 = 0;
        app.settings.NotificationsViewModel viewModel = this.viewModel;
        boolean viewModelDailySelected = false;
        java.lang.String viewModelReminderType = null;

        // 0x7e is the union of the model bits and the full-invalidation bit.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderEnabled()
                        viewModelReminderEnabled = viewModel.isReminderEnabled();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReminderType()
                        viewModelReminderType = viewModel.getReminderType();
                    }


                    // A null type, whether from a null model or a model without one, leaves all
                    // three flags false, so no radio is checked; equals is case-sensitive, so only
                    // these exact strings select a button.
                    if (viewModelReminderType != null) {
                        // read viewModelReminderType.equals("weekdays")
                        viewModelWeekdaysSelected = viewModelReminderType.equals("weekdays");
                        // read viewModelReminderType.equals("weekly")
                        viewModelWeeklySelected = viewModelReminderType.equals("weekly");
                        // read viewModelReminderType.equals("daily")
                        viewModelDailySelected = viewModelReminderType.equals("daily");
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailReportsVisibility()
                        viewModelEmailReportsVisibilityInt0 = viewModel.getEmailReportsVisibility();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReminderVisibility()
                        viewModelReminderVisibilityInt0 = viewModel.getReminderVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The email reports visibility is applied to the whole included row, not to the radio
            // group.
            this.includedSwitch.getRoot().setVisibility(viewModelEmailReportsVisibilityInt0);
        }
        // Texts and click listeners do not depend on the model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includedSwitch.setSubtitle(getRoot().getResources().getString(com.drararo.streamline3admin.edu.R.string.notifications_reminders_enable_subtitle));
            this.includedSwitch.setTitle(getRoot().getResources().getString(com.drararo.streamline3admin.edu.R.string.notifications_reminders_enable_prompt));
            this.firstRadio.setOnClickListener(mCallback2);
            this.secondRadio.setOnClickListener(mCallback3);
            this.thirdRadio.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.includedSwitch.setChecked(viewModelReminderEnabled);
        }
        // The switch receives the model object itself, so it is updated when the model is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0x42L) != 0) {

            this.includedSwitch.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelDailySelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelWeekdaysSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdRadio, viewModelWeeklySelected);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.radioGroup.setVisibility(viewModelReminderVisibilityInt0);
        }
        // Runs the included binding's pending updates after the values above were pushed into it,
        // so it shows them in this same pass.
        executeBindingsOn(includedSwitch);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OptionClickCallback in the constructor: 2 selects weekly, 3
        // daily and 1 weekdays; each case does nothing when no model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.onReminderTypeSelected("weekly")
                java.lang.String viewModelOnReminderTypeSelectedWeekly = "weekly";
                // viewModel
                app.settings.NotificationsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReminderTypeSelected(viewModelOnReminderTypeSelectedWeekly);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.onReminderTypeSelected("daily")
                java.lang.String viewModelOnReminderTypeSelectedDaily = "daily";
                // viewModel
                app.settings.NotificationsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReminderTypeSelected(viewModelOnReminderTypeSelectedDaily);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.onReminderTypeSelected("weekdays")
                java.lang.String viewModelOnReminderTypeSelectedWeekdays = "weekdays";
                // viewModel
                app.settings.NotificationsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReminderTypeSelected(viewModelOnReminderTypeSelectedWeekdays);
                }
                break;
            }
        }
    }
}
