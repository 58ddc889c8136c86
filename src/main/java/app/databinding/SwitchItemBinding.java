/*
 * Binds a clickable row with a title, a subtitle and a switch. Title, subtitle and checked state
 * are plain values set through their setters. The NotificationsViewModel set through setSettings
 * is observed but used only when the row is clicked: onClick hands it the clicked view and the
 * current title through onOptionChanged. Each setter records a dirty bit and requests a rebind,
 * and executeBindings applies only the views whose bits are set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwitchItemBinding extends SwitchSettingBinding implements callbacks.OptionClickCallback.OptionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // click listener of the row
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private   long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public SwitchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots and no id map: root at 0, title label at 1, subtitle text at 2, switch at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, the settings model under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new callbacks.OptionClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is in every mask, so a full pass sets both
                // texts, the checked state and the row's click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 60 subtitle, 210 title, 212 checked, 247 settings; any other id returns
        // false.
        if (60 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (247 == variableId) {
            setSettings((app.settings.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Plain values need no observation, so the setters only store the value, set a bit and
        // request a rebind, without updateRegistration.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable app.settings.NotificationsViewModel Settings) {
        // Settings is the only observable value, so it is registered under local id 0 for change
        // notifications.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((app.settings.NotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(app.settings.NotificationsViewModel Settings, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean checked = mChecked;
        // Each view is set only when its own bit or the full bit is present: 0x4 for the subtitle,
        // 0x8 for the checked state, 0x2 for the title.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener needs setting only on a full pass, because onClick reads the title and
            // the model at click time.
            this.rootLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, title);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mTitle
        java.lang.String title = mTitle;
        // mSettings != null
        boolean mSettingsJavaLangObjectNull = false;
        // mSettings
        app.settings.NotificationsViewModel mSettings = this.mSettings;



        // Title and model are read when the click happens, so a later setTitle or setSettings
        // takes effect without a rebind; with no model the click is dropped.
        mSettingsJavaLangObjectNull = (mSettings) != (null);
        if (mSettingsJavaLangObjectNull) {


            mSettings.onOptionChanged(callbackArg_0, title);
        }
    }
}
