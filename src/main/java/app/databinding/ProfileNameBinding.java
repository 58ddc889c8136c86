/*
 * Shows a profile title in the name view. The model sits in observable slot 0. A replaced model or
 * whole-object change sets bit 1, property 228 sets bit 2, and invalidateAll sets bit 4.
 * executeBindings rewrites the text whenever any of the three bits is pending, and writes null
 * when there is no model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.students.filter.RowViewModel;

public class ProfileNameBinding extends ProfileNameBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	private long dirtyFlags = -1L;

	public ProfileNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots are mapped: 0 is the root layout and 1 is the name view. Both are handed to
		// the super constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}

	private ProfileNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
		this.rootLayout.setTag(null);
		this.nameView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	/**
	 * Returns true only for ids 0 and 228, which schedules a rebind. Other property changes are
	 * ignored.
	 */
	private boolean onProfileChanged(RowViewModel profile, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}

			return true;
		} else if (fieldId == 228) {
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
			// Reading and clearing under the same lock means a bit set by another thread after
			// this point waits for the next pass instead of being lost.
			this.dirtyFlags = 0L;
		}

		RowViewModel profile = this.profile;
		String name = null;
		long profileDirty = 7L & dirtyFlags;
		if (profileDirty != 0L) {
			if (profile != null) {
				name = profile.getTitle();
			}
		}

		if (profileDirty != 0L) {
			TextViewBindingAdapter.setText(this.nameView, name);
		}

	}

	@Override
	public void setViewModel(@Nullable RowViewModel profile) {
		this.updateRegistration(0, profile);
		this.profile = profile;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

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
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return localFieldId != 0 ? false : this.onProfileChanged((RowViewModel) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		if (247 == variableId) {
			this.setViewModel((RowViewModel) value);
		} else {
			return false;
		}

		return true;
	}

}
