package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Request;

import static standin.server.State.flag;
import static standin.server.State.str;

/** Sign-in, registration info, profile, password, account and users endpoints. */
final class AdminApi {

    /** Error codes the app maps to texts: AA201 password used before, AA230 administrator limit reached. */
    static final String PASSWORD_USED = "AA201";
    static final String ADMIN_LIMIT = "AA230";
    static final String NOT_FOUND = "AA104";
    static final String INVALID = "AA100";
    static final String USERNAME_TAKEN = "AA202";

    private static final String[] OPTION_NAMES = {"safe_search_authorized", "beta_version_access", "enable_email_reports",
            "enable_empty_email_reports", "mobile_app_access", "enable_mfa_login"};
    private static final String[] PROFILE_NAMES = {"first_name", "last_name", "email_address", "secondary_email_address",
            "time_zone", "telephone", "mobile"};

    private final State state;

    AdminApi(State state) {
        this.state = state;
    }

    /** Endpoints that need no token. */
    Answer open(Request r) {
        if (r.is("POST", "register") || r.is("POST", "login")) {
            return signIn(r.json());
        }
        if (r.is("POST", "reset_password")) {
            JsonObject body = r.json();
            JsonObject u = state.userByName(str(body, "username"));
            for (JsonObject each : state.users.values()) {
                if (u == null && !str(body, "email").isEmpty() && str(each, "email_address").equalsIgnoreCase(str(body, "email"))) {
                    u = each;
                }
            }
            if (u == null || "deactivated".equals(str(u, "status"))) {
                return Answer.json(result(false, NOT_FOUND));
            }
            if ("activated".equals(str(u, "status"))) {
                u.addProperty("status", "password_reset");
            }
            return Answer.json(result(true, null));
        }
        return null;
    }

    private Answer signIn(JsonObject body) {
        JsonObject u = state.userByName(str(body, "username"));
        if (u == null || !str(u, "password").equals(str(body, "password"))
                || "deactivated".equals(str(u, "status")) || "awaiting_activation".equals(str(u, "status"))) {
            return Answer.error(401, "Username and password do not match");
        }
        if (!state.seed.getAsJsonArray("sign_in_types").toString().contains("\"" + state.typeName(u) + "\"")) {
            return Answer.error(403, "User type not authorized for this application");
        }
        rememberDevice(u, body);
        u.addProperty("last_active", state.now);
        u.remove("last_active_minutes_ago");
        String token = state.issueToken(u.get("id").getAsInt());
        JsonObject session = new JsonObject();
        session.addProperty("id", "session-" + state.tokens.size());
        session.addProperty("user_id", u.get("id").getAsInt());
        session.addProperty("token", token);
        session.addProperty("company_name", str(state.account, "account_name"));
        session.add("agreement", agreementFor(u));
        return Answer.json(session);
    }

    Answer handle(Request r) {
        JsonObject me = r.user;
        switch (r.method + " " + r.path) {
            case "POST unregister":
                state.tokens.remove(r.token);
                return Answer.empty();
            case "POST gcm_token":
                rememberDevice(me, r.json());
                return Answer.empty();
            case "POST agreement": {
                JsonObject body = r.json();
                boolean accepted = !"decline".equalsIgnoreCase(str(body, "result"))
                        && body.has("id") && body.get("id").getAsInt() == state.seed.getAsJsonObject("agreement").get("id").getAsInt();
                me.addProperty("agreement_accepted", accepted || flag(me, "agreement_accepted"));
                return Answer.empty();
            }
            case "POST registration_info":
                rememberDevice(me, r.json());
                return Answer.json(registrationInfo(me));
            case "GET registration_info":
                return Answer.json(registrationInfo(me));
            case "GET profile":
                return Answer.json(details(me));
            case "POST profile":
                copy(r.json(), me, PROFILE_NAMES);
                return Answer.json(result(true, null));
            case "POST profile/options":
                copy(r.json(), options(me), OPTION_NAMES);
                return Answer.json(result(true, null));
            case "POST verify_password": {
                JsonObject ok = new JsonObject();
                ok.addProperty("success", str(me, "password").equals(str(r.json(), "password")));
                return Answer.json(ok);
            }
            case "POST change_password":
                return changePassword(r, me);
            case "GET stats":
                return Answer.json(stats(new JsonObject()));
            case "GET account":
                return Answer.json(account());
            case "POST account":
                return updateAccount(r.json());
            case "POST account/logo": {
                JsonObject body = r.json();
                if (str(body, "data").isEmpty()) {
                    state.account.remove("logo");
                } else {
                    JsonObject logo = new JsonObject();
                    logo.addProperty("data", str(body, "data"));
                    logo.addProperty("filename", str(body, "filename"));
                    state.account.add("logo", logo);
                }
                return Answer.json(result(true, null));
            }
            case "POST account/social_media": {
                JsonArray profiles = r.json().has("profiles") ? r.json().getAsJsonArray("profiles") : new JsonArray();
                JsonArray social = state.account.getAsJsonArray("social_media");
                for (int i = 0; i < profiles.size() && i < social.size(); i++) {
                    social.get(i).getAsJsonObject().addProperty("value", str(profiles.get(i).getAsJsonObject(), "value"));
                }
                JsonObject answer = result(true, null);
                answer.addProperty("profile", Math.min(profiles.size(), social.size()));
                return Answer.json(answer);
            }
            case "GET devices":
                return Answer.json(deviceList(r));
            case "GET users":
                return userList(r);
            case "GET users/details": {
                JsonObject u = state.users.get(r.integer("id", -1));
                return u == null ? Answer.error(404, "No such user") : Answer.json(details(u));
            }
            case "POST users/details":
                return updateDetails(r.json());
            case "POST users/options":
                return updateOptions(r.json());
            case "POST users/dismiss_failed_email_delivery_count":
                for (JsonObject u : state.users.values()) {
                    if (u.has("failed_email_delivery")) {
                        u.getAsJsonObject("failed_email_delivery").addProperty("dismissed", true);
                    }
                }
                return Answer.empty();
            case "POST users":
                return userAction(me, r.json());
            case "POST users/exists":
                return userExists(r.json());
            case "POST users/create":
                return createUser(me, r.json());
            default:
                return null;
        }
    }

    // ----- sign-in and registration info -----

    private void rememberDevice(JsonObject u, JsonObject body) {
        JsonObject device = u.has("app_device") ? u.getAsJsonObject("app_device") : new JsonObject();
        for (String name : new String[]{"android_id", "gcm_token", "device_name", "app_version", "app_version_code", "os_version"}) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                device.add(name, body.get(name));
            }
        }
        u.add("app_device", device);
    }

    private JsonObject agreementFor(JsonObject u) {
        if (!flag(u, "agreement_accepted")) {
            return state.seed.getAsJsonObject("agreement");
        }
        JsonObject none = new JsonObject();
        none.addProperty("id", 0);
        return none;
    }

    private JsonObject registrationInfo(JsonObject u) {
        JsonObject a = new JsonObject();
        a.addProperty("company_name", str(state.account, "account_name"));
        a.addProperty("user_id", u.get("id").getAsInt());
        a.addProperty("user_name", str(u, "username"));
        a.addProperty("user_full_name", (str(u, "first_name") + " " + str(u, "last_name")).trim());
        a.addProperty("user_email", str(u, "email_address"));
        for (String name : new String[]{"website_warning_message", "batch_website_warning_message", "app_warning_message",
                "administrator_elevation_limit", "jira_username", "jira_password"}) {
            a.add(name, state.account.get(name));
        }
        stats(a);
        for (String name : new String[]{"country_codes", "time_zones", "user_types", "agreements", "media_types", "dashboard"}) {
            a.add(name, state.seed.get(name));
        }
        a.add("access_permissions", permissions(u));
        a.add("agreement", agreementFor(u));
        return a;
    }

    private JsonObject permissions(JsonObject u) {
        JsonObject perms = state.seed.getAsJsonObject("access_permissions");
        JsonArray granted = perms.getAsJsonArray(state.typeName(u));
        JsonObject p = new JsonObject();
        for (JsonElement name : perms.getAsJsonArray("console_admin")) {
            p.addProperty(name.getAsString(), granted != null && granted.contains(name));
        }
        return p;
    }

    /** The DashboardStats counts, computed from the state, added to target. */
    JsonObject stats(JsonObject target) {
        int active = 0, pending = 0, deactivated = 0, consoleAdmins = 0, requestAdmins = 0, pcs = 0, mobiles = 0, newCaptures = 0;
        int critical = 0, important = 0;
        for (JsonObject u : state.users.values()) {
            String status = str(u, "status");
            if ("deactivated".equals(status)) {
                deactivated++;
                continue;
            }
            if ("awaiting_activation".equals(status)) {
                pending++;
            } else {
                active++;
            }
            consoleAdmins += "console_admin".equals(state.typeName(u)) ? 1 : 0;
            requestAdmins += "requests_admin".equals(state.typeName(u)) ? 1 : 0;
        }
        for (JsonObject d : state.devices.values()) {
            critical += alerts(d, "critical");
            important += alerts(d, "important");
            if (!registered(d)) {
                continue;
            }
            if ("pc".equals(str(d, "type"))) {
                pcs++;
            } else {
                mobiles++;
            }
        }
        for (State.Capture c : state.captures) {
            newCaptures += state.isNew(c) ? 1 : 0;
        }
        target.addProperty("active_users", active);
        target.addProperty("pending_users", pending);
        target.addProperty("deactivated_users", deactivated);
        for (String name : new String[]{"website_requests", "media_requests", "mobile_app_requests"}) {
            target.add(name, state.account.get(name));
        }
        target.addProperty("critical_alert_count", critical);
        target.addProperty("important_alert_count", important);
        target.addProperty("server_user_count", state.students.size());
        target.addProperty("screen_capture_count", newCaptures);
        target.addProperty("machine_count", pcs);
        target.addProperty("mobile_count", mobiles);
        target.addProperty("console_admins", consoleAdmins);
        target.addProperty("request_admins", requestAdmins);
        return target;
    }

    private Answer changePassword(Request r, JsonObject me) {
        String password = str(r.json(), "password");
        JsonArray history = me.has("password_history") ? me.getAsJsonArray("password_history") : new JsonArray();
        history.add(str(me, "password"));
        me.add("password_history", history);
        JsonObject answer = new JsonObject();
        if (password.length() < 8) {
            answer.addProperty("success", false);
            answer.addProperty("error", INVALID);
        } else if (history.toString().contains(StandInServer.GSON.toJson(password))) {
            answer.addProperty("success", false);
            answer.addProperty("error", PASSWORD_USED);
        } else {
            me.addProperty("password", password);
            state.tokens.remove(r.token);
            answer.addProperty("success", true);
            answer.addProperty("token", state.issueToken(me.get("id").getAsInt()));
        }
        return Answer.json(answer);
    }

    // ----- account -----

    /** A device is registered unless its seed says "registered": false (billed but not set up yet). */
    private static boolean registered(JsonObject d) {
        return !d.has("registered") || d.get("registered").getAsBoolean();
    }

    /** The device's "critical_alerts" or "important_alerts" count, 0 when it has none. */
    private static int alerts(JsonObject d, String kind) {
        return d.has(kind + "_alerts") ? d.get(kind + "_alerts").getAsInt() : 0;
    }

    /**
     * The devices the account holds, as MachineInfo, narrowed by the query flags the devices screen
     * sends: mobiles, machines, registered_not_billed (registered devices not billed) and
     * billed_not_registered (billed devices not registered; without it only registered ones).
     */
    private JsonArray deviceList(Request r) {
        boolean mobiles = !"false".equals(r.query.get("mobiles"));
        boolean machines = !"false".equals(r.query.get("machines"));
        boolean notBilled = "true".equals(r.query.get("registered_not_billed"));
        boolean notRegistered = "true".equals(r.query.get("billed_not_registered"));
        JsonArray list = new JsonArray();
        for (JsonObject d : state.devices.values()) {
            boolean pc = "pc".equals(str(d, "type"));
            boolean billed = d.get("billed").getAsBoolean();
            boolean registered = registered(d);
            if ((pc ? !machines : !mobiles) || (notBilled && billed) || (notRegistered ? registered || !billed : !registered)) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", d.get("id").getAsInt());
            m.addProperty("name", str(d, "name"));
            m.addProperty("type", pc ? "machine" : "mobile");
            m.addProperty("sub_type", pc ? "streamline3_pc" : "streamline3_mobile");
            m.addProperty("os", str(d, "os"));
            m.addProperty("os_version", str(d, "os_version"));
            // never online (0) until registered
            Integer lastActive = state.ago(d, "last_active");
            m.addProperty("last_online", lastActive == null ? 0 : lastActive);
            m.addProperty("billed_to", billed ? str(state.account, "account_name") : "");
            m.addProperty("critical_alert_count", alerts(d, "critical"));
            m.addProperty("important_alert_count", alerts(d, "important"));
            // online: seen in the last hour
            boolean online = lastActive != null && lastActive > state.now - 3600;
            JsonObject filters = new JsonObject();
            filters.addProperty("online", online);
            filters.addProperty("offline", !online);
            filters.addProperty("deactivated", flag(d, "deactivated"));
            filters.addProperty("registered", registered);
            filters.addProperty("registered_not_billed", registered && !billed);
            filters.addProperty("billed", billed);
            filters.addProperty("billed_not_registered", billed && !registered);
            filters.addProperty("critical_alerts", alerts(d, "critical") > 0);
            filters.addProperty("important_alerts", alerts(d, "important") > 0);
            m.add("filters", filters);
            JsonObject user = new JsonObject();
            JsonObject u = d.has("user_id") ? state.users.get(d.get("user_id").getAsInt()) : null;
            user.addProperty("id", u == null ? 0 : u.get("id").getAsInt());
            user.addProperty("name", u == null ? "" : (str(u, "first_name") + " " + str(u, "last_name")).trim());
            m.add("user", user);
            list.add(m);
        }
        return list;
    }

    private JsonObject account() {
        JsonObject a = new JsonObject();
        for (String name : new String[]{"account_name", "account_number", "s3_account_number", "country_name", "support_provided_by",
                "logo", "address", "telephone", "social_media"}) {
            if (state.account.has(name)) {
                a.add(name, state.account.get(name));
            }
        }
        if (!a.has("logo")) {
            // no logo: an empty one, as the app reads the logo's data and name unconditionally
            JsonObject logo = new JsonObject();
            logo.addProperty("data", "");
            logo.addProperty("filename", "");
            a.add("logo", logo);
        }
        a.addProperty("date_registered", state.ago(state.account, "registered"));
        JsonObject sfa = state.account.getAsJsonObject("sfa").deepCopy();
        sfa.addProperty("date_registered", state.ago(sfa, "registered"));
        sfa.remove("registered_days_ago");
        a.add("sfa", sfa);
        JsonObject stats = stats(new JsonObject());
        a.add("machine_count", stats.get("machine_count"));
        a.add("mobile_count", stats.get("mobile_count"));
        a.addProperty("user_count", stats.get("active_users").getAsInt() + stats.get("pending_users").getAsInt());
        int notBilled = 0, notRegistered = 0;
        for (JsonObject d : state.devices.values()) {
            notBilled += registered(d) && !flag(d, "billed") ? 1 : 0;
            notRegistered += !registered(d) && flag(d, "billed") ? 1 : 0;
        }
        a.addProperty("registered_not_billed_count", notBilled);
        a.addProperty("billed_not_registered_count", notRegistered);
        return a;
    }

    private Answer updateAccount(JsonObject body) {
        JsonArray address = state.account.getAsJsonArray("address");
        JsonArray values = body.has("address") ? body.getAsJsonArray("address") : new JsonArray();
        for (int i = 0; i < values.size() && i < address.size(); i++) {
            if (flag(address.get(i).getAsJsonObject(), "required") && str(values.get(i).getAsJsonObject(), "value").trim().isEmpty()) {
                return Answer.json(result(false, INVALID));
            }
        }
        for (int i = 0; i < values.size() && i < address.size(); i++) {
            address.get(i).getAsJsonObject().addProperty("value", str(values.get(i).getAsJsonObject(), "value"));
        }
        if (body.has("telephone")) {
            state.account.add("telephone", body.get("telephone"));
        }
        return Answer.json(result(true, null));
    }

    // ----- users -----

    private Answer userList(Request r) {
        String query = r.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        int registered = 0, admins = 0, failed = 0;
        for (JsonObject u : state.users.values()) {
            JsonObject filters = filters(u);
            registered += filters.get("deactivated").getAsBoolean() ? 0 : 1;
            admins += "console_admin".equals(state.typeName(u)) && !filters.get("deactivated").getAsBoolean() ? 1 : 0;
            failed += filters.get("failed_email_delivery").getAsBoolean()
                    && !flag(u.getAsJsonObject("failed_email_delivery"), "dismissed") ? 1 : 0;
            boolean keep = query.isEmpty();
            for (String name : new String[]{"username", "first_name", "last_name", "email_address"}) {
                keep |= str(u, name).toLowerCase(Locale.ROOT).contains(query);
            }
            for (String name : new String[]{"active_past_hour", "active_last_30_days", "not_active_last_30_days", "awaiting_activation",
                    "password_reset", "failed_email_delivery", "deactivated", "console_user", "console_admin", "requests_admin",
                    "local_user", "server_user"}) {
                Boolean wanted = r.bool(name);
                keep &= wanted == null || wanted == filters.get(name).getAsBoolean();
            }
            if (keep) {
                matches.add(u);
            }
        }
        int count = Math.max(1, r.integer("count", 20));
        int page = Math.max(1, r.integer("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * count; i < matches.size() && i < page * count; i++) {
            rows.add(summary(matches.get(i)));
        }
        JsonObject a = new JsonObject();
        a.addProperty("total_count", matches.size());
        a.addProperty("total_registered_count", registered);
        a.addProperty("total_administrator_count", admins);
        a.addProperty("total_failed_email_delivery_count", failed);
        a.addProperty("page", page);
        a.addProperty("count", count);
        a.add("users", rows);
        for (String name : new String[]{"country_codes", "time_zones", "user_types"}) {
            a.add(name, state.seed.get(name));
        }
        return Answer.json(a);
    }

    /** The UserStatistics flags of a user, as the users list filters name them. */
    private JsonObject filters(JsonObject u) {
        String status = str(u, "status");
        String type = state.typeName(u);
        Integer last = state.ago(u, "last_active");
        JsonObject f = new JsonObject();
        f.addProperty("active_past_hour", last != null && last >= state.now - 3600);
        f.addProperty("active_last_30_days", last != null && last >= state.now - 30 * 86400L);
        f.addProperty("not_active_last_30_days", last == null || last < state.now - 30 * 86400L);
        f.addProperty("awaiting_activation", "awaiting_activation".equals(status));
        f.addProperty("password_reset", "password_reset".equals(status));
        f.addProperty("failed_email_delivery", u.has("failed_email_delivery"));
        f.addProperty("deactivated", "deactivated".equals(status));
        f.addProperty("administrator_elevated", state.isAdmin(u));
        f.addProperty("console_user", "console_user".equals(type));
        f.addProperty("console_admin", "console_admin".equals(type));
        f.addProperty("requests_admin", "requests_admin".equals(type));
        f.addProperty("local_user", "local_user".equals(type));
        f.addProperty("server_user", "server_user".equals(type));
        return f;
    }

    private JsonObject options(JsonObject u) {
        if (!u.has("options")) {
            u.add("options", new JsonObject());
        }
        return u.getAsJsonObject("options");
    }

    private JsonObject permissionsOf(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("administrator_elevated", state.isAdmin(u));
        for (String name : OPTION_NAMES) {
            o.addProperty(name, flag(options(u), name));
        }
        o.addProperty("type_id", u.get("type_id").getAsInt());
        return o;
    }

    private void common(JsonObject u, JsonObject target) {
        target.addProperty("username", str(u, "username"));
        target.addProperty("status", str(u, "status"));
        target.add("type", state.userType(u.get("type_id").getAsInt()));
        target.addProperty("last_active", state.ago(u, "last_active"));
        for (String name : new String[]{"first_name", "last_name", "email_address", "secondary_email_address"}) {
            target.addProperty(name, str(u, name));
        }
        target.add("options", permissionsOf(u));
        if (u.has("failed_email_delivery")) {
            JsonObject f = u.getAsJsonObject("failed_email_delivery");
            JsonObject info = new JsonObject();
            info.addProperty("date", state.ago(f, "date"));
            info.addProperty("reason", str(f, "reason"));
            target.add("failed_email_delivery_info", info);
        }
        if ("deactivated".equals(str(u, "status")) && u.has("deactivated")) {
            JsonObject d = u.getAsJsonObject("deactivated");
            JsonObject note = new JsonObject();
            JsonObject by = state.users.get(d.get("by_id").getAsInt());
            note.addProperty("date", state.ago(d, "date"));
            note.addProperty("by", by == null ? "" : (str(by, "first_name") + " " + str(by, "last_name")).trim());
            note.addProperty("by_id", d.get("by_id").getAsInt());
            note.addProperty("notes", str(d, "notes"));
            target.add("deactivated_info", note);
        }
    }

    /** UserDetail, one row of the users list. */
    private JsonObject summary(JsonObject u) {
        JsonObject row = new JsonObject();
        row.addProperty("id", u.get("id").getAsInt());
        common(u, row);
        row.add("filters", filters(u));
        return row;
    }

    /** UserDetails, one user's profile. */
    private JsonObject details(JsonObject u) {
        JsonObject d = new JsonObject();
        common(u, d);
        d.addProperty("id", u.get("id").getAsInt());
        d.addProperty("date_created", state.ago(u, "created"));
        JsonObject creator = state.users.get(u.has("created_by_id") ? u.get("created_by_id").getAsInt() : 1);
        d.addProperty("created_by", creator == null ? "" : (str(creator, "first_name") + " " + str(creator, "last_name")).trim());
        d.addProperty("created_by_id", creator == null ? 0 : creator.get("id").getAsInt());
        d.addProperty("account_name", str(state.account, "account_name"));
        d.addProperty("access_name", state.userType(u.get("type_id").getAsInt()).get("name").getAsString());
        d.addProperty("time_zone", u.has("time_zone") ? str(u, "time_zone") : "Europe/London");
        d.addProperty("language", u.has("language") ? str(u, "language") : "en");
        for (String name : new String[]{"telephone", "mobile"}) {
            if (u.has(name)) {
                d.add(name, u.get(name));
            }
        }
        JsonArray devices = new JsonArray();
        for (JsonObject dev : state.devices.values()) {
            if (dev.has("user_id") && dev.get("user_id").getAsInt() == u.get("id").getAsInt()) {
                JsonObject row = new JsonObject();
                row.addProperty("type", str(dev, "type"));
                row.addProperty("id", dev.get("id").getAsInt());
                row.addProperty("name", str(dev, "name"));
                row.addProperty("model_name", str(dev, "model_name"));
                row.addProperty("date_registered", state.ago(dev, "registered"));
                row.addProperty("last_active", state.ago(dev, "last_active"));
                devices.add(row);
            }
        }
        d.add("devices", devices);
        return d;
    }

    private Answer updateDetails(JsonObject body) {
        JsonObject u = body.has("id") ? state.users.get(body.get("id").getAsInt()) : null;
        if (u == null) {
            return Answer.error(404, "No such user");
        }
        JsonObject answer = new JsonObject();
        if (body.has("email_address") && !str(body, "email_address").contains("@")) {
            answer.addProperty("success", false);
            answer.addProperty("error", INVALID);
            answer.addProperty("message", "Enter a valid email address");
            return Answer.json(answer);
        }
        copy(body, u, PROFILE_NAMES);
        answer.addProperty("success", true);
        answer.addProperty("message", "Details saved");
        return Answer.json(answer);
    }

    private Answer updateOptions(JsonObject body) {
        JsonObject u = body.has("id") ? state.users.get(body.get("id").getAsInt()) : null;
        if (u == null) {
            return Answer.error(404, "No such user");
        }
        if (body.has("type_id") && !body.get("type_id").isJsonNull() && body.get("type_id").getAsInt() != u.get("type_id").getAsInt()) {
            int typeId = body.get("type_id").getAsInt();
            boolean toAdmin = !"console_user".equals(state.userType(typeId).get("type").getAsString());
            if (toAdmin && "console_user".equals(state.typeName(u)) && state.adminCount() >= limit()) {
                return Answer.json(result(false, ADMIN_LIMIT));
            }
            u.addProperty("type_id", state.userType(typeId).get("id").getAsInt());
        }
        copy(body, options(u), OPTION_NAMES);
        return Answer.json(result(true, null));
    }

    private Answer userAction(JsonObject me, JsonObject body) {
        JsonObject u = body.has("id") ? state.users.get(body.get("id").getAsInt()) : null;
        String action = str(body, "action");
        JsonObject answer = new JsonObject();
        answer.addProperty("action", action);
        if (u == null) {
            return Answer.error(404, "No such user");
        }
        answer.addProperty("user_id", u.get("id").getAsInt());
        String status = str(u, "status");
        String error = null;
        switch (action) {
            case "deactivate":
                if (u == me || "deactivated".equals(status)) {
                    error = INVALID;
                    break;
                }
                JsonObject note = new JsonObject();
                note.addProperty("date", state.now);
                note.addProperty("by_id", me.get("id").getAsInt());
                note.addProperty("notes", str(body, "notes"));
                u.add("deactivated", note);
                u.addProperty("status", "deactivated");
                break;
            case "reactivate":
                if (!"deactivated".equals(status)) {
                    error = INVALID;
                } else if (!"console_user".equals(state.typeName(u)) && state.adminCount() >= limit() && !flag(body, "confirm")) {
                    error = ADMIN_LIMIT;
                    answer.addProperty("confirm_required", true);
                } else {
                    if (state.adminCount() >= limit()) {
                        u.addProperty("type_id", 1);
                    }
                    u.addProperty("status", "activated");
                }
                break;
            case "reset_password":
                if ("deactivated".equals(status) || "awaiting_activation".equals(status)) {
                    error = INVALID;
                } else {
                    u.addProperty("status", "password_reset");
                }
                break;
            case "resend_activation_email":
                if (!"awaiting_activation".equals(status)) {
                    error = INVALID;
                } else {
                    u.remove("failed_email_delivery");
                }
                break;
            default:
                return Answer.error(400, "Unknown action: " + action);
        }
        answer.addProperty("success", error == null);
        if (error != null) {
            answer.addProperty("error", error);
        }
        return Answer.json(answer);
    }

    private Answer userExists(JsonObject body) {
        JsonObject u = state.userByName(str(body, "username"));
        JsonObject answer = new JsonObject();
        if (str(body, "username").trim().isEmpty()) {
            return Answer.json(result(false, INVALID));
        }
        answer.addProperty("success", true);
        answer.addProperty("exists", u != null);
        if (u != null && "deactivated".equals(str(u, "status"))) {
            answer.addProperty("deactivated_user_id", u.get("id").getAsInt());
        }
        return Answer.json(answer);
    }

    private Answer createUser(JsonObject me, JsonObject body) {
        JsonObject existing = state.userByName(str(body, "username"));
        if (existing != null) {
            if ("deactivated".equals(str(existing, "status"))) {
                JsonObject answer = result(true, null);
                answer.addProperty("deactivated_user_id", existing.get("id").getAsInt());
                return Answer.json(answer);
            }
            return Answer.json(result(false, USERNAME_TAKEN));
        }
        if (str(body, "username").trim().length() < 3 || !str(body, "email_address").contains("@")) {
            return Answer.json(result(false, INVALID));
        }
        JsonObject options = body.has("options") && body.get("options").isJsonObject() ? body.getAsJsonObject("options") : new JsonObject();
        int typeId = state.userType(options.has("type_id") ? options.get("type_id").getAsInt() : 1).get("id").getAsInt();
        if (!"console_user".equals(state.userType(typeId).get("type").getAsString()) && state.adminCount() >= limit()) {
            return Answer.json(result(false, ADMIN_LIMIT));
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", state.nextUserId++);
        u.addProperty("username", str(body, "username").trim());
        u.addProperty("password", "");
        u.addProperty("type_id", typeId);
        u.addProperty("status", "awaiting_activation");
        u.addProperty("created", state.now);
        u.addProperty("created_by_id", me.get("id").getAsInt());
        copy(body, u, PROFILE_NAMES);
        copy(options, options(u), OPTION_NAMES);
        state.users.put(u.get("id").getAsInt(), u);
        return Answer.json(result(true, null));
    }

    private int limit() {
        return state.account.get("administrator_elevation_limit").getAsInt();
    }

    static JsonObject result(boolean success, String error) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        if (error != null) {
            r.addProperty("error", error);
        }
        return r;
    }

    /** Copies the named fields that body carries (nulls left out) into target. */
    static void copy(JsonObject body, JsonObject target, String[] names) {
        for (String name : names) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                target.add(name, body.get(name));
            }
        }
    }
}
