/*
 * Binds an account-logo editing view model to a scrolling screen. It shows the logo image, the
 * file-name text and the button text, sets the visibility of the placeholder and add button,
 * enables the add button, and sends three click events back to the view model. Setting the view
 * model, or a property change reported for it, ORs bits into mDirtyFlags under a lock on this and
 * asks for a rebind. executeBindings then takes and clears those bits and rereads only the getters
 * whose masks match. It writes only the matching views, so each property change touches just its
 * own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditViewModel;

public class AccountLogoBinding extends AccountLogoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with layout ids but no bindings go in slots 6 to 17 of the bindings array. Slot 0
        // is the root ScrollView and slots 1 to 5 are the views that bindings write to.
        sViewsWithIds.put(R.id.topPanel, 6);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.accountLogoFileFormatLabel, 7);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.accountLogoMaximumSizeLabel, 8);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.accountLogoWidthHeightLabel, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.topWidthLine, 10);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.textView3, 11);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.leftHeightLine, 12);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.textView4, 13);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.viewBackground, 14);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.accountLogoNameLabel, 15);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.snackbarPanel, 16);
        sViewsWithIds.put(com.drararo.streamline3admin.edu.R.id.progressOverlay, 17);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    private AccountLogoBinding.AddClickListener addClickListener;
    private AccountLogoBinding.BackClickListener backClickListener;
    private AccountLogoBinding.CloseClickListener closeClickListener;

    public AccountLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, covering every slot from 0 to 17 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AccountLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Only slot 0 is used: updateRegistration puts
        // the view model there, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags on each bound view and the root once mapBindings has found them,
        // so only setRootTag's tag stays on the root.
        this.accountLogoImage.setTag(null);
        this.logoFilename.setTag(null);
        this.logoButton.setTag(null);
        this.placeholder.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // Because this runs after field initialisation, it replaces the all-ones initial flags
        // with 0x40. Every mask in executeBindings includes 0x40, so the first pass writes every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Assigning it clears any other pending bits, and
                // those are not needed because 0x40 alone matches every mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one set after executeBindings took its snapshot, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 247 leaves the binding unchanged and returns false, so the caller can
        // tell the variable was not handled.
        boolean variableSet = true;
            // 247 is the id of the viewModel variable
            if (247 == variableId) {
                setViewModel((AccountLogoEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountLogoEditViewModel ViewModel) {
        // Moves the change listener in slot 0 to the new view model, so its property notifications
        // arrive through onFieldChange. With null, no view model is observed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model rereads all six values and rewires all
            // three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registered slot. Any other slot returns false and
        // sets no bits.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((AccountLogoEditViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 marks the whole view model as changed, the others single bindable properties
    private boolean onViewModelChanged(AccountLogoEditViewModel ViewModel, int fieldId) {
        // Field ids map to dirty bits, and each bit matches one mask in executeBindings. 118 gives
        // 0x2 (logoData, mask 0x43), 174 gives 0x4 (placeholderVisibility, 0x45), 119 gives 0x8
        // (logoFilenameText, 0x49), 32 gives 0x10 (logoButtonText, 0x51) and 173 gives 0x20
        // (isLogoPresent, 0x61).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 118: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 174: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 173: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // An id not listed sets no bit and returns false, so a change to any other property causes
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step keeps a change reported during
            // this pass as a fresh bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoButtonText = null;
        java.lang.String viewModelLogoData = null;
        java.lang.String viewModelLogoFilenameText = null;
        boolean viewModelIsLogoPresent = false;
        int viewModelPlaceholderVisibility = 0;
        // Reading the field once means the whole pass uses one view model even if setViewModel
        // runs meanwhile.
        com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditViewModel viewModel = this.viewModel;
        AccountLogoBinding.CloseClickListener viewModelOnCloseClickAndroidViewViewJavaLangObjectViewModel = null;
        AccountLogoBinding.AddClickListener viewModelOnAddClickAndroidViewViewJavaLangObjectViewModel = null;
        AccountLogoBinding.BackClickListener viewModelOnBackClickAndroidViewViewJavaLangObjectViewModel = null;

        // 0x7f is the union of all seven bits. If dirtyFlags is 0, the reads are skipped and every
        // apply step below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 is the view model bit or invalidate-all: the listeners depend only on which
            // view model is bound. Each listener is created on first use, then reused and
            // retargeted rather than allocated again.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onCloseClick(android.view.View)
                        viewModelOnCloseClickAndroidViewViewJavaLangObjectViewModel = (((closeClickListener == null) ? (closeClickListener = new CloseClickListener()) : closeClickListener).setTarget(viewModel));
                        // read viewModel::onBackClick(android.view.View)
                        viewModelOnBackClickAndroidViewViewJavaLangObjectViewModel = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setTarget(viewModel));
                        // read viewModel::onAddClick(android.view.View)
                        viewModelOnAddClickAndroidViewViewJavaLangObjectViewModel = (((addClickListener == null) ? (addClickListener = new AddClickListener()) : addClickListener).setTarget(viewModel));
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {



                    // With a null view model, every read is skipped. The locals keep null, false
                    // and 0, and those defaults are what the apply steps write.
                    if (viewModel != null) {
                        // read viewModel.logoButtonText
                        viewModelLogoButtonText = viewModel.getLogoButtonText();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLogoPresent
                        viewModelIsLogoPresent = viewModel.isLogoPresent();
                    }
            }
            // Worked case: field 119 sets dirtyFlags to 0x8. Only the masks containing 0x8 match,
            // and among them only 0x49 reads a value (0x8 & 0x49 = 0x8), so the pass calls
            // getLogoFilenameText and sets logoFilename's text. Every other view is left alone.
            if ((dirtyFlags & 0x49L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.logoFilenameText
                        viewModelLogoFilenameText = viewModel.getLogoFilenameText();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.placeholderVisibility
                        viewModelPlaceholderVisibility = viewModel.getPlaceholderVisibility();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.logoData
                        viewModelLogoData = viewModel.getLogoData();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // A static adapter on the view model class takes the image view and the logo data
            // string and renders the image.
            com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditViewModel.setAccountLogoImage(this.accountLogoImage, viewModelLogoData);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoFilename, viewModelLogoFilenameText);
        }
        // With a null view model all three listener locals stay null, so these calls remove the
        // click handlers.
        if ((dirtyFlags & 0x41L) != 0) {

            this.logoButton.setOnClickListener(viewModelOnBackClickAndroidViewViewJavaLangObjectViewModel);
            this.placeholder.setOnClickListener(viewModelOnCloseClickAndroidViewViewJavaLangObjectViewModel);
            this.addButton.setOnClickListener(viewModelOnAddClickAndroidViewViewJavaLangObjectViewModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoButton, viewModelLogoButtonText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // One value controls the visibility of both views. A null view model leaves it at 0,
            // which is View.VISIBLE.
            this.placeholder.setVisibility(viewModelPlaceholderVisibility);
            this.addButton.setVisibility(viewModelPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The add button is enabled only while isLogoPresent is true. It is disabled when no
            // view model is bound.
            this.addButton.setEnabled(viewModelIsLogoPresent);
        }
    }
    // Listener Stub Implementations
    public static class AddClickListener implements android.view.View.OnClickListener{
        private AccountLogoEditViewModel value;
        /**
         * Stores the target and returns this, or returns null when the target is null, so the
         * result can go straight into setOnClickListener.
         */
        public AddClickListener setTarget(AccountLogoEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onAddClick.
            this.value.onAddClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private AccountLogoEditViewModel value;
        public BackClickListener setTarget(AccountLogoEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private AccountLogoEditViewModel value;
        public CloseClickListener setTarget(AccountLogoEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onCloseClick.
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
