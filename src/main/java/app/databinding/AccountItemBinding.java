/*
 * Binds one account row: it shows the model's label in the name view, gives the action view a
 * content description built from that label, and sends clicks on the action view to the model.
 * Setters and observer callbacks only set bits in dirtyFlags and request a rebind. Bit 1 means the
 * model was replaced or reported a whole-object change, bit 2 means property 228 changed, and bit
 * 4 comes from invalidateAll. executeBindings later reads and clears those bits under the lock and
 * pushes the derived values to the views.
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

import com.drararo.streamline3admin.features.settings.s3account.AccountActionViewModel;

public class AccountItemBinding extends AccountBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	@NonNull
	private final TextView nameView;
	@NonNull
	private final TextView actionView;
	private AccountClickListener accountClickListener;
	private long dirtyFlags = -1L;

	public AccountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
	}

	private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ConstraintLayout) bindings[0]);
		this.nameView = (TextView) bindings[1];
		this.nameView.setTag(null);
		this.actionView = (TextView) bindings[2];
		this.actionView.setTag(null);
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	private boolean onAccountChanged(AccountActionViewModel model, int propertyId) {
		if (propertyId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}

			return true;
		} else if (propertyId == 228) {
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

		AccountActionViewModel account = this.account;
		String name = null;
		AccountItemBinding.AccountClickListener accountAccountClickListener = null;
		// Mask 7 covers all three bits, so the label is re-read for any change. Mask 5 leaves out
		// bit 2, so a change of property 228 alone updates the text but keeps the current click
		// listener. Example: dirtyFlags 2 gives 7 & 2 = 2, so the text is rewritten, and 5 & 2 =
		// 0, so the listener is left as it is.
		long accountDirty = 7L & dirtyFlags;
		AccountItemBinding.AccountClickListener androidViewViewOnClickListener = null;
		if (accountDirty != 0L) {
			if ((dirtyFlags & 5L) != 0L && account != null) {
				androidViewViewOnClickListener = this.accountClickListener;
				if (androidViewViewOnClickListener == null) {
					androidViewViewOnClickListener = new AccountItemBinding.AccountClickListener();
					this.accountClickListener = androidViewViewOnClickListener;
				}

				// Reached only with a non-null model, so this yields the cached listener itself.
				// With no model, accountAccountClickListener stays null and the click listener is
				// cleared below.
				accountAccountClickListener = androidViewViewOnClickListener.withAccount(account);
			}

			if (account != null) {
				name = account.getLabel();
			}
		}

		if (accountDirty != 0L) {
			TextViewBindingAdapter.setText(this.nameView, name);
			// The section's Edit action is told apart by its section name.
			this.actionView.setContentDescription(name == null ? null : getRoot().getResources().getString(com.drararo.streamline3admin.edu.R.string.account_info_edit_section, name));
		}

		if ((dirtyFlags & 5L) != 0L) {
			this.actionView.setOnClickListener(accountAccountClickListener);
		}

	}

	@Override
	public void setViewModel(@Nullable AccountActionViewModel account) {
		// Stops observing any previous model in slot 0 and starts observing this one, so its later
		// changes arrive through onFieldChange with local field id 0.
		this.updateRegistration(0, account);
		this.account = account;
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
			// Assigns rather than ORs: bit 4 lies inside both masks 7 and 5, so it alone forces a
			// full pass.
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return localFieldId != 0 ? false : this.onAccountChanged((AccountActionViewModel) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		if (247 == variableId) {
			this.setViewModel((AccountActionViewModel) value);
		} else {
			return false;
		}

		return true;
	}

	public static class AccountClickListener implements View.OnClickListener {
		private AccountActionViewModel account;

		public AccountClickListener withAccount(AccountActionViewModel value) {
			this.account = value;
			// Returning null for a null model lets the binding clear the click listener instead of
			// installing one that onClick would call on null.
			return value == null ? null : this;
		}

		@Override
		public void onClick(View view) {
			this.account.onClick(view);
		}
	}
}
