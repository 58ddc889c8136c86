package app.users;

import android.app.Application;

import app.passcode.UserTypeRepository;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;

import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.common.models.api.UsersRequest;
import com.drararo.streamline3admin.features.users.common.UserRowModel;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The users screens' tests: the stand-in server in-process, signed in as admin (the account's
 * user types loaded), and every scheduler the view models use run in place, so a call has
 * answered when it returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UsersServerTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    private final StandInServer server = new StandInServer();
    private final Function0<String> defaultTokenSource = SaaApiServiceFactory.tokenSource;
    private String token;

    @Before
    public void startServerAndSignIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        SaaApiServiceFactory.reset();
        LoginRequest login = new LoginRequest();
        login.setUsername("admin");
        login.setPassword("Admin123!");
        token = new UserInteractor().login(login).blockingFirst().body().getToken();
        SaaApiServiceFactory.tokenSource = () -> token;
        SaaApiServiceFactory.reset();
        // as after sign-in: the account's user types are known
        UserTypeRepository.getInstance().setUserTypes(new UserInteractor().getRegistrationInfo(true).blockingFirst().body().getUserTypes());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("saa.base.url");
        SaaApiServiceFactory.tokenSource = defaultTokenSource;
        UserTypeRepository.getInstance().setUserTypes(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The user's row as the server lists it now. */
    protected static UserRowModel row(String username) {
        UsersRequest request = new UsersRequest();
        request.setPageNumber(1);
        request.setPageSize(20);
        request.setQuery(username);
        return new UserRowModel(new UserInteractor().fetchUsers(request).blockingFirst().body().getUsers().stream()
                .filter(u -> username.equals(u.getUsername())).findFirst().get());
    }
}
