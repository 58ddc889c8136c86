/*
 * Drives one capture tile. Bound getters turn the item state's flags into the background, new
 * badge, selection icon and image URL, and the tap handlers route to ScreenCapturesHomeViewModel.
 * In selection mode a tap passes the tile to enterSelectionMode; otherwise it opens the full-size
 * view. A long press starts selection only when nothing is selected yet. The bindImage adapter
 * also reports the row's capture state and brand-new flag, then loads the image with Glide at a
 * fixed size.
 */
package app.checkable

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState

class ScreenCaptureItemViewModel(private val position: Int,
                                 private val listViewModel: ScreenCapturesHomeViewModel,
                                 private val rowModel: ServerUserScreenCapturesItemModelState) :
    BaseObservable() {

    init {
        initModel()
    }

    fun initModel() = Unit

    // Public API=================================================================

    @Bindable
    fun getBackgroundRes(): Int {
        // Highlighted tiles drop the grey outline so the amber selection icon frames them.
        return if (rowModel.highlighted) R.drawable.ic_transparent
        else R.drawable.outline_rectangle_grey_pad
    }

    @Bindable
    fun getNewBadgeVisibility(): Int {
        return if (rowModel.isBrandNew) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getSelectionIconRes(): Int {
        // Selected wins over highlighted: a tile that is both shows the checked icon.
        return when {
            rowModel.isSelected -> R.drawable.screen_capture_checked
            rowModel.highlighted -> R.drawable.outline_rectangle_amber
            else -> R.drawable.ic_transparent
        }
    }

    @Bindable
    fun getImageUrl(): String? = rowModel.url

    @UiThread
    fun onClick(view: View) {
        // Taps within delayMillis ms of the last accepted one are ignored, and only an accepted tap
        // moves the time. Example: delayMillis 500, last tap 1000, a tap at 1300 is dropped, one at
        // 1500 passes.
        if (SystemClock.elapsedRealtime() - listViewModel.lastUpdateTime >= listViewModel.delayMillis) {
            listViewModel.lastUpdateTime = SystemClock.elapsedRealtime()
            if (listViewModel.modelState.selectionMode) {

                // Caps selection at 10 tiles. Once 10 are selected, only taps on an already
                // selected tile still reach enterSelectionMode.
                if (listViewModel.getSelectedCount() < 10 || rowModel.isSelected)
                    listViewModel.enterSelectionMode(view, position)
            } else
                listViewModel.onFullSizeView(view, position)
        }
    }

    @UiThread
    fun onLongClick(view: View): Boolean {
        // Returns false, leaving the long press unconsumed, while selection mode is on or any tile
        // is selected. Returns true only after starting selection mode.
        return if (listViewModel.modelState.selectionMode || listViewModel.getSelectedCount() != 0) {
            false
        } else {
            listViewModel.enterSelectionMode(view, position)
            true
        }
    }

    // Class declaration=========================================================

    companion object {

        // Public API=================================================================

        @JvmStatic
        @BindingAdapter(
            value = ["imageUrl", "placeholder", "model"],
            requireAll = false
        )
        /**
         * Runs on every bind of a tile, so the list view model receives this row's capture state
         * and brand-new flag each time the row is bound or rebound.
         */
        fun bindImage(view: ImageView,
                      url: String?,
                      placeholder: Drawable?,
                      model: ScreenCaptureItemViewModel) {

            model.listViewModel.setCaptureState(model.rowModel.id, model.rowModel.captured)
            model.listViewModel.updateBrandNew(model.rowModel.wasBrandNew)

            // With no URL the layout's placeholder is shown; a reused row's earlier request is
            // cleared so that it cannot replace the placeholder later.
            if (url.isNullOrEmpty()) {
                Glide.with(view.context).clear(view)
                view.setImageDrawable(placeholder)
            } else {
                // The request is sized to the capture-image dimensions and shows the whitesand
                // placeholder until the image arrives.
                Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.ic_placeholder_whitesand_bg)
                    .override(
                        view.resources.getDimensionPixelSize(
                            R.dimen.screen_captures_screen_capture_image_width
                        ),
                        view.resources.getDimensionPixelSize(
                            R.dimen.screen_captures_screen_capture_image_height
                        )
                    )
                    .into(view)
            }
        }
    }
}
