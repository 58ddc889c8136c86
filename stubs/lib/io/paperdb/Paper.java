// Stand-in for PaperDB (io.paperdb:paperdb), which no registry here serves: Paper.init(Context) and
// the default book. Each key is one file under <files dir>/io.paperdb; values are written with Java
// serialization (the library uses Kryo), so they must be Serializable.
package io.paperdb;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Paper {
    private static File filesDir;

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static Book book() {
        if (filesDir == null) {
            throw new IllegalStateException("Paper.init is not called");
        }
        return new Book(new File(filesDir, "io.paperdb"));
    }

    public static class Book {
        private final File dir;

        Book(File dir) {
            this.dir = dir;
        }

        public <T> Book write(String key, T value) {
            dir.mkdirs();
            File tmp = new File(dir, key + ".tmp");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                // A null value is written here and later read back as null, whereas PaperDB
                // refuses to write a null value and throws.
                out.writeObject(value);
            } catch (IOException e) {
                // Failures come out as a plain RuntimeException here, where PaperDB throws its own
                // PaperDbException.
                throw new RuntimeException("Couldn't write " + key, e);
            }
            if (!tmp.renameTo(file(key))) {
                throw new RuntimeException("Couldn't save " + key);
            }
            return this;
        }

        public <T> T read(String key) {
            return read(key, null);
        }

        @SuppressWarnings("unchecked")
        public <T> T read(String key, T defaultValue) {
            File file = file(key);
            if (!file.exists()) {
                return defaultValue;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (T) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException("Couldn't read " + key, e);
            }
        }

        private File file(String key) {
            return new File(dir, key + ".pt");
        }
    }
}
