/*
 * Reads a users page straight over HTTP from a StandInServer and feeds the decoded
 * UserListResponse into UserListModel. It checks the totals, per-user statuses, the user type and
 * the failed-delivery row. Setup signs in with a raw POST to "register" and keeps the token, and
 * call adds it as a Bearer header to every later request. The second test posts a reactivate
 * action and then reads the page again to see the new status. No app service factory is involved;
 * Gson decodes the response body directly.
 */
package com.drararo.streamline3admin.features.users.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drararo.streamline3admin.common.models.api.UserListResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * J42/J48: a users page from the stand-in server read into the list's model (rows, statuses,
 * totals, the failed-delivery row), and a reactivation the next page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListModelServerTest {
    private final StandInServer server = new StandInServer();
    private String base;
    /**
     * Null until sign-in, so the register request goes out without an Authorization header.
     */
    private String token;

    @Before
    public void start() throws Exception {
        base = "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/";
        // The request is sent when the response stream is opened below.
        HttpURLConnection login = call("POST", "register", "{\"username\":\"admin\",\"password\":\"Admin123!\"}");
        try (InputStream in = login.getInputStream()) {
            // The token is the "token" string of the JSON reply.
            token = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("token").getAsString();
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPageBecomesRowsWithStatusesAndTotals() throws Exception {
        UserListModel page = page();
        // 9 users in all, of which 1 has a failed email delivery, as served for page 1 with a
        // count of 20.
        assertEquals(9, page.totalCount);
        assertEquals(1, page.totalFailedEmailDeliveryCount);

        // Rows are keyed by username; a later row with the same name would replace an earlier one.
        Map<String, UserRowModel> rows = byUsername(page);
        assertEquals(UserModel.Status.Activated, rows.get("teacher").status);
        assertEquals(UserModel.Status.PasswordReset, rows.get("resetme").status);
        assertEquals(UserModel.Status.Deactivated, rows.get("formerstaff").status);
        assertEquals(UserModel.Status.AwaitingActivation, rows.get("newstaff").status);
        // the list adapter shows this row as a failed delivery
        assertTrue(rows.get("newstaff").failedEmailDeliveryInfo.utcDateTimeMilliseconds > 0);
        // The row's type object holds the raw type string.
        assertEquals("console_admin", rows.get("admin").type.type);
    }

    @Test
    public void aReactivatedUserIsActiveOnTheNextPage() throws Exception {
        // Reading the response code sends the request; user 6 is the one listed as "formerstaff".
        assertEquals(200, call("POST", "users", "{\"id\":6,\"action\":\"reactivate\"}").getResponseCode());
        // A fresh page is fetched after the action, so the status comes from the server, not from
        // a cached model.
        assertEquals(UserModel.Status.Activated, byUsername(page()).get("formerstaff").status);
    }

    private UserListModel page() throws Exception {
        HttpURLConnection c = call("GET", "users?page=1&count=20", null);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // The model is built with default filters.
            return new UserListModel(new Gson().fromJson(in, UserListResponse.class), new UserFiltersModel());
        }
    }

    private static Map<String, UserRowModel> byUsername(UserListModel page) {
        Map<String, UserRowModel> rows = new HashMap<>();
        for (UserRowModel row : page.getRowItems()) {
            rows.put(row.username, row);
        }
        return rows;
    }

    /**
     * Builds a request to base plus path; for a GET with no body, nothing goes out until the
     * caller reads the response code or stream.
     */
    private HttpURLConnection call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            // setDoOutput must be set before getOutputStream, or writing the JSON body throws.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }
}
