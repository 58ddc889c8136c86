/*
 * Backs one attachment row. It carries the row's index, URI, file path and the shared view model,
 * and gives the layout the URI, name and extension. A remove click goes to the view model, which
 * asks the fragment to drop that index through the adapter. The static binding adapter loads the
 * thumbnail with Glide or falls back to the bound placeholder.
 */
package app.feedback;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import com.drararo.streamline3admin.edu.R;
import app.feedback.resources.AppResourceProvider;
import app.util.ActivityUtils;

public class AttachmentItem extends BaseObservable {
    /**
     * This is the index at bind time, and onRemoveClick sends it back, so it must match the
     * current lists.
     */
    public int position;
    public Uri uri;
    public String path;
    public FeedbackViewModel viewModel;

    public AttachmentItem(int position, Uri uri, String path, FeedbackViewModel viewModel) {
        this.position = position;
        this.uri = uri;
        this.path=path;
        this.viewModel = viewModel;
        init();
    }

    public void init() {

    }

    /**
     * With requireAll set to false, the layout may set either attribute alone, and a missing one
     * arrives as null.
     */
    @BindingAdapter(requireAll = false, value = {"attachmentPath", "placeholder"})
    public static void loadImage(ImageView imageView, Uri attachment, Drawable placeholder) {
        // A null URI, or one whose path is empty, shows the bound placeholder instead of loading
        // anything.
        if (attachment != null && !attachment.getPath().isEmpty()) {
            int dimension = new AppResourceProvider()
                    .getDimension(R.dimen.attachment_thumbnail_size);
            // Glide must not be started for a destroyed context
            if (ActivityUtils.instance.isContextAlive(imageView.getContext())) {
                // Crops to a square of the thumbnail dimension, shows a half-size thumbnail first,
                // and shows the attachment placeholder drawable while loading.
                Glide.with(imageView.getContext())
                        .load(attachment)
                        .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()
                                .override(dimension, dimension)
                                .placeholder(R.drawable.attachment_placeholder))
                        .thumbnail(0.5f)
                        .into(imageView);
            }

        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    @Bindable
    public Uri getUri() {
        return uri;
    }

    /**
     * The file's name without its extension, which getExtension gives beside it.
     */
    @Bindable
    public String getName() {
        // For example, "/sdcard/report.final.pdf" gives "report.final", because only the last dot
        // is cut off; an empty path gives "".
        String name = path.substring(path.lastIndexOf("/") + 1);
        int dot = name.lastIndexOf(".");
        return dot < 0 ? name : name.substring(0, dot);
    }

    @Bindable
    public String getExtension() {
        // The extension keeps its dot: "report.pdf" gives ".pdf", and no dot gives "". A dot in a
        // directory is not looked at: "/a.b/file" gives "".
        String name = path.substring(path.lastIndexOf("/") + 1);
        int dot = name.lastIndexOf(".");
        return dot < 0 ? "" : name.substring(dot);
    }


    @UiThread
    public void onRemoveClick(View view) {
        viewModel.onAttachmentRemoved(position, uri);
    }
}
