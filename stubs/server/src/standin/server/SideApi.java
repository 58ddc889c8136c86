package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Request;

/** The log API (log/error, log/warn, log/info, log/debug) and the feedback issues (issue, issue/{key}/attachments). */
final class SideApi {

    private static final Pattern ATTACHMENTS = Pattern.compile("issue/([^/]+)/attachments");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final State state;

    SideApi(State state) {
        this.state = state;
    }

    /** Keeps each batch of log entries under its level; answers 204. */
    Answer log(Request r) {
        if (!r.method.equals("POST") || !r.path.matches("log/(error|warn|info|debug)")) {
            return null;
        }
        JsonElement body = r.jsonElement();
        if (!body.isJsonArray()) {
            return Answer.error(400, "A list of log entries is expected");
        }
        List<JsonElement> kept = state.logs.computeIfAbsent(r.path.substring(4), level -> new ArrayList<>());
        body.getAsJsonArray().forEach(kept::add);
        return Answer.empty();
    }

    Answer jira(Request r) {
        if (r.is("POST", "issue")) {
            // Only fields.summary is checked here, while Jira also requires fields.project and
            // fields.issuetype, and the key below always takes the fixed prefix AAS- instead of
            // the project's key.
            JsonObject fields = r.json().getAsJsonObject("fields");
            if (fields == null || !fields.has("summary")) {
                return Answer.error(400, "fields.summary is required");
            }
            String key = "AAS-" + (state.issues.size() + 1);
            state.issues.put(key, new ArrayList<>());
            System.out.println("tracker: " + key + " created: " + fields.get("summary").getAsString() + " " + fields.get("labels"));
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(10000 + state.issues.size()));
            a.addProperty("key", key);
            a.addProperty("self", r.base + StandInServer.JIRA + "issue/" + key);
            return new Answer(201, "application/json; charset=utf-8", StandInServer.GSON.toJson(a).getBytes(StandardCharsets.UTF_8));
        }
        Matcher m = ATTACHMENTS.matcher(r.path);
        // No X-Atlassian-Token: no-check header is needed here, unlike Jira, which blocks
        // attachment uploads without it.
        if (r.method.equals("POST") && m.matches()) {
            List<String> files = state.issues.get(m.group(1));
            if (files == null) {
                return Answer.error(404, "No such issue: " + m.group(1));
            }
            JsonArray list = new JsonArray();
            Matcher names = FILENAME.matcher(new String(r.body, StandardCharsets.ISO_8859_1));
            while (names.find()) {
                files.add(names.group(1));
                JsonObject a = new JsonObject();
                a.addProperty("id", String.valueOf(20000 + files.size()));
                a.addProperty("filename", names.group(1));
                list.add(a);
            }
            System.out.println("tracker: " + m.group(1) + " attachments: " + files);
            return Answer.json(list);
        }
        return null;
    }
}
