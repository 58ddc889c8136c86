/*
 * Holds typed references to an option row's views, plus the model bound to it. The views are an
 * icon, a title, a description and a radio group with three buttons. The protected constructor
 * only stores the views it is given; nothing in this class reads or writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.options.OptionsViewModel;

public abstract class RadioOptionsBinding extends ViewDataBinding {

	@NonNull
	public final ImageView iconView;
	@NonNull
	public final RadioButton firstOption;
	@NonNull
	public final RadioButton secondOption;
	@NonNull
	public final RadioButton thirdOption;
	@NonNull
	public final RadioGroup optionGroup;
	@NonNull
	public final TextView titleView;
	@Bindable
	protected OptionsViewModel viewModel;
	@NonNull
	public final TextView descriptionView;

	protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption, RadioGroup optionGroup, TextView titleView, TextView descriptionView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.firstOption = firstOption;
		this.secondOption = secondOption;
		this.thirdOption = thirdOption;
		this.optionGroup = optionGroup;
		this.titleView = titleView;
		this.descriptionView = descriptionView;
	}
}
