/*
 * Room type converters that store a String array as one JSON text with Gson and read it back; each
 * call creates a new Gson instance.
 */
package app.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class StringArrayConverters {
    @TypeConverter
    public static String toJson(final String[] obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public static String[] fromJson(final String value) {
        // The anonymous TypeToken subclass captures String[] as the target type for Gson.
        Type type = new TypeToken<String[]>() {
        }.getType();
        return (String[]) new Gson().fromJson(value, type);
    }
}
