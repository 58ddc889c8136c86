package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's memory: account, users, students (server users), devices and screen
 * captures, read from the seed file at start. Seed times are relative ("*_minutes_ago",
 * "*_days_ago") and are turned into epoch seconds here, so the data always looks recent.
 */
final class State {

    static final class Capture {
        int id;
        int studentId;
        int machineId;
        long captured;
        String name;
    }

    final long now = System.currentTimeMillis() / 1000;
    final JsonObject seed;
    final JsonObject account;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, JsonObject> students = new LinkedHashMap<>();
    final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
    final List<Capture> captures = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, List<JsonElement>> logs = new HashMap<>();
    final Map<String, List<String>> issues = new LinkedHashMap<>();
    int nextUserId = 1000;

    State(String resource) {
        try (InputStream in = State.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("seed file not found: " + resource);
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        account = seed.getAsJsonObject("account");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("id").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            devices.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        int captureId = 5000;
        for (JsonElement e : seed.getAsJsonArray("students")) {
            JsonObject s = e.getAsJsonObject();
            int id = s.get("id").getAsInt();
            students.put(id, s);
            JsonObject spec = s.getAsJsonObject("captures");
            s.addProperty("last_viewed", spec == null ? now : dayStart(spec.get("last_viewed_days_ago").getAsInt()));
            if (spec == null) {
                continue;
            }
            JsonArray titles = spec.getAsJsonArray("titles");
            int perDay = spec.get("per_day").getAsInt();
            for (JsonElement day : spec.getAsJsonArray("days_ago")) {
                // from 09:00 UTC; today's captures end by now at the latest
                long start = dayStart(day.getAsInt()) + 9 * 3600;
                if (day.getAsInt() == 0) {
                    start = Math.max(dayStart(0), Math.min(start, now - perDay * 1200L));
                }
                for (int i = 0; i < perDay; i++) {
                    Capture c = new Capture();
                    c.id = captureId++;
                    c.studentId = id;
                    c.machineId = firstDevice(id);
                    c.captured = start + i * 1200L;
                    c.name = titles.get(i % titles.size()).getAsString();
                    captures.add(c);
                }
            }
        }
    }

    /** Epoch seconds of the UTC midnight that starts the day daysAgo days before today. */
    long dayStart(int daysAgo) {
        return (now / 86400 - daysAgo) * 86400;
    }

    /** Epoch seconds for a seed field "<name>_minutes_ago" or "<name>_days_ago", or null. */
    Integer ago(JsonObject o, String name) {
        if (o.has(name + "_minutes_ago")) {
            return (int) (now - o.get(name + "_minutes_ago").getAsLong() * 60);
        }
        if (o.has(name + "_days_ago")) {
            return (int) (now - o.get(name + "_days_ago").getAsLong() * 86400);
        }
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : null;
    }

    int firstDevice(int studentId) {
        for (JsonObject d : devices.values()) {
            if (d.has("server_user_id") && d.get("server_user_id").getAsInt() == studentId) {
                return d.get("id").getAsInt();
            }
        }
        return 0;
    }

    String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    JsonObject userByName(String username) {
        for (JsonObject u : users.values()) {
            if (u.get("username").getAsString().equalsIgnoreCase(username == null ? "" : username.trim())) {
                return u;
            }
        }
        return null;
    }

    JsonObject userType(int typeId) {
        for (JsonElement e : seed.getAsJsonArray("user_types")) {
            if (e.getAsJsonObject().get("id").getAsInt() == typeId) {
                return e.getAsJsonObject();
            }
        }
        return seed.getAsJsonArray("user_types").get(0).getAsJsonObject();
    }

    /** "console_user", "console_admin", "requests_admin", "local_user" or "server_user". */
    String typeName(JsonObject user) {
        return userType(user.get("type_id").getAsInt()).get("type").getAsString();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean flag(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** True for the administrator types: "console_admin" and "requests_admin". */
    boolean isAdmin(JsonObject user) {
        return "console_admin".equals(typeName(user)) || "requests_admin".equals(typeName(user));
    }

    /** A student, or a user of the types "server_user" and "local_user": the PC users of server_users/details. */
    JsonObject pcUser(int id) {
        JsonObject u = users.get(id);
        if (students.containsKey(id) || u == null) {
            return students.get(id);
        }
        return "server_user".equals(typeName(u)) || "local_user".equals(typeName(u)) ? u : null;
    }

    /** Users whose type counts against the account's administrator limit (active ones only). */
    int adminCount() {
        int n = 0;
        for (JsonObject u : users.values()) {
            if (isAdmin(u) && !"deactivated".equals(str(u, "status"))) {
                n++;
            }
        }
        return n;
    }

    List<Capture> capturesOf(int studentId) {
        List<Capture> list = new ArrayList<>();
        for (Capture c : captures) {
            if (c.studentId == studentId) {
                list.add(c);
            }
        }
        return list;
    }

    boolean isNew(Capture c) {
        return c.captured > students.get(c.studentId).get("last_viewed").getAsLong();
    }
}
