package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.providers.AppSchedulerProvider
import app.remote.SaaApiServiceFactory
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.models.api.AgreementAccept
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

/**
 * The terms of use shown after sign-in: holds the agreement, posts its acceptance and then asks
 * the screen to close.
 */
class TermsOfUseViewModel : ViewModel() {
    private val agreement = MutableLiveData<Agreement>()
    private val loading = MutableLiveData<Boolean>()
    private val closeScreen = MutableLiveData<Unit>()
    private val error = MutableLiveData<Throwable>()
    private val disposables = CompositeDisposable()
    private val schedulers = AppSchedulerProvider()

    fun agreement(): LiveData<Agreement> = agreement

    fun loading(): LiveData<Boolean> = loading

    fun closeScreen(): LiveData<Unit> = closeScreen

    fun error(): LiveData<Throwable> = error

    fun setAgreement(value: Agreement) {
        agreement.value = value
    }

    /** Back is consumed while the acceptance is being sent. */
    fun handleBack(): Boolean = loading.value == true

    /** Posts the agreement as accepted; the screen closes once the server has taken it, and a failure goes to error(). */
    fun accept() {
        val current = agreement.value ?: return
        loading.value = true
        disposables.add(SaaApiServiceFactory.getService()
            .postAgreement(AgreementAccept(id = current.id, result = "accept", captured = (System.currentTimeMillis() / 1000).toInt()))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                loading.value = false
                if (it.isSuccessful) closeScreen.value = Unit else error.value = HttpException(it)
            }, { throwable ->
                loading.value = false
                error.value = throwable
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
