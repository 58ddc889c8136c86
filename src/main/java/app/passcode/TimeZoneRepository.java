package app.passcode;

import com.drararo.streamline3admin.common.models.api.TimeZone;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache of the time zones the registration and user-list responses carry. A user's
 * time zone is stored as the zone's name, so lookups go by name. It is empty until a response has
 * been stored.
 */
public final class TimeZoneRepository {

    private static final TimeZoneRepository INSTANCE = new TimeZoneRepository();

    private List<TimeZone> timeZones = new ArrayList<>();

    private TimeZoneRepository() {
    }

    public static TimeZoneRepository getInstance() {
        return INSTANCE;
    }

    public List<TimeZone> getTimeZones() {
        return timeZones;
    }

    /**
     * Replaces the whole list. A missing list (null) leaves the repository empty.
     */
    public void setTimeZones(List<TimeZone> timeZones) {
        this.timeZones = timeZones != null ? timeZones : new ArrayList<TimeZone>();
    }

    /**
     * Null when no loaded zone has this name.
     */
    public TimeZone getTimeZone(String name) {
        for (TimeZone timeZone : timeZones) {
            if (timeZone.getName() != null && timeZone.getName().equals(name)) {
                return timeZone;
            }
        }
        return null;
    }
}
