package app.version;

import java.util.Locale;

import app.passcode.PackedDateTime;

/**
 * Shows a version code packed as year*1000000 + month*10000 + day*100 + hour (see PackedDateTime)
 * as "year.month.day.hour", each part after the year in two digits: 1030507 gives "1.03.05.07".
 */
public class VersionCodeFormatter {

    public static String format(int versionCode) {
        return String.format(Locale.US, "%d.%02d.%02d.%02d",
                PackedDateTime.getYear(versionCode),
                PackedDateTime.getMonth(versionCode),
                PackedDateTime.getDay(versionCode),
                PackedDateTime.getHour(versionCode));
    }
}
