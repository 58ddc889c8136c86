/*
 * Presenter for the deactivate-user screen. onNotesChanged keeps the notes in the model state and
 * refreshes bindings, which drive the submit state and the next button color. onConfirmClicked
 * calls deactivateUser, which sends a deactivate action request on the io scheduler and handles
 * the result on the main thread. Successful responses go to handleDeactivateResponse. Unsuccessful
 * ones go through errorMessageProvider. The lateinit helpers created in init must exist before any
 * of this runs.
 */
package app.users.deactivate

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import network.ResponseObserver
import app.passcode.ApiErrorMessages
import app.passcode.StringHelper
import app.remote.UserInteractor
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import parcels.ModelStateBundler
import com.drararo.streamline3admin.common.models.api.ActionRequest as UserActionRequest
import com.drararo.streamline3admin.common.models.api.ConfirmResponse as UserActionResponse
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.deactivate.DeactivateUserModelState
import retrofit2.Response
import ui.presenter.BaseViewPresenter

class DeactivateUserViewModel(displayView: DeactivateUserFragmentView,
                              modelState: DeactivateUserModelState)
  : BaseViewPresenter<DeactivateUserFragmentView, DeactivateUserModelState>(displayView, modelState) {

  /**
   * The color resolver colors the title highlight, and resources supplies strings and error text.
   */
  protected lateinit var resourcesColor: ColorResolver

  protected lateinit var resources: ResourceAccessor

  protected lateinit var interactor: UserInteractor

  protected lateinit var schedulers: SchedulerProvider

  /**
   * Translates an unsuccessful API response into an error message string.
   */
  protected lateinit var errorMessageProvider: ErrorMessageProvider


  /**
   * Every lateinit helper is created here; touching one before init has run throws
   * UninitializedPropertyAccessException.
   */
  override fun init() {
    resourcesColor = AppColorResolver()
    resources = AppResourceAccessor()
    interactor = UserInteractor()
    schedulers = AppSchedulerProvider()
    errorMessageProvider = ErrorMessageProvider()
  }



  private fun deactivateUser(userId: Int, notes: String) {

    showError()

    view.closeScreen()

    val request = UserActionRequest().apply {

      id = userId

      setNotes(notes)

      // The action is the companion constant "deactivate".
      action = deactivate
    }

    // Adding the subscription to disposables ties its lifetime to that container.
    disposables.apply {

      // The network call runs on the io scheduler, and the callbacks arrive on the main thread so
      // they can update the view.
      add(interactor.performUserAction(request)
          .subscribeOn(schedulers.io())
          .observeOn(schedulers.mainThread())
          .subscribeWith(object : ResponseObserver<Response<UserActionResponse>>() {
            override fun onNext(response: Response<UserActionResponse>) {
              if (response.isSuccessful) {
                val responseBody = response.body()
                // The body may be null; handleDeactivateResponse then returns without touching the
                // view.
                handleDeactivateResponse(responseBody, action = deactivate)

              } else { // error response, no access to data
                val message = errorMessageProvider.getErrorMessage(response, true)
                showErrorMessage(message)
              }
            }

            override fun onComplete() {
              hideViewLoading()
            }

            // Both completion and error call hideViewLoading. On error the throwable then goes to
            // showException.
            override fun onError(throwable: Throwable) {
              hideViewLoading()
              showException(throwable)
            }
          }))
    }
  }

  /**
   * For example, notes of "  " give false and "ok" gives true.
   */
  @Bindable
  fun isSubmitEnabled(): Boolean {
    return !notes.isBlank()
  }


  fun showErrorMessage(message: String) {

  }

  fun showException(throwable: Throwable) {

  }

  fun handleDeactivateResponse(response: UserActionResponse?, action: String) {

    response ?: return

    // A null success value is compared to true, so it takes the error branch just as false does.
    if (response.success == true) {
      val result = Bundle()
      // The user row model is wrapped by ModelStateBundler and handed back to the view under
      // "user_model_extras".
      val extras = ModelStateBundler.wrap(model.userRowModel)
      result.putParcelable("user_model_extras", extras)

      view.restoreState(result)

    } else {
      val msg = ApiErrorMessages.getErrorMessage(response.error, resources)
      view.showMessage(msg)
    }
  }




  /**
   * Unlike onNotesChanged, this stores the notes without notifying any binding.
   */
  fun setNotes(value: String) {
    model.userRowModel.deactivatedInfo.notes = value
  }


  @UiThread
  fun onCancelClicked(view: View) {
    this.view.close()
  }

  @UiThread
  fun onConfirmClicked(view: View) {

    // The current id and notes are read from the model when the button is clicked.
    deactivateUser(model.userRowModel.id, model.userRowModel.deactivatedInfo.notes)
  }




  /**
   * Called when the notes text changes.
   */
  @UiThread
  fun onNotesChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    model.userRowModel.deactivatedInfo.notes = s.toString()

    // Refresh the bindings that depend on the notes
    notifyPropertyChanged(38)
    notifyPropertyChanged(39)
  }

  @get:Bindable
  val nextButtonColor: Int
    get() {
      // This returns a color resource id, not a resolved color; blank notes select the inactive
      // id.
      return if (!notes.isBlank()) R.color.passcode_change_next_button_active else R.color.passcode_change_next_button_inactive

    }

  @get:Bindable
  val notes: String
    get() {
      return model.userRowModel.deactivatedInfo.notes
    }

  @get:Bindable
  val titleText: SpannableString
    get() {
      val requesterName = StringHelper.getSystemIfEmpty(model.userRowModel.userFullName, resources)

      val fmt = resources.getString2(R.string.deactivate_user_you_are_deactivating)
      val titleString = String.format(fmt, requesterName)

      // The placeholder's offset in the template is reused as the highlight start in the formatted
      // text. For example, the template "Deactivating %1$s." with "Ann" gives start 13 in
      // "Deactivating Ann.".
      val highlightIndex = fmt.indexOf("%1\$s")
      val titleSpannable = SpannableString(titleString)
      val highlightColor = resourcesColor.resolveColor(R.color.users_highlight_text)

      // The span ends one character before the end, so in the example it covers 13 to 16, which is
      // "Ann", and leaves the final "." uncolored.
      titleSpannable.setSpan(ForegroundColorSpan(highlightColor), highlightIndex, titleString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

      return titleSpannable
    }

  companion object {
    private val deactivate = "deactivate"
  }
}
