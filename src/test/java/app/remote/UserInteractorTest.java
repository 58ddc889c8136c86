/*
 * Starts an in-process server on a free port, points the API base-URL system property at it, and
 * swaps the factory's token source for a field. A good login yields a token; once the token is
 * stored and the factories are reset, the next account request is answered. A wrong password
 * answers 401. The property and the token source are restored after each test.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drararo.streamline3admin.common.models.api.AccountInfo;
import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.common.models.api.SessionInfo;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;
import standin.server.StandInServer;

/**
 * Sign-in through UserInteractor against the stand-in server, started in-process.
 * Kept out of src/test/java until app.remote compiles (it waits on the API models that
 * SaaApiRetrofitService names and on AppPreferences); then it moves to src/test/java/app/remote.
 */
public class UserInteractorTest {

    private final StandInServer server = new StandInServer();
    /**
     * Saved so stop() can put back the static token source that the tests replace.
     */
    private final Function0<String> defaultTokenSource = SaaApiServiceFactory.tokenSource;
    private String storedToken;

    @Before
    public void start() throws Exception {
        // start(0) lets the server pick a free port and returns it; the URL is set before reset()
        // so the rebuilt services pick it up.
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        // The lambda reads storedToken on every call, so assigning the field later changes the
        // token sent without replacing the source.
        SaaApiServiceFactory.tokenSource = () -> storedToken;
        SaaApiServiceFactory.reset();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("saa.base.url");
        SaaApiServiceFactory.tokenSource = defaultTokenSource;
    }

    @Test
    public void loginAnswersTheTokenAndTheNextCallCarriesIt() {
        Response<SessionInfo> session = new UserInteractor().login(request("admin", "Admin123!")).blockingFirst();
        assertEquals(200, session.code());
        assertFalse(session.body().getToken().isEmpty());

        // as the sign-in screen does: store the token, then reset the factories
        storedToken = session.body().getToken();
        // Reset again so the factories see the token now returned; credentialsSet shows that they
        // took it.
        SaaApiServiceFactory.reset();
        assertTrue(SaaApiServiceFactory.credentialsSet);
        Response<AccountInfo> account = new UserInteractor().getAccountInfo().blockingFirst();
        assertEquals(200, account.code());
        assertEquals("Riverside Primary School", account.body().getAccountName());
    }

    @Test
    public void wrongPasswordAnswers401() {
        assertEquals(401, new UserInteractor().login(request("admin", "wrong")).blockingFirst().code());
    }

    /**
     * Builds the login body from the two given fields only.
     */
    private static LoginRequest request(String username, String password) {
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);
        return request;
    }
}
