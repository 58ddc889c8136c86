/*
 * Holds typed references to the views of a dashboard card layout and to the tile view model bound
 * to it. A subclass hands the four views to the constructor once, and after that the handles are
 * final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.features.dashboard.DashboardHomeGridTileViewModel;

public abstract class DashboardCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView labelText;
    @Bindable
    protected DashboardHomeGridTileViewModel viewModel;

    protected DashboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView, ImageView iconImage, LinearLayout contentLayout,
        TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

}
