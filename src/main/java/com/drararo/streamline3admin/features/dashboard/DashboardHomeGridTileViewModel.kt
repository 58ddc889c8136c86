/*
 * Exposes one dashboard tile's model state to data binding as text, colour resource ids and a
 * base64 icon, and routes taps to the presenter. The tile's type string picks the presenter
 * callback, which then asks the home display view to open a URL, launch an app or dial a number.
 * The companion binding adapter decodes the icon bytes and hands them to Glide, hiding the image
 * view when there is no icon.
 */
package com.drararo.streamline3admin.features.dashboard

import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import app.image.ImageOptions
import com.bumptech.glide.Glide
import com.drararo.streamline3admin.edu.R

class DashboardHomeGridTileViewModel(
    private val presenter: DashboardHomePresenter,
    private val tileModelState: DashboardHomeGridTileModelState
) : BaseObservable() {

    @get:Bindable
    val tileName: String
        get() {
            return this.tileModelState.name ?: ""
        }

    @get:Bindable
    val backgroundColour: Int
        get() = if(this.tileModelState.tileColour == DashboardHomeGridTileModelState.TileColour.Dark) R.color.Indigo500 else R.color.Aqua500

    @get:Bindable
    val accentColour: Int
        get() = if(this.tileModelState.tileColour == DashboardHomeGridTileModelState.TileColour.Dark) R.color.Indigo500 else R.color.Aqua500

    @get:Bindable
    val textColour: Int
        get() {
            return when(this.tileModelState.tileColour) {
                DashboardHomeGridTileModelState.TileColour.Dark -> { R.color.WhiteSolid }

                else -> { R.color.WhiteSolid }
            }
        }

    @get:Bindable
    val icon: String
        get() {
            return this.tileModelState.icon ?: ""
        }


    @UiThread
    fun onTileClicked(view: View) {
        // Any other type, including null, matches no branch, so the tap does nothing.
        when(this.tileModelState.type) {
            "url" -> { this.presenter.onUrlTileClicked(this.tileModelState) }
            "app" -> { this.presenter.onAppTileClicked(this.tileModelState) }
            "phone" -> { this.presenter.onPhoneTileClicked(this.tileModelState) }
        }
    }

    companion object {

        @BindingAdapter("tileIcon", requireAll = false)
        @JvmStatic
        fun setTileIcon(iconView: ImageView, base64Image: String?) {
            loadTileIcon(iconView, base64Image)
        }

        @BindingAdapter("tileIcon", requireAll = false)
        fun loadTileIcon(iconView: ImageView, base64Image: String?) {
            // Null or empty input sets INVISIBLE rather than GONE, so the view still takes up its
            // layout space.
            if (base64Image != null && base64Image.isNotEmpty()) {
                iconView.visibility = View.VISIBLE
                // A malformed string makes Base64.decode throw; the exception is only printed, and
                // the view stays visible with whatever image it already held.
                try {
                    val decodedBytes = Base64.decode(base64Image, Base64.DEFAULT)
                    Glide.with(iconView.context)
                            .load(decodedBytes)
                            .apply(ImageOptions.defaultOptions())
                            .into(iconView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else {
                iconView.visibility = View.INVISIBLE
            }
        }
    }
}
