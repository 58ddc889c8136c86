package app.image;

import androidx.annotation.NonNull;

import e.g_2;
import e.i_2;

import h.c_2;

import java.io.File;

/**
 * Handles every File: a() always accepts, and b() ignores size and options.
 */
public class FileModelLoaderFactory implements i_2<File, File> {
    @Override
    public c_2<File> b(@NonNull File file, int width, int height, @NonNull g_2 options) {
        return new FileDataFetcher(file);
    }

    @Override
    public boolean a(@NonNull File file, @NonNull g_2 options) {
        return true;
    }
}
