/*
 * Unpacks an int laid out as year*1000000 + month*10000 + day*100 + hour by subtracting the higher
 * fields. For example, 7031517 gives year 7, month 3, day 15 and hour 17.
 */
package app.passcode;

public class PackedDateTime {

    public static int getDay(int timeValue) {
        int year = getYear(timeValue);
        int month = getMonth(timeValue);
        int day = timeValue - (year * 1000000) - (month * 10000);
        // Dividing by 100 drops the two hour digits that remain below the day, e.g. 1517 becomes
        // 15.
        day /= 100;
        return day;
    }

    public static int getHour(int timeValue) {
        int year = getYear(timeValue);
        int month = getMonth(timeValue);
        int day = getDay(timeValue);

        return timeValue - (year * 1000000) - (month * 10000) - (day * 100);
    }

    public static int getMonth(int timeValue) {
        int year = getYear(timeValue);
        int month = timeValue - (year * 1000000);
        month /= 10000;
        return month;
    }

    public static int getYear(int timeValue) {
        return timeValue / 1000000;
    }

}
