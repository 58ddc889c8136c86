/*
 * Keeps a row of two image buttons, a label, a message text and a spinner in step with an
 * AccountActionViewModel. Model changes reach it through onFieldChange or setViewModel, which only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * calls just the getters whose masks overlap them, and writes the results into the views. Three
 * small listener classes are created once, pointed at the current model on each rebind and then
 * reused. The constructor ends with invalidateAll so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.users.list.AccountActionViewModel;

public class AccountActionsBinding extends AccountActionsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created lazily in executeBindings and then reused, so a rebind only repoints them at the
     * model instead of allocating new listeners.
     */
    private FirstClickListener mFirstClickListener;
    private ItemSelectedListener mItemSelectedListener;
    private SecondClickListener mSecondClickListener;

    // One bit per bound property that still has to be pushed to the views
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns six views indexed by their binding tag, with
     * index 0 being the root ConstraintLayout.
     */
    public AccountActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AccountActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, local field 0, which updateRegistration(0,
        // ...) and onFieldChange case 0 both rely on.
        super(bindingComponent, root, 1
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[4]
        , (TextView) bindings[2]
        , (Spinner) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
        // Clears the tags mapBindings used to find the views, so nothing stale is left on them
        // once binding starts.
        firstButton.setTag(null);
        secondButton.setTag(null);
        messageView.setTag(null);
        spinner.setTag(null);
        rootLayout.setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        // Must come after the views are assigned, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No property sets 0x100, but every mask in executeBindings contains it. Plain
            // assignment is therefore enough to make the next pass refresh everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, is observed; any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return markFieldDirty((AccountActionViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id to one dirty bit and returns true so a rebind follows; unknown ids return
     * false. Id 0 means the whole model changed and sets 0x1, which every mask contains. Example:
     * id 155 sets 0x2, which only mask 0x103 contains, so the next pass re-reads just
     * getVisibility and applies it to four views.
     */
    private boolean markFieldDirty(AccountActionViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountActionViewModel ViewModel) {
        // Moves the observer from the previous model to this one, so later property changes arrive
        // at onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask contains 0x1, so a new model, or null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 247 is handled, the same id setViewModel announces; a value of the wrong type
        // fails the cast with ClassCastException.
        if (247 == variableId) {
            setViewModel((AccountActionViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits that another thread sets during the view
        // updates below are kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model writes these defaults: visibility 0, which is View.VISIBLE, icon resource
        // 0, enabled false, null text and null listeners.
        int firstIconResource = 0;
        ItemSelectedListener viewModelOnItemSelectedCo = null;
        int visibility = 0;
        boolean firstEnabled = false;
        FirstClickListener viewModelOnFirstCli = null;
        int selectedPosition = 0;
        String text = null;
        int secondIconResource = 0;
        boolean secondEnabled = false;
        SecondClickListener viewModelOnSecondCl = null;
        AccountActionViewModel ViewModel = viewModel;

        // 0x1ff is the union of all nine bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is 0x100 plus 0x1 plus the one property bit that feeds the value. Here
            // that bit is 0x20, set by field id 167.
            if ((dirtyFlags & 0x121L) != 0) {
                if (ViewModel != null) {
                    secondIconResource = ViewModel.getSecondIconResource();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (ViewModel != null) {
                    firstEnabled = ViewModel.isFirstEnabled();
                    viewModelOnFirstCli = (mFirstClickListener == null) ? (mFirstClickListener = new FirstClickListener()) : mFirstClickListener;
                    viewModelOnFirstCli = viewModelOnFirstCli.setValue(ViewModel);
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (ViewModel != null) {
                    secondEnabled = ViewModel.isSecondEnabled();
                    viewModelOnSecondCl = (mSecondClickListener == null) ? (mSecondClickListener = new SecondClickListener()) : mSecondClickListener;
                    viewModelOnSecondCl = viewModelOnSecondCl.setValue(ViewModel);
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (ViewModel != null) {
                    visibility = ViewModel.getVisibility();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (ViewModel != null) {
                    selectedPosition = ViewModel.getSelectedPosition();
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (ViewModel != null) {
                    // Mask 0x101 has no property bit, so this listener is refreshed only when the
                    // model is replaced or everything is invalidated.
                    viewModelOnItemSelectedCo = (mItemSelectedListener == null) ? (mItemSelectedListener = new ItemSelectedListener()) : mItemSelectedListener;
                    viewModelOnItemSelectedCo = viewModelOnItemSelectedCo.setValue(ViewModel);
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (ViewModel != null) {
                    firstIconResource = ViewModel.getFirstIconResource();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (ViewModel != null) {
                    text = ViewModel.getText();
                }
            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was just recomputed. One visibility value drives four views; messageView is not
        // among them.
        if ((dirtyFlags & 0x103L) != 0) {
            this.firstButton.setVisibility(visibility);
            this.secondButton.setVisibility(visibility);
            this.spinner.setVisibility(visibility);
            this.labelView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            AccountActionViewModel.setIconResource(this.firstButton, firstIconResource);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Assigns the listener and makes the button clickable only when firstEnabled is true.
            ViewBindingAdapter.setOnClick(this.firstButton, viewModelOnFirstCli, firstEnabled);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            AccountActionViewModel.setIconResource(this.secondButton, secondIconResource);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            ViewBindingAdapter.setOnClick(this.secondButton, viewModelOnSecondCl, secondEnabled);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, text);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, selectedPosition);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Passing null for the nothing-selected and inverse callbacks means only item
            // selections are forwarded to the model.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, viewModelOnItemSelectedCo, (AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * Forwards spinner selections to the model last given to setValue; that model must be non-null
     * by the time the spinner calls back.
     */
    public static class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected{
        private AccountActionViewModel value;
        public ItemSelectedListener setValue(AccountActionViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to the
            // adapter and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(AdapterView arg0, View arg1,int arg2,long arg3){ 
            this.value.onItemSelected(arg0, arg1,arg2,arg3); 
        }
    }
    /**
     * Forwards the first button's clicks to onFirstClick of the model last given to setValue;
     * SecondClickListener does the same with onSecondClick.
     */
    public static class FirstClickListener implements View.OnClickListener{
        private AccountActionViewModel value;
        public FirstClickListener setValue(AccountActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View a){ this.value.onFirstClick(a); }
    }
    public static class SecondClickListener implements View.OnClickListener{
        private AccountActionViewModel value;
        public SecondClickListener setValue(AccountActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View a){ this.value.onSecondClick(a); }
    }
}
