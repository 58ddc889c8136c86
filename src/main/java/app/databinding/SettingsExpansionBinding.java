/*
 * Abstract binding for a settings screen with two ExpansionLayout sections, three titles, two
 * icons and three arrows, plus one bindable SettingsHomeViewModel. A generated subclass supplies
 * the ten views in constructor order and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.settings.SettingsHomeViewModel;

public abstract class SettingsExpansionBinding extends ViewDataBinding {
  /**
   * arrowOne is typed TextView while arrowTwo and arrowThree are ImageViews, so code handling the
   * arrows together cannot treat them as one type.
   */
  @NonNull
  public final TextView arrowOne;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ExpansionLayout expansionOne;

  @NonNull
  public final ImageView arrowTwo;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ExpansionLayout expansionTwo;

  @NonNull
  public final ImageView arrowThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @Bindable
  protected SettingsHomeViewModel viewModel;

  /**
   * Each argument lands in the same-named final field. The interleaved order of arrows, icons,
   * expansions and titles must match what the subclass passes, since several parameters share a
   * type.
   */
  protected SettingsExpansionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowOne, ImageView iconOne, ExpansionLayout expansionOne, ImageView arrowTwo,
      TextView titleOne, ImageView iconTwo, ExpansionLayout expansionTwo, ImageView arrowThree,
      TextView titleTwo, TextView titleThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowOne = arrowOne;
    this.iconOne = iconOne;
    this.expansionOne = expansionOne;
    this.arrowTwo = arrowTwo;
    this.titleOne = titleOne;
    this.iconTwo = iconTwo;
    this.expansionTwo = expansionTwo;
    this.arrowThree = arrowThree;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
  }

  public abstract void setViewModel(@Nullable SettingsHomeViewModel viewModel);
}
