package repositories;

import com.drararo.streamline3admin.common.models.api.AccountInfo;
import com.drararo.streamline3admin.common.models.api.ImageFile;
import com.drararo.streamline3admin.common.models.api.StatusResponse;

import app.remote.SaaApiServiceFactory;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Account calls of the app's API: read the account, replace or remove its logo.
 */
public class AccountRepository {

    public Observable<Response<AccountInfo>> getAccountInfo() {
        return SaaApiServiceFactory.getService().getAccount();
    }

    /**
     * An ImageFile with empty data removes the logo.
     */
    public Observable<Response<StatusResponse>> updateAccountLogo(ImageFile logo) {
        return SaaApiServiceFactory.getService().updateAccountLogo(logo);
    }
}
