/*
 * Binds an image-and-subtitle card to an AccountLogoItemViewModel. The image is loaded through the
 * static loadAccountImage with the result of getLogoData, and the subtitle shows getEmptyMessage.
 * setViewModel and the model's change notices OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and redoes only the image load or the
 * subtitle text, as those bits require. Bit 8 comes only from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.features.settings.s3account.AccountLogoItemViewModel;

public class AccountItemBinding2 extends ImageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view without a binding expression needs to be collected here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final TextView subtitleView;
    /**
     * Bits: 1 from setViewModel or field id 0, 2 from id 80, 4 from id 5, 8 from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccountItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private boolean onChangeAccountViewModel(AccountLogoItemViewModel accountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 5) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        String viewModelLogoData;
        String viewModelEmptyMessage;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountLogoItemViewModel viewModel = this.viewModel;
        String data = null;
        // Masks 11 (8|2|1) and 13 (8|4|1) split the work. Example: a notice with id 80 gives flags
        // 2, which matches 11 but not 13, so only the subtitle is reset. A notice with id 5 gives
        // 4, so only the image reloads. Bits 1 or 8 do both.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) == 0 || viewModel == null) {
                viewModelLogoData = null;
            } else {
                viewModelLogoData = viewModel.getEmptyMessage();
            }
            if ((dirtyFlags & 13) != 0 && viewModel != null) {
                data = viewModel.getLogoData();
            }
            // The two locals swap roles here. Afterwards viewModelEmptyMessage holds the
            // getLogoData result used for the image, and data holds the getEmptyMessage result
            // used for the subtitle.
            viewModelEmptyMessage = data;
            data = viewModelLogoData;
        } else {
            viewModelEmptyMessage = null;
        }
        if ((13 & dirtyFlags) != 0) {
            // Also runs when the model is null, passing null as the second argument.
            AccountLogoItemViewModel.loadAccountImage(this.logoImage, viewModelEmptyMessage);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, data);
        }
    }

    @Override
    public void setViewModel(@Nullable AccountLogoItemViewModel viewModel) {
        // Registers under local id 0, the only id onFieldChange forwards to
        // onChangeAccountViewModel.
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
            // Overwrites pending bits with 8, which both masks include, so the image and the
            // subtitle are both redone.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAccountViewModel((AccountLogoItemViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (247 != variableId) {
            return false;
        }
        setViewModel((AccountLogoItemViewModel) variable);
        return true;
    }

    private AccountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count. The superclass gets the image from slot 2 and the
        // root layout from slot 0, and slot 1 is kept here as the subtitle.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.logoImage.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
