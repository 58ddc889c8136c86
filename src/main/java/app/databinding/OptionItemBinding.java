/*
 * Keeps a country-code row in step with its row view model: two text views show the digits and the
 * country name, and the root layout takes the row's background colour and click handler. Setting
 * the model, or a change the model reports, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose mask they hit. Bit 0x1 marks the model reference; 0x2, 0x4 and 0x8 mark field ids 22, 44
 * and 45; 0x10 marks a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OptionItemBinding extends app.databinding.OptionItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // variables
    private OptionItemBinding.OptionClickListener clickListener;

    public OptionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three bound slots and no id table: slot 0 is the root layout and slots 1
        // and 2 are the two text views, cast below in the order the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.digitsView.setTag(null);
        this.countryNameView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first pass fills all four view properties even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone is in every mask executeBindings
                // tests, so the next pass rewrites all views.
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
        // Only variable id 247 is accepted; any other id returns false, so the caller can tell it
        // was not applied.
        if (247 == variableId) {
            setViewModel((app.countrycode.ui.CountryCodeRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.countrycode.ui.CountryCodeRowViewModel Item) {
        // Registers the model as local field 0, so its property-change callbacks arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onChangeItem((app.countrycode.ui.CountryCodeRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a reported field id to one dirty bit. Field id 0 means all properties changed and
     * reuses the reference bit 0x1, which hits every mask. Returning false for any other id means
     * no rebind is requested.
     */
    private boolean onChangeItem(app.countrycode.ui.CountryCodeRowViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a change that lands during this pass sets
        // fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountryNameText = null;
        java.lang.String itemDigitsText = null;
        int itemBackgroundColor = 0;
        app.countrycode.ui.CountryCodeRowViewModel item = mItem;
        android.view.View.OnClickListener itemOnRowClickedAndroidViewView = null;

        // Each mask is the full-refresh bit 0x10 plus the reference bit 0x1 plus one field's own
        // bit. Example: field id 44 sets 0x4, so dirtyFlags is 0x4; 0x15 matches and only the
        // digits are read and set, while 0x19, 0x13 and 0x11 miss.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model the locals keep their defaults, so both texts are cleared
                    // and the colour passed on is 0.
                    if (item != null) {
                        // read item.countryNameText
                        itemCountryNameText = item.getCountryNameText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.digitsText
                        itemDigitsText = item.getDigitsText();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColor = item.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // One listener object is made lazily and reused across passes; setValue
                        // only swaps the model it forwards to.
                        OptionItemBinding.OptionClickListener optionItemBindingOptionClickListener = clickListener;
                        if (optionItemBindingOptionClickListener == null) {
                            optionItemBindingOptionClickListener = new OptionClickListener();
                            clickListener = optionItemBindingOptionClickListener;
                        }
                        itemOnRowClickedAndroidViewView = optionItemBindingOptionClickListener.setValue(item);
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitsView, itemDigitsText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameView, itemCountryNameText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The colour int is wrapped as a drawable before it becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null value here, which comes from a null model, removes the row's click handler.
            this.rootLayout.setOnClickListener(itemOnRowClickedAndroidViewView);
        }
    }
    // Listener Stub Implementations

    public static class OptionClickListener implements android.view.View.OnClickListener {
        /**
         * The model each click is forwarded to; it is replaced on every pass that hits mask 0x11.
         */
        private app.countrycode.ui.CountryCodeRowViewModel value;

        /**
         * Returns null rather than this when given null, so the caller installs no listener
         * pointing at an absent model.
         */
        public OptionItemBinding.OptionClickListener setValue(app.countrycode.ui.CountryCodeRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
