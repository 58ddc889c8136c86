package app.image;

import n.b;

import java.io.File;

/**
 * Adds nothing of its own; the file is handed to the superclass unchanged.
 */
public class FileDataFetcher extends b<File> {
    public FileDataFetcher(File data) {
        super(data);
    }
}
