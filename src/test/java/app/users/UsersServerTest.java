package app.users;

import android.app.Application;

import app.passcode.UserTypeRepository;
import app.remote.UserInteractor;

import com.drararo.streamline3admin.common.models.api.UsersRequest;
import com.drararo.streamline3admin.features.users.common.UserRowModel;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;


import com.drararo.streamline3admin.features.students.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The users screens' tests: the stand-in server in-process, signed in as admin (the account's
 * user types loaded), and every scheduler the view models use run in place, so a call has
 * answered when it returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UsersServerTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    private final StandInSession session = new StandInSession();

    @Before
    public void startServerAndSignIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        session.start();
        // as after sign-in: the account's user types are known
        UserTypeRepository.getInstance().setUserTypes(new UserInteractor().getRegistrationInfo(true).blockingFirst().body().getUserTypes());
    }

    @After
    public void stopServer() {
        session.stop();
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
