/*
 * Binds a paging row to one paging model: two image buttons for previous and next, a page label, a
 * page spinner and a description view. Each observed model property has its own bit in dirtyFlags.
 * Bit 1 is a replaced model or whole-object change, bits 2 to 128 are properties 155, 156, 190,
 * 166, 167, 145 and 146, and bit 256 comes from invalidateAll. executeBindings applies to each
 * view only the values whose mask meets a pending bit. Three listeners are created lazily, cached
 * in fields, and pointed at the current model on each pass.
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

import app.students.list.PagingRowModel;
import app.users.list.AccountActionViewModel;

public class DeviceRowBinding extends DeviceRowBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	private ItemClickListener secondClickListener;
	private PrimaryClickListener firstClickListener;
	private DeviceRowBinding.ItemSelectedListener itemSelectedListener;
	private long dirtyFlags = -1L;

	public DeviceRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six view slots are mapped. The super constructor receives slots 5, 4, 2, 3, 0 and 1 in
		// that order, so a change in the layout's view order must be matched in that call.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
	}

	private DeviceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ImageButton) bindings[5], (ImageButton) bindings[4], (TextView) bindings[2], (Spinner) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
		this.firstButton.setTag(null);
		this.secondButton.setTag(null);
		this.labelView.setTag(null);
		this.spinner.setTag(null);
		this.rootLayout.setTag(null);
		this.descriptionView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	/**
	 * Each accepted property id sets its own bit, and returning true asks the framework for a
	 * rebind. Any other id returns false and is ignored.
	 */
	private boolean onItemChanged(PagingRowModel model, int propertyId) {
		if (propertyId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}

			return true;
		} else if (propertyId == 155) {
			synchronized(this) {
				this.dirtyFlags |= 2L;
			}

			return true;
		} else if (propertyId == 156) {
			synchronized(this) {
				this.dirtyFlags |= 4L;
			}

			return true;
		} else if (propertyId == 190) {
			synchronized(this) {
				this.dirtyFlags |= 8L;
			}

			return true;
		} else if (propertyId == 166) {
			synchronized(this) {
				this.dirtyFlags |= 16L;
			}

			return true;
		} else if (propertyId == 167) {
			synchronized(this) {
				this.dirtyFlags |= 32L;
			}

			return true;
		} else if (propertyId == 145) {
			synchronized(this) {
				this.dirtyFlags |= 64L;
			}

			return true;
		} else if (propertyId == 146) {
			synchronized(this) {
				this.dirtyFlags |= 128L;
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

		PagingRowModel item = this.item;
		DeviceRowBinding.ItemClickListener nextClick;
		DeviceRowBinding.ItemSelectedListener pageSelected;
		int previousColor;
		String pageNumbers;
		int nextColor;
		DeviceRowBinding.PrimaryClickListener previousClick;
		boolean previousEnabled;
		boolean nextEnabled;
		int pagingVisibility;
		int pageIndex;
		// 511 is the union of all nine bits. With none of them set, every value falls to its
		// default in the else branch.
		if ((511L & dirtyFlags) != 0L) {
			// Each mask is 257 (model replaced or invalidated) plus one property bit: 289 adds 32
			// for 167, 321 adds 64 for 145, 273 adds 16 for 166, 259 adds 2 for 155, 265 adds 8
			// for 190, 385 adds 128 for 146, and 261 adds 4 for 156.
			if ((dirtyFlags & 289L) != 0L && item != null) {
				nextColor = item.getPagingTextColor();
			} else {
				nextColor = 0;
			}

			if ((dirtyFlags & 321L) != 0L && item != null) {
				previousEnabled = item.getHasPreviousPage();
				DeviceRowBinding.PrimaryClickListener primaryListener = this.firstClickListener;
				if (primaryListener == null) {
					primaryListener = new DeviceRowBinding.PrimaryClickListener();
					this.firstClickListener = primaryListener;
				}

				previousClick = primaryListener.withItem(item);
			} else {
				previousClick = null;
				// With no model the listener is null and enabled is false, so setOnClick below
				// removes the listener and makes the button unclickable.
				previousEnabled = false;
			}

			// Example: a change of property 166 alone leaves dirtyFlags at 16. Only 273 & 16 is
			// non-zero, so only nextEnabled and the next listener are read, and only the second
			// button's click state is applied below.
			if ((dirtyFlags & 273L) != 0L && item != null) {
				nextEnabled = item.getHasNextPage();
				DeviceRowBinding.ItemClickListener itemListener = this.secondClickListener;
				if (itemListener == null) {
					itemListener = new DeviceRowBinding.ItemClickListener();
					this.secondClickListener = itemListener;
				}

				nextClick = itemListener.withItem(item);
			} else {
				nextClick = null;
				nextEnabled = false;
			}

			if ((dirtyFlags & 259L) != 0L && item != null) {
				pagingVisibility = item.getPagingVisibility();
			} else {
				pagingVisibility = 0;
			}

			if ((dirtyFlags & 265L) != 0L && item != null) {
				pageIndex = item.getPageIndex();
			} else {
				pageIndex = 0;
			}

			if ((dirtyFlags & 257L) != 0L && item != null) {
				DeviceRowBinding.ItemSelectedListener selectedListener = this.itemSelectedListener;
				if (selectedListener == null) {
					selectedListener = new DeviceRowBinding.ItemSelectedListener();
					this.itemSelectedListener = selectedListener;
				}

				pageSelected = selectedListener.withItem(item);
			} else {
				pageSelected = null;
			}

			previousColor = (dirtyFlags & 385L) != 0L && item != null ? item.getPreviousButtonColor() : 0;
			if ((dirtyFlags & 261L) != 0L && item != null) {
				pageNumbers = item.getPageNumbersText();
			} else {
				pageNumbers = null;
			}
		} else {
			pageNumbers = null;
			previousClick = null;
			pageSelected = null;
			previousColor = 0;
			nextClick = null;
			pagingVisibility = 0;
			previousEnabled = false;
			nextColor = 0;
			nextEnabled = false;
			pageIndex = 0;
		}

		// One visibility value drives both buttons, the spinner and the description view; the page
		// label is not included.
		if ((dirtyFlags & 259L) != 0L) {
			this.firstButton.setVisibility(pagingVisibility);
			this.secondButton.setVisibility(pagingVisibility);
			this.spinner.setVisibility(pagingVisibility);
			this.descriptionView.setVisibility(pagingVisibility);
		}

		if ((dirtyFlags & 385L) != 0L) {
			AccountActionViewModel.applyTint(this.firstButton, previousColor);
		}

		if ((dirtyFlags & 321L) != 0L) {
			ViewBindingAdapter.setOnClick(this.firstButton, previousClick, previousEnabled);
		}

		if ((dirtyFlags & 289L) != 0L) {
			AccountActionViewModel.applyTint(this.secondButton, nextColor);
		}

		if ((273L & dirtyFlags) != 0L) {
			ViewBindingAdapter.setOnClick(this.secondButton, nextClick, nextEnabled);
		}

		if ((261L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.labelView, pageNumbers);
		}

		if ((265L & dirtyFlags) != 0L) {
			AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, pageIndex);
		}

		if ((dirtyFlags & 257L) != 0L) {
			// Only the selection callback is passed. The two nulls leave the nothing-selected and
			// attribute-change callbacks unset.
			AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, pageSelected, null, null);
		}

	}

	@Override
	public void setViewModel(@Nullable PagingRowModel item) {
		this.updateRegistration(0, item);
		this.item = item;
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
			// 256 is the bit every mask contains, so one pass after this rebinds every view.
			this.dirtyFlags = 256L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return localFieldId != 0 ? false : this.onItemChanged((PagingRowModel) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		if (247 == variableId) {
			this.setViewModel((PagingRowModel) value);
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Forwards spinner selections to the model's onPageSelected. One instance is kept per binding,
	 * and withItem swaps the model it calls.
	 */
	public static class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
		private PagingRowModel item;

		public DeviceRowBinding.ItemSelectedListener withItem(PagingRowModel value) {
			this.item = value;
			return value == null ? null : this;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			this.item.onPageSelected(parent, view, position, id);
		}
	}

	/**
	 * Forwards clicks to onPreviousPageClick and is installed on the first button.
	 */
	public static class PrimaryClickListener implements View.OnClickListener {
		private PagingRowModel item;

		public DeviceRowBinding.PrimaryClickListener withItem(PagingRowModel value) {
			this.item = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View view) {
			this.item.onPreviousPageClick(view);
		}
	}

	/**
	 * Forwards clicks to onNextPageClick and is installed on the second button.
	 */
	public static class ItemClickListener implements View.OnClickListener {
		private PagingRowModel item;

		public DeviceRowBinding.ItemClickListener withItem(PagingRowModel value) {
			this.item = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View view) {
			this.item.onNextPageClick(view);
		}
	}
}
