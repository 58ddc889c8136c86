package app.db;

import androidx.room.TypeConverter;

import h3.f_2;

import java.lang.reflect.Type;

import m3.a_2;

/**
 * Room uses these to store a String[] column as one text value and to read it back.
 */
public final class StringArrayConverters {
    @TypeConverter
    public static String toJson(final String[] obj) {
        return new f_2().r(obj);
    }

    @TypeConverter
    public static String[] fromJson(final String value) {
        Type type = new a_2<String[]>() {
        }.e();
        return (String[]) new f_2().i(value, type);
    }
}
