package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Request;

import static standin.server.State.flag;
import static standin.server.State.str;

/** Students (server users), their screen captures, report links, deep links and reminders. */
final class StudentApi {

    static final int THUMB_WIDTH = 320, THUMB_HEIGHT = 200, FULL_WIDTH = 1280, FULL_HEIGHT = 800;
    private static final String[] SERVER_OPTIONS = {"disable_website_requests", "disable_media_requests",
            "disallow_facebook_access", "disallow_twitter_access", "disallow_youtube_access"};

    private final State state;

    StudentApi(State state) {
        this.state = state;
    }

    Answer handle(Request r) {
        switch (r.method + " " + r.path) {
            case "POST server_users/list":
                return list(r.json());
            case "GET server_users/details": {
                JsonObject s = state.pcUser(r.integer("id", -1));
                return s == null ? Answer.error(404, "No such student") : Answer.json(details(s));
            }
            case "POST server_users/options": {
                JsonObject body = r.json();
                JsonObject s = body.has("id") && !body.get("id").isJsonNull() ? state.pcUser(body.get("id").getAsInt()) : null;
                if (s == null) {
                    return Answer.error(404, "No such student");
                }
                JsonObject options = s.has("options") ? s.getAsJsonObject("options") : new JsonObject();
                AdminApi.copy(body, options, SERVER_OPTIONS);
                s.add("options", options);
                return Answer.json(AdminApi.result(true, null));
            }
            case "POST server_users/link": {
                JsonObject body = r.json();
                if (student(body) == null) {
                    return Answer.error(404, "No such student");
                }
                JsonObject link = new JsonObject();
                link.addProperty("link", r.base + "/reports/" + body.get("id").getAsInt() + "/" + (str(body, "link").isEmpty() ? "websites" : str(body, "link")));
                return Answer.json(link);
            }
            case "POST server_users/screen_captures":
                return captures(r);
            case "POST server_users/screen_captures/first":
                return first(r.json());
            case "POST server_users/screen_captures/dates":
                return dates(r.json());
            case "POST server_users/screen_captures/search":
                return search(r.json());
            case "POST server_users/screen_captures/email":
                return email(r.json());
            case "GET server_users/screen_capture": {
                int studentId = r.integer("server_user_id", -1);
                for (State.Capture c : state.captures) {
                    if (c.id == r.integer("id", -1) && c.studentId == studentId) {
                        return Answer.json(single(r.base, c));
                    }
                }
                return Answer.error(404, "No such screen capture");
            }
            case "GET deeplink":
                return deeplink(r);
            case "GET notifications/reminders":
                return Answer.json(reminders(r.user));
            case "POST notifications/reminders": {
                JsonObject body = r.json();
                JsonObject reminders = reminders(r.user);
                if (body.has("type") && !body.get("type").isJsonNull()
                        && !java.util.Arrays.asList("daily", "weekdays", "weekly").contains(str(body, "type"))) {
                    return Answer.error(400, "Unknown reminder type: " + str(body, "type"));
                }
                AdminApi.copy(body, reminders, new String[]{"enabled", "type"});
                r.user.add("reminders", reminders);
                return Answer.json(AdminApi.result(true, null));
            }
            default:
                return null;
        }
    }

    private JsonObject student(JsonObject body) {
        return body.has("id") && !body.get("id").isJsonNull() ? state.students.get(body.get("id").getAsInt()) : null;
    }

    private boolean hasNew(int studentId) {
        for (State.Capture c : state.capturesOf(studentId)) {
            if (state.isNew(c)) {
                return true;
            }
        }
        return false;
    }

    /** UserPageResponse: one page (1-based) of the students that match query and the new-captures filter. */
    private Answer list(JsonObject body) {
        String query = str(body, "query").trim().toLowerCase(Locale.ROOT);
        boolean onlyNew = flag(body, "newScreenCaptures");
        JsonArray matches = new JsonArray();
        for (JsonObject s : state.students.values()) {
            String text = (str(s, "username") + " " + str(s, "first_name") + " " + str(s, "last_name")).toLowerCase(Locale.ROOT);
            boolean isNew = hasNew(s.get("id").getAsInt());
            if (text.contains(query) && (!onlyNew || isNew)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", s.get("id").getAsInt());
                for (String name : new String[]{"username", "first_name", "last_name"}) {
                    row.addProperty(name, str(s, name));
                }
                JsonObject filters = new JsonObject();
                filters.addProperty("new_screen_captures", isNew);
                row.add("filters", filters);
                matches.add(row);
            }
        }
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int count = body.has("count") && body.get("count").getAsInt() > 0 ? body.get("count").getAsInt() : 20;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * count; i < matches.size() && i < page * count; i++) {
            rows.add(matches.get(i));
        }
        JsonObject a = new JsonObject();
        a.addProperty("total_count", matches.size());
        a.addProperty("total_registered_count", state.students.size());
        a.addProperty("page", page);
        a.addProperty("count", count);
        a.add("users", rows);
        return Answer.json(a);
    }

    /** ServerUserInfo of a student or of a server or local user. */
    private JsonObject details(JsonObject s) {
        JsonObject d = new JsonObject();
        for (String name : new String[]{"username", "first_name", "last_name"}) {
            d.addProperty(name, str(s, name));
        }
        d.addProperty("email_address", s.has("email_address") ? str(s, "email_address") : str(s, "username") + "@pupils.riverside.example");
        Integer created = state.ago(s, "created");
        d.addProperty("date_created", created != null ? created : (int) state.dayStart(400));
        d.addProperty("last_active", state.ago(s, "last_active"));
        d.addProperty("last_sync", state.ago(s, "last_active"));
        d.addProperty("account_name", str(state.account, "account_name"));
        d.addProperty("type", s.has("type_id") ? state.typeName(s) : "student");
        d.addProperty("connection", "Local network");
        d.addProperty("connection_type", "local");
        JsonArray devices = new JsonArray();
        for (JsonObject dev : state.devices.values()) {
            if (dev.has("server_user_id") && dev.get("server_user_id").getAsInt() == s.get("id").getAsInt()) {
                JsonObject row = new JsonObject();
                row.addProperty("type", str(dev, "type"));
                row.addProperty("id", dev.get("id").getAsInt());
                row.addProperty("name", str(dev, "name"));
                row.addProperty("last_active", state.ago(dev, "last_active"));
                devices.add(row);
            }
        }
        d.add("devices", devices);
        JsonObject options = new JsonObject();
        for (String name : SERVER_OPTIONS) {
            options.addProperty(name, flag(s.getAsJsonObject("options"), name));
        }
        d.add("options", options);
        return d;
    }

    private static long seconds(JsonObject body, String name, String otherName, long fallback) {
        JsonElement e = body.has(name) ? body.get(name) : body.get(otherName);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return fallback;
        }
        return Long.parseLong(e.getAsString());
    }

    /** The student's captures in [from, to) whose window title is one of filterNames (all when none), sorted. */
    private List<State.Capture> select(JsonObject body) {
        long from = seconds(body, "from", "fromDate", Long.MIN_VALUE);
        long to = seconds(body, "to", "toDate", Long.MAX_VALUE);
        List<String> names = new ArrayList<>();
        if (body.has("filterNames")) {
            for (JsonElement e : body.getAsJsonArray("filterNames")) {
                names.add(e.getAsString());
            }
        }
        List<State.Capture> list = new ArrayList<>();
        for (State.Capture c : state.capturesOf(student(body).get("id").getAsInt())) {
            if (c.captured >= from && c.captured < to && (names.isEmpty() || names.contains(c.name))) {
                list.add(c);
            }
        }
        Comparator<State.Capture> order = Comparator.comparingLong(c -> c.captured);
        list.sort(flag(body, "descending") ? order.reversed() : order);
        return list;
    }

    /** CapturePageResponse: one page (1-based) of captures; a query marks matching window titles highlighted. */
    private Answer captures(Request r) {
        JsonObject body = r.json();
        JsonObject s = student(body);
        if (s == null) {
            return Answer.error(404, "No such student");
        }
        List<State.Capture> list = select(body);
        String query = str(body, "query").trim().toLowerCase(Locale.ROOT);
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int count = body.has("count") && body.get("count").getAsInt() > 0 ? body.get("count").getAsInt() : 1000;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * count; i < list.size() && i < page * count; i++) {
            State.Capture c = list.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", c.id);
            row.addProperty("url", r.base + "/captures/" + c.id + ".png");
            row.addProperty("captured", c.captured);
            row.addProperty("width", THUMB_WIDTH);
            row.addProperty("height", THUMB_HEIGHT);
            row.addProperty("machine_id", c.machineId);
            JsonObject full = new JsonObject();
            full.addProperty("url", r.base + "/captures/" + c.id + "/full.png");
            full.addProperty("width", FULL_WIDTH);
            full.addProperty("height", FULL_HEIGHT);
            row.add("full_image", full);
            row.addProperty("is_new", state.isNew(c));
            row.addProperty("is_highlighted", !query.isEmpty() && c.name.toLowerCase(Locale.ROOT).contains(query));
            row.addProperty("screen_number", 1);
            row.addProperty("screen_count", 1);
            rows.add(row);
        }
        JsonObject a = new JsonObject();
        for (String name : new String[]{"username", "first_name", "last_name"}) {
            a.addProperty(name, str(s, name));
        }
        a.addProperty("url_expires", state.now + 86400);
        a.addProperty("total_count", list.size());
        a.addProperty("page", page);
        a.addProperty("count", count);
        a.add("captures", rows);
        if (flag(body, "recordViewed")) {
            s.addProperty("last_viewed", System.currentTimeMillis() / 1000);
        }
        return Answer.json(a);
    }

    private Answer first(JsonObject body) {
        if (student(body) == null) {
            return Answer.error(404, "No such student");
        }
        List<State.Capture> list = select(body);
        JsonObject a = new JsonObject();
        a.addProperty("captured", list.isEmpty() ? 0 : list.get(0).captured);
        return Answer.json(a);
    }

    /** ScreenCapturesDatesResult: the days (in the asked time zone) in [from, to) that have captures. */
    private Answer dates(JsonObject body) {
        if (student(body) == null) {
            return Answer.error(404, "No such student");
        }
        ZoneId zone;
        try {
            zone = ZoneId.of(str(body, "timeZone"));
        } catch (RuntimeException e) {
            zone = ZoneId.of("UTC");
        }
        Map<String, Boolean> days = new TreeMap<>();
        for (State.Capture c : select(body)) {
            String day = Instant.ofEpochSecond(c.captured).atZone(zone).toLocalDate().toString();
            days.put(day, days.getOrDefault(day, false) || state.isNew(c));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Boolean> e : days.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("capture_date", e.getKey());
            item.addProperty("is_new", e.getValue());
            list.add(item);
        }
        JsonObject a = new JsonObject();
        a.addProperty("time_zone", zone.getId());
        a.add("dates", list);
        return Answer.json(a);
    }

    /** SearchResultsResponse: window titles in range that contain the query, with their capture counts. */
    private Answer search(JsonObject body) {
        if (student(body) == null) {
            return Answer.error(404, "No such student");
        }
        String query = str(body, "query").trim().toLowerCase(Locale.ROOT);
        Map<String, Integer> counts = new TreeMap<>();
        for (State.Capture c : select(body)) {
            if (c.name.toLowerCase(Locale.ROOT).contains(query)) {
                counts.merge(c.name, 1, Integer::sum);
            }
        }
        JsonArray results = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", e.getKey());
            item.addProperty("count", e.getValue());
            results.add(item);
        }
        JsonObject a = new JsonObject();
        a.add("results", results);
        return Answer.json(a);
    }

    private Answer email(JsonObject body) {
        JsonObject s = student(body);
        if (s == null) {
            return Answer.error(404, "No such student");
        }
        JsonArray ids = body.has("capture_ids") ? body.getAsJsonArray("capture_ids") : new JsonArray();
        boolean known = ids.size() > 0;
        for (JsonElement id : ids) {
            boolean found = false;
            for (State.Capture c : state.capturesOf(s.get("id").getAsInt())) {
                found |= c.id == id.getAsInt();
            }
            known &= found;
        }
        if (!str(body, "email_address").contains("@") || !known) {
            return Answer.json(AdminApi.result(false, AdminApi.INVALID));
        }
        return Answer.json(AdminApi.result(true, null));
    }

    /** ServerUserScreenCapture: one capture with its full-size image URL. */
    private JsonObject single(String base, State.Capture c) {
        JsonObject a = new JsonObject();
        a.addProperty("id", c.id);
        a.addProperty("url", base + "/captures/" + c.id + "/full.png");
        a.addProperty("machine_id", c.machineId);
        a.addProperty("captured", c.captured);
        a.addProperty("name", c.name);
        a.addProperty("width", FULL_WIDTH);
        a.addProperty("height", FULL_HEIGHT);
        a.addProperty("screen_number", 1);
        a.addProperty("screen_count", 1);
        return a;
    }

    /** UserActionResponse for a web link .../report_view.php?...id=<student id>. */
    private Answer deeplink(Request r) {
        JsonObject a = new JsonObject();
        Integer studentId = null;
        for (String pair : r.query.getOrDefault("query", "").split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && (kv[0].equals("id") || kv[0].equals("server_user_id") || kv[0].equals("user_id"))) {
                try {
                    studentId = Integer.valueOf(kv[1]);
                } catch (NumberFormatException ignored) {
                    // not a number: no student
                }
            }
        }
        if (!r.query.getOrDefault("path", "").contains("report_view.php") || studentId == null || !state.students.containsKey(studentId)) {
            a.addProperty("success", false);
            a.addProperty("error", AdminApi.NOT_FOUND);
            return Answer.json(a);
        }
        a.addProperty("success", true);
        a.addProperty("action", "view_screen_captures");
        a.addProperty("server_user_id", studentId);
        return Answer.json(a);
    }

    private JsonObject reminders(JsonObject user) {
        if (user.has("reminders")) {
            return user.getAsJsonObject("reminders");
        }
        JsonObject r = new JsonObject();
        r.addProperty("enabled", false);
        r.addProperty("type", "weekdays");
        return r;
    }
}
