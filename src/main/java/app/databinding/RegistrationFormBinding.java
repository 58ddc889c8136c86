/*
 * Holds typed references to every view of a data-entry form and the presenter bound to it. The
 * form has eleven text inputs, each paired with its layout, four guidelines, images, labels, a
 * scroll view, a progress overlay and a content layout. The constructor only stores the views it
 * is handed, in the order of its parameter list. The presenter is exchanged through the abstract
 * setViewModel and getViewModel. No view is read or changed in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

import app.profile.devices.ProfileDetailsEditPresenter;

public abstract class RegistrationFormBinding extends ViewDataBinding {

	@NonNull
	public final TextView labelView;
	@NonNull
	public final TextView hintView;
	/**
	 * Each TextInputEditText below is declared next to the TextInputLayout that shares its name,
	 * from email through website.
	 */
	@NonNull
	public final TextInputEditText emailFieldEditText;
	@NonNull
	public final TextInputLayout emailLayout;
	@NonNull
	public final TextInputEditText passwordInput;
	@NonNull
	public final TextInputLayout passwordLayout;
	/**
	 * The four guidelines are held only as references; nothing here positions them.
	 */
	@NonNull
	public final Guideline startGuideline;
	@NonNull
	public final Guideline endGuideline;
	@NonNull
	public final Guideline topGuideline;
	@NonNull
	public final Guideline bottomGuideline;
	@NonNull
	public final ImageView logoView;
	@NonNull
	public final TextInputEditText nameInput;
	@NonNull
	public final TextInputLayout nameLayout;
	@NonNull
	public final TextInputEditText phoneInput;
	@NonNull
	public final TextInputLayout phoneLayout;
	@NonNull
	public final TextInputEditText addressInput;
	@NonNull
	public final TextInputLayout addressLayout;
	@NonNull
	public final TextInputEditText cityInput;
	@NonNull
	public final TextInputLayout cityLayout;
	@NonNull
	public final TextView errorView;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final TextInputEditText zipInput;
	@NonNull
	public final TextInputLayout zipLayout;
	@NonNull
	public final TextInputEditText countryInput;
	@NonNull
	public final TextInputLayout countryLayout;
	@NonNull
	public final TextInputEditText notesInput;
	@NonNull
	public final TextInputLayout notesLayout;
	@NonNull
	public final TextView footerView;
	@NonNull
	public final TextView helperView;
	@NonNull
	public final ProgressOverlay progressOverlay;
	@NonNull
	public final TextView cancelView;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final TextInputEditText confirmInput;
	@NonNull
	public final TextInputLayout confirmLayout;
	@NonNull
	public final ImageView avatarView;
	@NonNull
	public final TextInputEditText websiteInput;
	@NonNull
	public final TextInputLayout websiteLayout;
	@NonNull
	public final TextView saveView;
	@Bindable
	protected ProfileDetailsEditPresenter viewModel;

	/**
	 * Parameter order is the contract with the caller: the 38 views must arrive in exactly this
	 * order. Swapping two views of the same type would still compile but would store the wrong
	 * view in each field.
	 */
	protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView hintView, TextInputEditText emailFieldEditText, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, Guideline startGuideline, Guideline endGuideline, Guideline topGuideline, Guideline bottomGuideline, ImageView logoView, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText addressInput, TextInputLayout addressLayout, TextInputEditText cityInput, TextInputLayout cityLayout, TextView errorView, ConstraintLayout contentLayout, TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText countryInput, TextInputLayout countryLayout, TextInputEditText notesInput, TextInputLayout notesLayout, TextView footerView, TextView helperView, ProgressOverlay progressOverlay, TextView cancelView, ScrollView scrollView, TextInputEditText confirmInput, TextInputLayout confirmLayout, ImageView avatarView, TextInputEditText websiteInput, TextInputLayout websiteLayout, TextView saveView) {
		// _localFieldCount tells the base class how many observable slots to reserve for this
		// binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.labelView = labelView;
		this.hintView = hintView;
		this.emailFieldEditText = emailFieldEditText;
		this.emailLayout = emailLayout;
		this.passwordInput = passwordInput;
		this.passwordLayout = passwordLayout;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.logoView = logoView;
		this.nameInput = nameInput;
		this.nameLayout = nameLayout;
		this.phoneInput = phoneInput;
		this.phoneLayout = phoneLayout;
		this.addressInput = addressInput;
		this.addressLayout = addressLayout;
		this.cityInput = cityInput;
		this.cityLayout = cityLayout;
		this.errorView = errorView;
		this.contentLayout = contentLayout;
		this.zipInput = zipInput;
		this.zipLayout = zipLayout;
		this.countryInput = countryInput;
		this.countryLayout = countryLayout;
		this.notesInput = notesInput;
		this.notesLayout = notesLayout;
		this.footerView = footerView;
		this.helperView = helperView;
		this.progressOverlay = progressOverlay;
		this.cancelView = cancelView;
		this.scrollView = scrollView;
		this.confirmInput = confirmInput;
		this.confirmLayout = confirmLayout;
		this.avatarView = avatarView;
		this.websiteInput = websiteInput;
		this.websiteLayout = websiteLayout;
		this.saveView = saveView;
	}

	/**
	 * Abstract, so the concrete binding decides how the presenter is stored, observed and rebound.
	 */
	public abstract void setViewModel(@Nullable ProfileDetailsEditPresenter viewModel);

	@Nullable
	public ProfileDetailsEditPresenter getViewModel() {
		// Returns the field as it stands, which is null until a presenter has been stored.
		return viewModel;
	}
}
