/*
 * Backs a full-screen view of one screen capture: it loads a single capture or a page of captures
 * from apiService, keeps the shown capture and its position in viewState(), and exposes
 * data-binding getters and LiveData events for download, email, URL and list changes. Network
 * calls run as coroutines in viewModelScope and are registered with jobs(). The loading indicator
 * is tracked by string keys in progressKeys, so overlapping requests keep it visible until the
 * last one finishes. The host must set screenCapturesHomeModelState before calling
 * refreshScreenCaptures, setCaptured or updateBrandNew, and initialize must run before the
 * download or email actions, which track analytics.
 */
package screencapture.fullview

import analytics.AnalyticsController
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.drararo.streamline3admin.common.models.api.ResultResponse2
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesItem as ScreenCaptureItem
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapture
import com.drararo.streamline3admin.common.models.api.CaptureShare
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesRequest
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesHomeModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCaptureModel
import com.drararo.streamline3admin.features.students.screen.capture.full.view.ScreenCaptureFullViewModelState
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.passcode.ApiErrorMessages
import app.passcode.DateTimeUtils
import app.passcode.asLiveData

class ScreenCaptureFullViewViewModel(state: SavedStateHandle) :
    BaseViewModel<ScreenCaptureFullViewModelState>(state) {

    /**
     * Created in initialize; downloadScreenCapture and sendScreenCaptureEmail throw if called
     * before that.
     */
    private lateinit var analyticsController: AnalyticsController
    /**
     * Shared list state owned by the host screen; refreshScreenCaptures builds its request from
     * it, and setCaptured and updateBrandNew write into it.
     */
    lateinit var screenCapturesHomeModelState: ScreenCapturesHomeModelState

    /**
     * Keys of requests still in progress; the loading indicator is hidden only once this set is
     * empty.
     */
    private val progressKeys = mutableSetOf<String>()

    /**
     * Each private mutable LiveData below is exposed read-only through its asLiveData counterpart,
     * so only this class can emit.
     */
    private val downloadClick = MutableLiveData<Boolean>()
    val downloadClickLiveData = downloadClick.asLiveData()

    /**
     * Carries the server user id first and the capture id second for the view to start a download.
     */
    private val downloadRequest = MutableLiveData<Pair<Int, Int>>()
    val downloadRequestLiveData = downloadRequest.asLiveData()

    private val screenCapturesData = MutableLiveData<List<ScreenCaptureItem>>()
    val screenCapturesLiveData = screenCapturesData.asLiveData()

    private val emailClick = MutableLiveData<Boolean>()
    val emailClickLiveData = emailClick.asLiveData()

    private val urlData = MutableLiveData<String>()
    val urlLiveData = urlData.asLiveData()

    private val closeData = MutableLiveData<Boolean>()
    val closeLiveData = closeData.asLiveData()

    /**
     * Both overrides do nothing, so the error and exception branches of the loaders below only end
     * the loading state and show nothing.
     */
    override fun showError(message: String) {
        // no-op
    }

    override fun showException(throwable: Throwable) {
        // no-op
    }

    /**
     * Calls super first so base setup finishes before the analytics controller exists.
     */
    override fun initialize() {
        super.initialize()
        analyticsController = AnalyticsController()
    }

    private fun loadScreenCaptures(request: ServerUserScreenCapturesRequest) {
        clearErrors() // Remove any outstanding error messages
        // Uses showLoading and hideLoading directly rather than a progress key, so this load is
        // not counted in progressKeys.
        jobs().add(viewModelScope.launch {
            try {
                showLoading()
                // Make API call to get the next page of screen capture data
                val response = apiService.getCaptures(request)
                // Check response status
                if (response.isSuccessful) {
                    // Success: replace the current content with the data
                    clearContent() // Clear the current content
                    // A missing body or a null captures field posts null to observers.
                    screenCapturesData.postValue(response.body()?.captures) // Update data
                } else {
                    // Failure: Handle API error
                    showError(errorParser.getErrorMessage(response, true))
                }
                // Finish load: Update progress
                hideLoading()
            } catch (e: Throwable) {
                // General failure: handle exception
                hideLoading()
                showException(e)
            }
        })
    }

    /**
     * Returns the getOffsetMinutes value of time2 minus that of time1, not a count of days; for
     * example, 120 and 60 give -60.
     */
    private fun getDayDifference(time1: DateTime, time2: DateTime): Int {
        return DateTimeUtils.getOffsetMinutes(time2) - DateTimeUtils.getOffsetMinutes(time1)
    }

    private fun loadScreenCapture(serverUserId: Int, screenCaptureId: Int, screenCapturePosition: Int) {
        // Remove any outstanding error messages
        clearErrors()
        jobs().add(viewModelScope.launch {
            try {
                // The key stays in progressKeys until one of the two hideProgress calls below
                // runs, whether the call succeeds or throws.
                showProgress(SCREEN_CAPTURE_KEY)
                // Make API call to get the screen capture
                val response = apiService.fetchScreenCapture(serverUserId,screenCaptureId)
                // Check response status
                if (response.isSuccessful) {
                    // Success: show the screen capture
                    applyScreenCapture(screenCapturePosition, response.body()) // Update data
                } else {
                    // Failure: Handle API error
                    showError(errorParser.getErrorMessage(response, true))
                }
                // Finish load: Update progress
                hideProgress(SCREEN_CAPTURE_KEY)
            } catch (e: Throwable) {
                // General failure: handle exception
                hideProgress(SCREEN_CAPTURE_KEY)
                showException(e)
            }
        })
    }

    override fun hideProgress(key: String) {
        // Adding and removing keys under one lock keeps the check for an empty set consistent when
        // two requests finish together.
        synchronized(this) {
            // Because progressKeys is a set, a key shown twice is removed by a single hide.
            progressKeys.remove(key)
            if (progressKeys.isEmpty()) {
                super.hideLoading()
            }
        }
    }

    override fun showProgress(key: String) {
        synchronized(this) {
            // Every add shows loading, even when other keys are already pending.
            progressKeys.add(key)
            super.showLoading()
        }
    }

    @UiThread
    fun onDownloadClick(view: View?) {
        downloadClick.value = true
    }

    @UiThread
    fun downloadScreenCapture(view: View?) {
        // Only a lower bound is checked on position; the !! below throws if the id stored at that
        // position is null.
        if (!viewState().screenCapturesIds.isEmpty() && viewState().position >= 0) {
            analyticsController.trackEvent(
                ANALYTICS_CATEGORY,
                ANALYTICS_DOWNLOAD_SINGLE
            )

            downloadRequest.value = Pair(first = viewState().serverUserId, second = viewState().screenCapturesIds[viewState().position]!!)
        }
    }

    @Bindable
    fun getMachineId(): String? {
       // Read by data binding; it converts the machine id of the current capture to text.
       return viewState().screenCapture.machineId.toString()
    }

    @Bindable
    fun getTitle(): String? {
        val dateTime = DateTimeUtils.fromMillisLocal(viewState().screenCapture.capturedUtcDateTimeMilliseconds)
        val capturedDate = dateTime.toString("yyyy-MM-dd HH:mm")
        // Picks the template by screenCount; for example, a count of 3 with screenNumber 2 fills
        // the numbered template with "2" and "3", and a count of 1 uses the template with only
        // name and date.
        val screenCapture = if (viewState().screenCapture.screenCount > 1) {
            val screenCapturePos = viewState().screenCapture.screenNumber.toString()
            val screenCaptureCount = viewState().screenCapture.screenCount.toString()
            String.format(resources().getString(R.string.screen_captures_full_title_with_screen_numbers), viewState().screenCapture.name, capturedDate, screenCapturePos, screenCaptureCount)
        }
        else {
            String.format(resources().getString(R.string.screen_captures_full_title), viewState().screenCapture.name, capturedDate)
        }
        return screenCapture
    }

    fun getScreenCaptureUrl(): String? {
        return viewState().screenCapture.url
    }

    /**
     * A null result, or a failure with a blank error, shows no message.
     */
    fun handleEmailResponse(result: ResultResponse2?) {
        if (result != null) {
            if (result.success) {
                // Success: tell the user the email has been sent
                showMessage(resources().getQuantityString(R.plurals.screen_capture_sent_email, 1, 1))
            }
            else if (!result.error.isNullOrBlank()) {
                // Show the error message from the response
                showMessage(ApiErrorMessages.getErrorMessage(result.error, resources()))
            }
        }
    }

    fun updateScreenCaptureInfo(utcDateTimeSeconds: Int, screenCaptureId: Int, screenCapturePosition: Int, screenCaptureCount: Int) {
        // Multiplying by 1000L widens to Long first; 1,700,000,000 seconds times an Int 1000 would
        // overflow Int.
        viewState().screenCapture.capturedUtcDateTimeMilliseconds = utcDateTimeSeconds * 1000L
        viewState().screenCapture.id = screenCaptureId
        viewState().screenCapture.screenNumber = screenCapturePosition
        viewState().screenCapture.screenCount = screenCaptureCount

        // Only the title is re-bound; the other bound getters keep their last values until
        // applyScreenCapture notifies them.
        notifyPropertyChanged(BR.title)
    }

    // Marks the shown capture as come into view in the host's state, stamping when it was first seen.
    fun setCaptured(id: Int, captured: Int) {
        // Matches on both id and captured; if nothing matches, nothing changes.
        val capture = screenCapturesHomeModelState.screenCaptures.captures.find { it.id == id && it.captured == captured } ?: return
        // Only the first view is stamped, so later calls keep the original firstViewedMillis.
        if (!capture.hasComeIntoView) {
            capture.hasComeIntoView = true
            capture.firstViewedMillis = System.currentTimeMillis()
        }
    }

    // A capture that arrived new makes the next requests record the captures as viewed.
    fun updateBrandNew(wasBrandNew: Boolean) {
        // A false value never clears a flag that is already set.
        if (wasBrandNew) screenCapturesHomeModelState.recordViewed = true
    }

    fun loadCurrentScreenCapture() {
        // Needs a valid position and a non-null id at that position, or the call throws before any
        // request starts.
        loadScreenCapture( viewState().serverUserId, viewState().screenCapturesIds[viewState().position]!!, viewState().position)
    }

    @UiThread
    fun onEmailClick(view: View?) {
        emailClick.value = true
    }

    fun sendScreenCaptureEmail(email: String) {
        analyticsController.trackEvent(
            ANALYTICS_CATEGORY,
            ANALYTICS_EMAIL_SINGLE
        )

        // viewModelScope runs on the main thread, so the state reads below and the value updates
        // made in handleEmailResponse happen there.
        jobs().add(viewModelScope.launch {
            try {
                showProgress(SCREEN_CAPTURE_EMAIL_KEY)
                // Make API call to send the email
                val share = CaptureShare()

                share.id = viewState().serverUserId
                // Sends only the id of the capture currently shown, so applyScreenCapture or
                // updateScreenCaptureInfo must have set it first.
                share.captureIds = listOf(viewState().screenCapture.id)
                share.emailAddress = email

                val response = apiService.shareCaptures(share)

                // Check response status
                if (response.isSuccessful) {
                    // Success: handle the email result
                    handleEmailResponse(response.body())
                } else {
                    // Failure: Handle API error
                    showError(errorParser.getErrorMessage(response, true))
                }
                // Finish load: Update progress
                hideProgress(SCREEN_CAPTURE_EMAIL_KEY)
            } catch (e: Throwable) {
                // General failure: handle exception
                hideProgress(SCREEN_CAPTURE_EMAIL_KEY)
                showException(e)
            }
        })
    }

    /**
     * A null capture keeps the previous model, but the position is still updated and every binding
     * and the URL are refreshed.
     */
    fun applyScreenCapture(screenPosition: Int, screenCapture: ServerUserScreenCapture?) {
        if (screenCapture != null)
            viewState().screenCapture = ServerUserScreenCaptureModel(screenCapture)

        viewState().position = screenPosition

        notifyPropertyChanged(BR.title)
        notifyPropertyChanged(193)
        notifyPropertyChanged(178)
        notifyPropertyChanged(116)

        // Runs after the model is replaced, so observers receive the URL of the new capture.
        urlData.value = getScreenCaptureUrl()
    }

    fun refreshScreenCaptures() {
        val startDateTime = screenCapturesHomeModelState.selectedUtcDateTime
        // Ends one millisecond before the next day starts, for example 23:59:59.999 when the start
        // is midnight.
        val endDateTime = screenCapturesHomeModelState.selectedUtcDateTime.plusDays(1).minusMillis(1)

        // Shift the end time by the offset difference between the start and the end of the day
        val dayDifference = getDayDifference(startDateTime, endDateTime)

        // If getOffsetMinutes gives 60 at the start and 120 at the end, dayDifference is 60 and
        // the end moves to 22:59:59.999; a negative difference moves the end later.
        val adjustedEndDateTime = if (dayDifference != 0) endDateTime.minusMinutes(dayDifference) else endDateTime

        // Create the epoch times of the start and end dates
        val fromSeconds = DateTimeUtils.toEpochSeconds(startDateTime).toString()
        val toSeconds = DateTimeUtils.toEpochSeconds(adjustedEndDateTime).toString()
        // Create an API request
        val screenCapturesRequest = ServerUserScreenCapturesRequest()

        screenCapturesRequest.id = screenCapturesHomeModelState.rowItem.id
        screenCapturesRequest.from = fromSeconds
        screenCapturesRequest.to = toSeconds
        // Reuses the page held in the shared state, so this request asks for the same page the
        // host last loaded.
        screenCapturesRequest.page = screenCapturesHomeModelState.screenCaptures.page
        screenCapturesRequest.count = DEFAULT_COUNT
        screenCapturesRequest.query = screenCapturesHomeModelState.query

        // Add the filters
        screenCapturesRequest.filterNames = screenCapturesHomeModelState.windowTitles
        screenCapturesRequest.descending = screenCapturesHomeModelState.descending
        // Becomes true once updateBrandNew sees a capture that was brand new.
        screenCapturesRequest.recordViewed = screenCapturesHomeModelState.recordViewed

        // Make the API call
        loadScreenCaptures(screenCapturesRequest)
    }

    companion object {
        private const val SCREEN_CAPTURE_KEY = "screen_capture_progress_bar_key"
        private const val SCREEN_CAPTURE_EMAIL_KEY = "screen_capture_email_progress_bar_key"
        private const val ANALYTICS_CATEGORY = "ScreenCaptures"
        private const val ANALYTICS_DOWNLOAD_SINGLE = "Download_Single"
        private const val ANALYTICS_EMAIL_SINGLE = "Email_Single"
        /**
         * Number of captures asked for in each page request.
         */
        private const val DEFAULT_COUNT = 51
    }
}
