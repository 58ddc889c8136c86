/*
 * Stand-in for the app's server (GUIDE decision 9). The real server commands other machines and is
 * not rebuilt: this small HTTP server (JDK com.sun.net.httpserver + Gson) keeps users, students,
 * devices and screen captures in memory, seeded from standin/server/seed.json, and answers every
 * endpoint the app calls. It binds to 127.0.0.1 only.
 *
 * Base URLs: http://127.0.0.1:<port>/api/mobile/admin/ (the app's API and its log API) and
 * http://127.0.0.1:<port>/rest/api/2/ (feedback issues). Calls other than sign-in need the token
 * of the sign-in answer, as "Authorization: Bearer <token>" or as a "token" query parameter;
 * feedback calls need HTTP Basic with the account's jira_username and jira_password.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInServer {

    static final String API = "/api/mobile/admin/";
    static final String JIRA = "/rest/api/2/";
    static final Gson GSON = new Gson();

    /** One request: method, path below the base URL, query, body and the signed-in user. */
    static final class Request {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        byte[] body;
        String contentType;
        /** http://host:port of this server as the client called it, for the URLs it hands out. */
        String base;
        JsonObject user;
        String token;

        JsonObject json() {
            JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonElement jsonElement() {
            return body.length == 0 ? new JsonArray() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        /** A query parameter as Boolean, null when absent. */
        Boolean bool(String name) {
            String v = query.get(name);
            return v == null ? null : Boolean.valueOf(v);
        }

        int integer(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** One answer: status, content type and bytes. */
    static final class Answer {
        final int status;
        final String contentType;
        final byte[] bytes;

        Answer(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Answer json(Object body) {
            return new Answer(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Answer empty() {
            return new Answer(204, null, new byte[0]);
        }

        /** An error status with the app's ErrorResponse body {code, errors: [{message, field}]}. */
        static Answer error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", status);
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            errors.add(error);
            body.add("errors", errors);
            return new Answer(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private final State state;
    private final AdminApi admin;
    private final StudentApi students;
    private final SideApi side;
    private HttpServer server;

    public StandInServer() {
        state = new State("/standin/server/seed.json");
        admin = new AdminApi(state);
        students = new StudentApi(state);
        side = new SideApi(state);
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = new StandInServer().start(Integer.getInteger("port", 8080));
        System.out.println("Stand-in server on http://127.0.0.1:" + port + API + " (Ctrl-C stops it)");
    }

    private void exchange(HttpExchange x) throws IOException {
        Answer answer;
        try {
            answer = answer(read(x));
        } catch (RuntimeException e) {
            answer = Answer.error(400, "Bad request: " + e.getMessage());
        }
        if (answer.contentType != null) {
            x.getResponseHeaders().set("Content-Type", answer.contentType);
        }
        x.sendResponseHeaders(answer.status, answer.status == 204 ? -1 : answer.bytes.length);
        if (answer.status != 204) {
            try (OutputStream out = x.getResponseBody()) {
                out.write(answer.bytes);
            }
        }
        x.close();
    }

    private static Request read(HttpExchange x) throws IOException {
        Request r = new Request();
        r.method = x.getRequestMethod();
        r.path = x.getRequestURI().getPath();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                r.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        r.body = x.getRequestBody().readAllBytes();
        r.contentType = x.getRequestHeaders().getFirst("Content-Type");
        String host = x.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + x.getLocalAddress().getPort());
        String auth = x.getRequestHeaders().getFirst("Authorization");
        r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
        if (r.query.containsKey("token")) {
            r.token = r.query.get("token");
        }
        return r;
    }

    private Answer answer(Request r) {
        String p = r.path;
        if (p.startsWith("/captures/") || p.startsWith("/reports/")) {
            return Placeholders.serve(state, p);
        }
        if (p.startsWith(JIRA)) {
            r.path = p.substring(JIRA.length());
            String expected = "Basic " + Base64.getEncoder().encodeToString(
                    (State.str(state.account, "jira_username") + ":" + State.str(state.account, "jira_password")).getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(r.token)) {
                return Answer.error(401, "Jira credentials required");
            }
            Answer a = side.jira(r);
            return a != null ? a : Answer.error(404, "No such endpoint: " + p);
        }
        if (!p.startsWith(API) && !(p + "/").equals(API)) {
            return Answer.error(404, "No such endpoint: " + p);
        }
        r.path = p.length() > API.length() ? p.substring(API.length()) : "";
        if (r.path.isEmpty()) {
            JsonObject ok = new JsonObject();
            ok.addProperty("status", "ok");
            return Answer.json(ok);
        }
        Answer a = admin.open(r);
        if (a != null) {
            return a;
        }
        Integer userId = r.token == null ? null : state.tokens.get(r.token);
        if (userId == null || state.users.get(userId) == null) {
            return Answer.error(401, "Sign in first");
        }
        r.user = state.users.get(userId);
        a = admin.handle(r);
        if (a == null) {
            a = students.handle(r);
        }
        if (a == null) {
            a = side.log(r);
        }
        return a != null ? a : Answer.error(404, "No such endpoint: " + r.method + " " + p);
    }
}
