/*
 * Binds a profile screen's header views and seven included section layouts to one
 * ProfileInfoViewModel. setViewModel and the change callbacks only set bits in mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits, calls
 * only the getters whose masks match, and writes the matching views. It also passes the view model
 * to each included binding, and invalidation, pending checks, lifecycle owner and execution are
 * forwarded to all seven. Bits 0x40 (view model replaced) and 0x10000 (invalidateAll) are in every
 * read mask, so either one refreshes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.edu.R;

import app.profile.devices.ProfileInfoViewModel;

public class DeviceProfileBinding extends SettingsHeaderBinding {

    /**
     * Describes the seven layouts included inside the view at binding slot 4, with their binding
     * slots 6 to 12 and layout resources given in matching order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the number of binding slots, indexes 0 to 16, and must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4,
                new String[]{"item_profile_info_banners", "item_profile_info_reactivate_account", "item_profile_info_awaiting_activation", "item_profile_info_deactivated", "item_profile_info", "item_profile_details", "item_profile_access"},
                new int[]{6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.item_profile_info_banners, R.layout.item_profile_info_reactivate_account, R.layout.item_profile_info_awaiting_activation, R.layout.item_profile_info_deactivated, R.layout.item_profile_info, R.layout.item_profile_details, R.layout.item_profile_access});
        // Views located by id rather than by tag, each with the slot it is stored in;
        // executeBindings never writes any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myDevicesLayout, 5);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.settingsLogoImage, 14);
        sViewsWithIds.put(R.id.snackbarPanel, 15);
        sViewsWithIds.put(R.id.progressOverlay, 16);
    }

    /**
     * Slot 0, the layout root, which has no field of its own in the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4, the container that holds the seven included layouts.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Starts with every bit set, so a bind is pending until the constructor's invalidateAll
     * narrows it to 0x10000. Bits 0x1 to 0x20 and 0x80 stand for included bindings, 0x40 for the
     * view model itself, 0x100 to 0x8000 for single view model properties, and 0x10000 for full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public DeviceProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DeviceProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids, 0 to 7, that onFieldChange dispatches on. Each slot
        // is cast to the type the layout places there, so a mismatched index fails here with
        // ClassCastException.
        super(bindingComponent,
                root,
                8,
                (app.databinding.ProfileAccessBinding) bindings[12],
                (TextView) bindings[2],
                (app.databinding.ButtonBinding) bindings[8],
                (TextView) bindings[3],
                (ImageView) bindings[13],
                (View) bindings[5],
                (app.databinding.SummaryBinding) bindings[11],
                (app.databinding.InfoPanelBinding) bindings[6],
                (app.databinding.SettingsListBinding) bindings[9],
                (app.databinding.ProfileInfoBinding) bindings[10],
                (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[16],
                (app.databinding.ActionButtonLayoutBinding) bindings[7],
                (ImageView) bindings[14],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15],
                (TextView) bindings[1]);
        // Marks each included binding as contained by this one, so that its requests to rebind are
        // routed through this parent.
        setContainedBinding(this.profileHeader);
        // Views with binding expressions are found by their layout tags during mapping; the tag is
        // cleared once the view is held in a field.
        this.nameText.setTag(null);
        setContainedBinding(this.detailSection);
        this.emailText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.avatarSection);
        setContainedBinding(this.actionsSection);
        setContainedBinding(this.statsSection);
        setContainedBinding(this.tabsSection);
        setContainedBinding(this.footerSection);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, because no view has been written yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 is in every read mask, so any other pending bits
            // would add nothing to the next pass.
            mDirtyFlags = 0x10000L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        actionsSection.invalidateAll();
        footerSection.invalidateAll();
        detailSection.invalidateAll();
        statsSection.invalidateAll();
        tabsSection.invalidateAll();
        avatarSection.invalidateAll();
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each included binding, because pending work in any
            // of them also means this binding has work to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionsSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (detailSection.hasPendingBindings()) {
            return true;
        }
        if (statsSection.hasPendingBindings()) {
            return true;
        }
        if (tabsSection.hasPendingBindings()) {
            return true;
        }
        if (avatarSection.hasPendingBindings()) {
            return true;
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 247 is the variable id this layout maps to setViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (247 == variableId) {
            setViewModel((app.profile.devices.ProfileInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoViewModel HeaderItem) {
        // Local field 6 now observes the new view model and stops observing the previous one; null
        // only clears the registration.
        updateRegistration(6, HeaderItem);
        this.headerItem = HeaderItem;
        synchronized (this) {
            // 0x40 is in every read mask and in 0x10040, so the next pass calls every getter and
            // hands the model to all included bindings.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding know that variable 247 changed.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner, so LiveData observed inside them follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionsSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        detailSection.setLifecycleOwner(lifecycleOwner);
        statsSection.setLifecycleOwner(lifecycleOwner);
        tabsSection.setLifecycleOwner(lifecycleOwner);
        avatarSection.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 6 is the view model and the others are included bindings. A handler returns
        // true only after setting a dirty bit, and true asks for a rebind. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onBannersChange((app.databinding.InfoPanelBinding) object, fieldId);
            case 6:
                return onViewModelFieldChange((app.profile.devices.ProfileInfoViewModel) object, fieldId);
            case 2:
                return onReactivateChange((app.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 3:
                return onAwaitingChange((app.databinding.ButtonBinding) object, fieldId);
            case 1:
                return onDeactivatedChange((app.databinding.SettingsListBinding) object, fieldId);
            case 5:
                return onDetailsChange((app.databinding.SummaryBinding) object, fieldId);
            case 4:
                return onAccessChange((app.databinding.ProfileAccessBinding) object, fieldId);
            case 7:
                return onProfileInfoChange((app.databinding.ProfileInfoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The bits set by the included-binding handlers (0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x80) are in
     * no mask of executeBindings. They only make mDirtyFlags non-zero; the included binding is
     * then run by executeBindingsOn at the end of the pass.
     */
    private boolean onBannersChange(app.databinding.InfoPanelBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelFieldChange(app.profile.devices.ProfileInfoViewModel object, int fieldId) {
        // Field 0 sets the same bit as setViewModel, so every header value is read again. Each
        // other field sets one bit, tested together with 0x40 and 0x10000. For example, field 170
        // sets 0x2000; only mask 0x12040 contains it, so only the section visibilities are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 234) {
            synchronized (this) {
                // Field 234 sets 0x100; only mask 0x10140 contains it, so statusText alone is set
                // again.
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 239) {
            synchronized (this) {
                // Field 239 sets 0x200, which drives the start drawable of nameText through mask
                // 0x10240.
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                // Field 14 sets 0x400, which drives nameText's text through mask 0x10440.
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 240) {
            synchronized (this) {
                // Field 240 sets 0x800, which drives nameText's visibility through mask 0x10840.
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                // Field 7 sets 0x1000, which drives emailText's text through mask 0x11040.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                // Field 21 sets 0x4000, which drives detailSection's root visibility through mask
                // 0x14040.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                // Field 4 sets 0x8000, which drives profileHeader's root visibility through mask
                // 0x18040.
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Any other field id changes nothing here and reports false.
        return false;
    }

    private boolean onReactivateChange(app.databinding.ActionButtonLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAwaitingChange(app.databinding.ButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDeactivatedChange(app.databinding.SettingsListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailsChange(app.databinding.SummaryBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onProfileInfoChange(app.databinding.ProfileInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccessChange(app.databinding.ProfileAccessBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String username = null;
        // Read once, so the whole pass works on one view model reference.
        app.profile.devices.ProfileInfoViewModel headerItem = this.headerItem;
        // With a null view model every value keeps its default here: null text, icon 0, and
        // visibilities of 0, which is View.VISIBLE.
        int userTypeIcon = 0;
        Drawable userTypeIconDrawable = null;
        int sectionsVisibility = 0;
        int consoleUserVisibility = 0;
        java.lang.String accountTypeLabel = null;
        int statusVisibility = 0;
        int awaitingActivationVisibility = 0;
        int reactivateVisibility = 0;
        java.lang.String userFullName = null;

        // 0x1ff40 is the union of all read masks, so a pass caused only by included-binding bits
        // calls no getter.
        if ((dirtyFlags & 0x1ff40L) != 0) {

            if ((dirtyFlags & 0x11040L) != 0) {
                if (headerItem != null) {
                    // read headerItem.accountName
                    username = headerItem.getAccountName();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (headerItem != null) {
                    // read headerItem.statusVisibility
                    statusVisibility = headerItem.getStatusVisibility();
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                if (headerItem != null) {
                    // read headerItem.activationPendingVisibility
                    awaitingActivationVisibility = headerItem.getActivationPendingVisibility();
                }
            }
            if ((dirtyFlags & 0x10440L) != 0) {
                if (headerItem != null) {
                    // read headerItem.accountTypeLabel
                    accountTypeLabel = headerItem.getAccountTypeLabel();
                }
            }
            if ((dirtyFlags & 0x10140L) != 0) {
                if (headerItem != null) {
                    // read headerItem.userFullName4
                    userFullName = headerItem.getUserFullName4();
                }
            }
            if ((dirtyFlags & 0x10840L) != 0) {
                if (headerItem != null) {
                    // read headerItem.consoleUserVisibility
                    consoleUserVisibility = headerItem.getConsoleUserVisibility();
                }
            }
            if ((dirtyFlags & 0x12040L) != 0) {
                if (headerItem != null) {
                    // read headerItem.reactivateVisibility
                    reactivateVisibility = headerItem.getReactivateVisibility();
                }
                // 0 equals View.VISIBLE. For example, reactivateVisibility 0 gives
                // sectionsVisibility View.GONE, and 8 (GONE) gives VISIBLE. A null view model
                // leaves the value 0, so the other sections end up hidden.
                boolean reactivateVisible = reactivateVisibility == 0;
                if ((dirtyFlags & 0x12040L) != 0) {
                    if (reactivateVisible) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // the remaining sections are hidden while the reactivate section is visible
                sectionsVisibility = reactivateVisible ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x10240L) != 0) {
                if (headerItem != null) {
                    // read headerItem.userTypeIcon
                    userTypeIcon = headerItem.getUserTypeIcon();
                }

                // A resource id of 0 gives no drawable, so the start drawable is cleared instead
                // of loading resource 0.
                userTypeIconDrawable = userTypeIcon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), userTypeIcon) : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12040L) != 0) {

            // Avatar, actions and tabs get the opposite of the reactivate state, while stats and
            // footer take reactivateVisibility itself. With 0, the first three are GONE and the
            // last two are VISIBLE.
            this.avatarSection.getRoot().setVisibility(sectionsVisibility);
            this.actionsSection.getRoot().setVisibility(sectionsVisibility);
            this.statsSection.getRoot().setVisibility(reactivateVisibility);
            this.tabsSection.getRoot().setVisibility(sectionsVisibility);
            this.footerSection.getRoot().setVisibility(reactivateVisibility);
        }
        if ((dirtyFlags & 0x10140L) != 0) {

            // statusText shows the getUserFullName4 value, and null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userFullName);
        }
        if ((dirtyFlags & 0x10240L) != 0) {

            // nameText takes three separate values, each with its own bit: start drawable,
            // visibility and text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.nameText, userTypeIconDrawable);
        }
        if ((dirtyFlags & 0x10840L) != 0) {

            this.nameText.setVisibility(consoleUserVisibility);
        }
        if ((dirtyFlags & 0x10440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, accountTypeLabel);
        }
        if ((dirtyFlags & 0x11040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, username);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            // The model is passed down only when it is replaced or on full invalidation. Each
            // included binding then reads its own values when it runs.
            this.profileHeader.setViewModel(headerItem);
            this.detailSection.setButtonViewModel(headerItem);
            this.avatarSection.setViewModel(headerItem);
            this.actionsSection.setViewModel(headerItem);
            this.statsSection.setViewModel(headerItem);
            this.tabsSection.setViewModel(headerItem);
            this.footerSection.setViewModel(headerItem);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // The header section is shown or hidden from getStatusVisibility alone.
            this.profileHeader.getRoot().setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // detailSection is shown or hidden from getActivationPendingVisibility.
            this.detailSection.getRoot().setVisibility(awaitingActivationVisibility);
        }
        // Included bindings run last, after the view model handed to them above, so they see the
        // current model in the same pass.
        executeBindingsOn(actionsSection);
        executeBindingsOn(footerSection);
        executeBindingsOn(detailSection);
        executeBindingsOn(statsSection);
        executeBindingsOn(tabsSection);
        executeBindingsOn(avatarSection);
        executeBindingsOn(profileHeader);
    }
}
