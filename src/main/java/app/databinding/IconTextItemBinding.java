/*
 * Binds an icon, a title and a subtitle that are set directly through their setters. No model is
 * observed, and onFieldChange always returns false. Each setter stores its value, sets one bit (1
 * title, 2 icon, 4 subtitle), announces its own id and requests a rebind. executeBindings then
 * writes only the views whose bit, or the invalidate bit 8, is pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconTextItemBinding extends IconTextBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final TextView subtitleView;
	private long dirtyFlags = -1L;

	public IconTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots are mapped: 0 root layout, 1 icon, 2 title, 3 subtitle. The root and subtitle
		// views are kept in this class, and the other two go to the super constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
		this.iconView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleView = (TextView) bindings[3];
		this.subtitleView.setTag(null);
		this.titleView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String title = this.title;
		Drawable icon = this.icon;
		String subtitle = this.subtitle;
		// Each mask adds the invalidate bit 8 to one setter bit: 9 for title, 10 for icon, 12 for
		// subtitle. Example: after setTitle and setIcon the pending value is 3, so the title and
		// icon are written and the subtitle view is left untouched.
		long hasSubtitle = 9L & dirtyFlags;
		long subtitleFlag = 12L & dirtyFlags;
		if ((10L & dirtyFlags) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
		}

		if (subtitleFlag != 0L) {
			TextViewBindingAdapter.setText(this.subtitleView, subtitle);
		}

		if (hasSubtitle != 0L) {
			TextViewBindingAdapter.setText(this.titleView, title);
		}

	}

	@Override
	public void setIcon(@Nullable Drawable icon) {
		this.icon = icon;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(169);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(210);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 8 lies in all three masks, so the first pass after construction writes every
			// view, including null values.
			this.dirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setSubtitle(@Nullable String subtitle) {
		this.subtitle = subtitle;
		synchronized(this) {
			this.dirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(244);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Ids 210, 169 and 244 are the ones each setter announces. Any other id returns false,
		// which tells the caller the variable is not handled here.
		if (210 == variableId) {
			this.setTitle((String) value);
		} else if (169 == variableId) {
			this.setIcon((Drawable) value);
		} else {
			if (244 != variableId) {
				return false;
			}

			this.setSubtitle((String) value);
		}

		return true;
	}
}
