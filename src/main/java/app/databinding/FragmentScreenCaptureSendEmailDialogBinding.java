/*
 * Binds the send-e-mail dialog to a SendEmailViewModel, which it observes under local id 0.
 * Property changes come through onFieldChange to onChangeViewModel. Field id 0 maps to bit 0 (the
 * whole model), field id 79 maps to bit 1 (the e-mail error), and invalidateAll sets bit 2.
 * executeBindings rereads the error on any bit and shows it on the address layout. It attaches the
 * text watcher that feeds keystrokes to the model only on bit 0 or bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sendemail.SendEmailViewModel;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The dialog that sends a screen capture by e-mail: the address field and a close button.
 */
public class FragmentScreenCaptureSendEmailDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The root takes slot 0. The close button, edit text and layout take slots 1 to 3, matching
     * the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.emailFieldEditText, 2);
        sViewsWithIds.put(R.id.emailFieldLayout, 3);
    }

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextInputEditText emailFieldEditText;

    @NonNull
    public final TextInputLayout emailFieldLayout;

    @Bindable
    protected SendEmailViewModel viewModel;

    @NonNull
    private final ConstraintLayout mboundView0;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScreenCaptureSendEmailDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentScreenCaptureSendEmailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field: the model that setViewModel registers under local
        // id 0.
        super(bindingComponent, root, 1);
        this.closeButton = (ImageView) bindings[1];
        this.emailFieldEditText = (TextInputEditText) bindings[2];
        this.emailFieldLayout = (TextInputLayout) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) is invalidate-all. Both masks in executeBindings, 0x5 and 0x7, include
            // it, so every binding runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((SendEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SendEmailViewModel viewModel) {
        // Swaps the object observed at local id 0. With null, the old model stops being observed
        // and no new one is added.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 stands for the whole model, so it triggers both the watcher and the error
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SendEmailViewModel) object, fieldId);
        }
        return false;
    }

    // field ids are the generated BR ids of the view model's bindable properties
    private boolean onChangeViewModel(SendEmailViewModel viewModel, int fieldId) {
        // Field id 0 is the id sent when the whole object reports a change. It is treated like a
        // new model and sets bit 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // 79 is taken as the emailError property. It sets only bit 1, so the error is reread
            // without attaching a new watcher.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SendEmailViewModel viewModel = this.viewModel;
        // With no model this stays null, so the error on the layout is cleared.
        String emailError = null;
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            emailError = viewModel.getEmailError();
        }
        // Mask 0x5 covers bits 0 and 2 only. An emailError change alone keeps the current watcher:
        // for example, flags 0x2 give 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // Each keystroke goes to the view model's onTextChanged, which keeps the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailFieldEditText, null,
                    viewModel::onTextChanged, null, null);
        }
        // Mask 0x7 accepts any bit. For example, flags 0x2 after an emailError change still
        // refresh the shown error.
        if ((dirtyFlags & 0x7L) != 0) {
            // An empty text clears the error.
            this.emailFieldLayout.setError(emailError);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
