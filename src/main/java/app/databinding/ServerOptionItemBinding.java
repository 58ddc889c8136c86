/*
 * Binds an info panel with two divider-and-text pairs to a ProfileInfoViewModel. The left divider
 * and title text show getFailedEmailText under getFailedEmailVisibility. The right divider and
 * value text show getPasswordResetMessage under getPasswordResetVisibility. Change notices from
 * the model set one bit per property in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and updates only the matching pair. Bit 32 comes only from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.devices.ProfileInfoViewModel;

public class ServerOptionItemBinding extends InfoPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 1 from setViewModel or id 0, 2 from id 89, 4 from id 88, 8 from id 236, 16 from id
     * 237, 32 from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ServerOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Any id other than the five handled here returns false, so the change is reported as not
     * handled.
     */
    private boolean onChangeViewModel(ProfileInfoViewModel profileInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 237) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        int infoTextVisibility;
        String messageText;
        int dividerVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null model the visibilities stay 0, which is View.VISIBLE, and the texts stay
        // null, so both pairs remain shown with empty text.
        int viewModelFailedEmailVisibility = 0;
        ProfileInfoViewModel viewModel = this.viewModel;
        String messageText2 = null;
        // Masks are 32|1 plus one property bit: 35 for the failed-email text, 37 for its
        // visibility, 41 for the reset message and 49 for its visibility. Example: id 88 leaves
        // the flags at 4. 4 & 37 is non-zero, so the left divider and the title get the new
        // visibility. 4 & 35 is zero, so the title's text is left alone.
        if ((63 & dirtyFlags) == 0) {
            dividerVisibility = 0;
            messageText = null;
            infoTextVisibility = 0;
        } else {
            if ((dirtyFlags & 35) != 0 && viewModel != null) {
                messageText2 = viewModel.getFailedEmailText();
            }
            if ((dirtyFlags & 37) != 0 && viewModel != null) {
                viewModelFailedEmailVisibility = viewModel.getFailedEmailVisibility();
            }
            // Both branches copy the failed-email visibility into dividerVisibility, so its value
            // does not depend on this test. The test only decides whether the reset message is
            // read.
            if ((dirtyFlags & 41) != 0 && viewModel != null) {
                dividerVisibility = viewModelFailedEmailVisibility;
                infoTextVisibility = 0;
                messageText = viewModel.getPasswordResetMessage();
            } else {
                infoTextVisibility = 0;
                dividerVisibility = viewModelFailedEmailVisibility;
                messageText = null;
            }
            if ((dirtyFlags & 49) != 0 && viewModel != null) {
                infoTextVisibility = viewModel.getPasswordResetVisibility();
            }
        }
        // A divider and its text always get the same visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 37) != 0) {
            this.leftDivider.setVisibility(dividerVisibility);
            this.titleText.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageText2);
        }
        if ((49 & dirtyFlags) != 0) {
            this.rightDivider.setVisibility(infoTextVisibility);
            this.valueText.setVisibility(infoTextVisibility);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.valueText, messageText);
        }
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoViewModel viewModel) {
        // Registers under local id 0, the only id onFieldChange forwards to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 32, which all four masks include.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ProfileInfoViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (247 != variableId) {
            return false;
        }
        setViewModel((ProfileInfoViewModel) variable);
        return true;
    }

    private ServerOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count. The superclass receives slots 2, 1, 4 and 3 as the
        // two divider-and-text pairs, and slot 0 is kept here as the root layout.
        super(bindingComponent, root, 1, (View) bindings[2], (TextView) bindings[1], (View) bindings[4], (TextView) bindings[3]);
        this.leftDivider.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightDivider.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Bit 32 makes the first executeBindings set every text and visibility.
        invalidateAll();
    }
}
