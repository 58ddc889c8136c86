/*
 * Binds an account row card to an OnThisAccountRowModel. The title text shows getCount, the value
 * text shows getName, isAccessAllowed enables or disables the title and body, getVisibility sets
 * the body's visibility, and clicks on the three text views go to the model. setViewModel and the
 * model's change notices each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. Bit
 * 32 comes only from invalidateAll and forces every view to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.OnThisAccountRowModel;

public class AccountCardBinding extends MaterialCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final TextView valueView;
    /**
     * Shared by all three text views. It is null until the first rebind with a non-null model.
     */
    private AccountCardClickHandler clickHandler;
    /**
     * Pending-change bits: 1 from setViewModel or field id 0, 2 to 16 from single properties (see
     * onChangeCardViewModel), 32 from invalidateAll. The constructor's call to invalidateAll
     * replaces the all-ones start value with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.guideline, 4);
    }

    public AccountCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 5 as the slot count, matching slots 0 to 4 that the private constructor reads
        // back from the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Maps a change notice from the observed model to a dirty bit: id 0 sets 1, 117 sets 2, 61
     * sets 4, 228 sets 8 and 246 sets 16. Any other id returns false, so the change is reported as
     * not handled.
     */
    private boolean onChangeCardViewModel(OnThisAccountRowModel onThisAccountRowModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 228) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 246) {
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
        String rowItemDataString;
        String countText;
        boolean rowItemAccessAccessAllowed;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copied once so that every getter in this pass reads the same model.
        OnThisAccountRowModel viewModel = this.viewModel;
        // These are the values applied when the model is null: visibility 0, which is
        // View.VISIBLE, and no click listener. The branches below add null texts and a disabled
        // title and body.
        int rowItemVisibilityVisibility2 = 0;
        AccountCardClickHandler listenerrowItemAccessListener = null;
        // Each mask is bit 32 plus bit 1 plus one property bit, so a full invalidate or a new
        // model refreshes everything, while a single property change refreshes only its views.
        // Example: id 228 leaves the flags at 8. 8 & 41 is non-zero, so getName is read and
        // valueView is updated. 8 & 37 and 8 & 35 are zero, so the title text and the enabled
        // states stay as they were.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 37) == 0 || viewModel == null) {
                rowItemDataString = null;
                countText = null;
                rowItemAccessAccessAllowed = false;
            } else {
                countText = viewModel.getCount();
                rowItemDataString = null;
                rowItemAccessAccessAllowed = false;
            }
            if ((dirtyFlags & 33) != 0 && viewModel != null) {
                // the click listener is created once and reused for later view models
                AccountCardClickHandler rowItemAccessListener = this.clickHandler;
                if (rowItemAccessListener == null) {
                    rowItemAccessListener = new AccountCardClickHandler();
                    this.clickHandler = rowItemAccessListener;
                }
                // Only reached with a non-null model, so a listener is always returned here. With
                // a null model this branch is skipped and the null default clears the listeners
                // below.
                listenerrowItemAccessListener = rowItemAccessListener.bindViewModel(viewModel);
            }
            if ((dirtyFlags & 41) != 0 && viewModel != null) {
                rowItemDataString = viewModel.getName();
            }
            if ((dirtyFlags & 35) != 0 && viewModel != null) {
                rowItemAccessAccessAllowed = viewModel.isAccessAllowed();
            }
            if ((dirtyFlags & 49) != 0 && viewModel != null) {
                rowItemVisibilityVisibility2 = viewModel.getVisibility();
            }
        } else {
            rowItemAccessAccessAllowed = false;
            countText = null;
            rowItemDataString = null;
            listenerrowItemAccessListener = null;
        }
        // Only titleText and bodyText follow isAccessAllowed. valueView's enabled state is not
        // touched here.
        if ((dirtyFlags & 35) != 0) {
            this.titleText.setEnabled(rowItemAccessAccessAllowed);
            this.bodyText.setEnabled(rowItemAccessAccessAllowed);
        }
        // titleText, valueView and bodyText share one handler, so a click on any goes to the same view
        // model.
        if ((dirtyFlags & 33) != 0) {
            this.titleText.setOnClickListener(listenerrowItemAccessListener);
            this.bodyText.setOnClickListener(listenerrowItemAccessListener);
            this.valueView.setOnClickListener(listenerrowItemAccessListener);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.valueView, rowItemDataString);
        }
        // Only bodyText takes the model's visibility. titleText and valueView keep theirs.
        if ((dirtyFlags & 49) != 0) {
            this.bodyText.setVisibility(rowItemVisibilityVisibility2);
        }
    }

    @Override
    public void setViewModel(@Nullable OnThisAccountRowModel viewModel) {
        // Registers the model as local field 0, which is why onFieldChange forwards only local id
        // 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Bit 1 is in every mask, so the next executeBindings re-reads every property of the new
        // model.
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
            // Assigns rather than ORs, so any pending property bits are dropped. Nothing is lost,
            // because bit 32 is in every mask.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCardViewModel((OnThisAccountRowModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (247 != variableId) {
            return false;
        }
        setViewModel((OnThisAccountRowModel) variable);
        return true;
    }

    private AccountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count, matching the single registration at id 0. The
        // superclass receives slots 0, 1, 4 and 3, and slot 2 becomes valueView.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[0], (TextView) bindings[1], (Guideline) bindings[4], (TextView) bindings[3]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // Sets bit 32 so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * One instance serves every text view in the card. It passes the clicked view to the model
     * that was bound last.
     */
    public static class AccountCardClickHandler implements View.OnClickListener {
        private OnThisAccountRowModel viewModel;

        public AccountCardClickHandler bindViewModel(OnThisAccountRowModel viewModel2) {
            this.viewModel = viewModel2;
            return viewModel2 == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on bindViewModel having run with a non-null model. executeBindings installs
            // this handler only after doing so.
            this.viewModel.onItemClicked(view);
        }
    }
}
