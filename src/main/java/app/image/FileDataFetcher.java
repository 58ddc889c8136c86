/*
 * Glide resource that holds and returns the given File unchanged.
 */
package app.image;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource<File> {
    public FileDataFetcher(File data) {
        super(data);
    }
}
