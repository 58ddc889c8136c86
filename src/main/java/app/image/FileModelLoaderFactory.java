/*
 * Glide decoder from File to File that wraps the file it receives in a FileDataFetcher, so the
 * pipeline's result is that same file rather than decoded content.
 */
package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Handles every File: handles() always accepts, and decode() ignores size and options.
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }
}
