/*
 * Shows screen-capture items in a RecyclerView, with each holder loading the item's full image URL
 * through Glide and using the item's own URL as a thumbnail. Progress goes to the listener:
 * setLoading(true) when a request starts and setLoading(false) when it ends. A successful load
 * sets the adapter's fullscreenEnabled and the holder's imageLoaded. A failed load logs the error
 * and calls onImageClicked. A blank full URL shows the placeholder instead, and a null one leaves
 * the view untouched.
 */
package app.fullscreen

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScreenCaptureImageBaseBinding
import logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesItem
import com.drararo.streamline3admin.edu.R

class FullscreenImageAdapter(private val callback: ImageActionListener) :
    ListAdapter<ServerUserScreenCapturesItem, FullscreenImageAdapter.ImageViewHolder>(
        ImageItemDiffCallback()
    ) {

    /**
     * Only a successful load sets this, and nothing here sets it back to false, so it stays true
     * once any image has loaded.
     */
    var fullscreenEnabled = false

    interface ImageActionListener {
        fun setLoading(shouldLoad: Boolean)
        fun onImageClicked()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindImage(item, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ScreenCaptureImageBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    /**
     * The captured value serves as the view type, so holders are recycled only among items that
     * share it, even though onCreateViewHolder inflates the same layout for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).captured
    }

    private class ImageItemDiffCallback : DiffUtil.ItemCallback<ServerUserScreenCapturesItem>() {
        override fun areItemsTheSame(
            oldItem: ServerUserScreenCapturesItem,
            newItem: ServerUserScreenCapturesItem
        ): Boolean {
            // Both url and id must match, so a changed url counts as a removal plus an insertion
            // rather than an update.
            return oldItem.url == newItem.url && oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ServerUserScreenCapturesItem,
            newItem: ServerUserScreenCapturesItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ImageViewHolder(val binding: ScreenCaptureImageBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is set only in onResourceReady, and a rebind does not reset it.
         */
        var imageLoaded: Boolean = false
    }

    @SuppressLint("CheckResult")
    private fun ImageViewHolder.bindImage(
        item: ServerUserScreenCapturesItem,
        callback: ImageActionListener
    ) {

        // This is looked up on every bind and serves both the blank-URL case and the Glide
        // placeholder.
        val placeholderDrawable = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.ic_placeholder
        )

        // When fullImage or its url is null, the block is skipped entirely, with no clear and no
        // loading callback.
        item.fullImage?.url?.let {
            if (it.isBlank()) {
                // Clearing cancels any pending request on this view, so an earlier load in a
                // recycled holder cannot overwrite the placeholder.
                Glide.with(itemView.context).clear(binding.screenCaptureImageView)
                binding.screenCaptureImageView.setImageDrawable(
                    placeholderDrawable
                )
                return@let
            }

            // Each listener path below calls setLoading(false) to balance this call.
            callback.setLoading(true)
            // The thumbnail uses item.url rather than the full image URL and is displayed until
            // the full image arrives.
            val thumbnailRequest = Glide
                .with(itemView.context)
                .load(item.url)

            Glide.with(itemView.context)
                .load(it)
                .placeholder(placeholderDrawable)
                .thumbnail(thumbnailRequest)
                .override(
                    itemView.resources.getDimensionPixelSize(R.dimen.screen_captures_screen_capture_full_image_width),
                    itemView.resources.getDimensionPixelSize(R.dimen.screen_captures_screen_capture_full_image_height)
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Logger.logError(e)
                        callback.onImageClicked()
                        callback.setLoading(false)
                        // Returning false lets Glide still handle the failure on the target as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        callback.setLoading(false)
                        // Because bindImage is a member extension, this writes the adapter's
                        // field, while imageLoaded writes the holder's.
                        fullscreenEnabled = true
                        imageLoaded = true
                        // Returning false lets Glide place the drawable into the view itself.
                        return false
                    }
                })
                .into(binding.screenCaptureImageView)
        }
    }
}
