package app.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide options tile icons are loaded with.
 */
public final class ImageOptions {

    private ImageOptions() { }

    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }
}
