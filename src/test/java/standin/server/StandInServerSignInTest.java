/*
 * Checks the StandInServer's sign-in over raw HttpURLConnection, without Robolectric. A wrong
 * password on "register" and an "account" request without a token both get 401. The right password
 * gets 200 and a non-empty token. With that token sent as a Bearer header, "account" returns 200
 * and the account name.
 */
package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Sign-in on the stand-in server: a wrong password is 401, the right one gives a token that opens the API. */
public class StandInServerSignInTest {

    private final StandInServer server = new StandInServer();
    private String base;

    @Before
    public void start() throws Exception {
        // The port comes from start, under the admin API path.
        base = "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/";
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void wrongPasswordIs401AndTheRightOneGivesAToken() throws Exception {
        // Only response codes are read for the 401 cases, since getInputStream throws on error
        // statuses.
        assertEquals(401, call("POST", "register", "{\"username\":\"admin\",\"password\":\"wrong\"}", null).getResponseCode());
        assertEquals(401, call("GET", "account", null, null).getResponseCode());

        HttpURLConnection ok = call("POST", "register", "{\"username\":\"admin\",\"password\":\"Admin123!\"}", null);
        assertEquals(200, ok.getResponseCode());
        String token = body(ok).get("token").getAsString();
        assertTrue(!token.isEmpty());

        HttpURLConnection account = call("GET", "account", null, token);
        assertEquals(200, account.getResponseCode());
        assertEquals("Riverside Primary School", body(account).get("account_name").getAsString());
    }

    /**
     * A null token sends no Authorization header and a null json sends no body; the request goes
     * out when the response is read.
     */
    private HttpURLConnection call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    /**
     * Used only on 200 replies, because getInputStream throws an IOException for codes of 400 and
     * up.
     */
    private static JsonObject body(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
