/*
 * Shows the model's access description in a single text view. The model is observed in slot 0. A
 * replaced model or whole-object change sets bit 1, property 60 sets bit 2, and invalidateAll sets
 * bit 4. Observer callbacks arrive through onFieldChange, set their bit and request a rebind.
 * executeBindings clears the bits under the lock and then re-reads the description.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import s6.ChangeUserAccessTypeViewModel;

public class LabelTextBinding extends ChangeUserAccessTypeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView labelView;
	private long dirtyFlags = -1L;

	public LabelTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots are mapped: 0 is the root layout and 1 is the label view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}

	private LabelTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable field is reserved here, and setViewModel registers the model in slot 0.
		super(bindingComponent, root, 1);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.labelView = (TextView) bindings[1];
		this.labelView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	/**
	 * Only ids 0 and 60 schedule a rebind; other property changes return false and are ignored.
	 */
	private boolean onLabelChanged(ChangeUserAccessTypeViewModel model, int propertyId) {
		if (propertyId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}

			return true;
		} else if (propertyId == 60) {
			synchronized(this) {
				this.dirtyFlags |= 2L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ChangeUserAccessTypeViewModel liveData = this.viewModel;
		SpannableString labelText = null;
		// Mask 7 covers all three bits, so any pending change rewrites the label. With no model,
		// the label is set to null text.
		long labelDirty = 7L & dirtyFlags;
		if (labelDirty != 0L) {
			if (liveData != null) {
				labelText = liveData.getAccessDescription();
			}
		}

		if (labelDirty != 0L) {
			TextViewBindingAdapter.setText(this.labelView, labelText);
		}

	}

	@Override
	public void setViewModel(@Nullable ChangeUserAccessTypeViewModel viewModel) {
		this.updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		// Uses id 247, the id that setVariable maps to setViewModel.
		this.notifyPropertyChanged(247);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 4 lies inside mask 7, so the first pass after construction always sets the
			// label.
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return localFieldId != 0 ? false : this.onLabelChanged((ChangeUserAccessTypeViewModel) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		if (247 == variableId) {
			this.setViewModel((ChangeUserAccessTypeViewModel) value);
		} else {
			return false;
		}

		return true;
	}
}
