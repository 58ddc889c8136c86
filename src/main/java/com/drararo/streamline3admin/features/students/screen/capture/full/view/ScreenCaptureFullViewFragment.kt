package com.drararo.streamline3admin.features.students.screen.capture.full.view

import analytics.AnalyticsController
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesHomeModelState
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesWorkRequest
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState
import app.databinding.PhotoViewerLayoutBinding
import app.db.DownloadRepository
import dialogs.BaseView
import app.feedback.ExitDialog
import app.feedback.StorageDeniedDialog
import app.fullscreen.FullscreenImageAdapter
import screencapture.fullview.ScreenCaptureFullViewViewModel
import screencapture.fullview.ScreenCaptureView
import logging.Logger
import org.joda.time.DateTime
import org.parceler.Parcels
import snackbar.SnackbarTracker
import app.passcode.SnackbarHelper
import java.lang.ref.WeakReference

/**
 * This class is responsible for displaying a full-screen view of screen captures.
 * It implements the ImageActionListener interface to handle image-related actions.
 *
 * @constructor Creates an instance of the ScreenCaptureFullViewFragment.
 * @property adapter The adapter for displaying images in full-screen mode.
 * @property initialPosition The initial position of the displayed item.
 * @property hostCallback A WeakReference to the callback that hosts this fragment.
 */
class ScreenCaptureFullViewFragment :
  BaseViewModelFragment<PhotoViewerLayoutBinding, ScreenCaptureFullViewViewModel, ScreenCaptureFullViewModelState, ScreenCaptureFullViewFragment>(),
  BaseView, FullscreenImageAdapter.ImageActionListener {

  private lateinit var adapter: FullscreenImageAdapter
  private var initialPosition = 0
  private var hostCallback: WeakReference<ScreenCaptureView>? = null

  /**
   * Sets up the fragment's controller and keeps a weak reference to the host activity.
   *
   * @param savedInstanceState The saved state of the fragment, if there is some.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataHolder = AnalyticsController()
    // Held weakly so the fragment does not keep its host activity alive. The reference is empty if
    // the activity is not a ScreenCaptureView, and then close() and the email prompt do nothing.
    hostCallback = WeakReference(activity as? ScreenCaptureView)
  }

  /**
   * Inflates the layout, restores the screen capture state from the arguments and wires the pager controls.
   *
   * @param savedInstanceState The saved state of the fragment, if there is some.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflateBinding(
      inflater,
      container,
      savedInstanceState,
      false, R.layout.fragment_screen_capture_full_view
    )
    binding.viewModel = viewModel
    val intent = arguments
    if (intent != null) {
      viewModel.screenCapturesHomeModelState =
        Parcels.unwrap<ScreenCapturesHomeModelState>(
          intent.getParcelable("screen_captures_extras_state")
        )

      viewModel.refreshScreenCaptures()
      initialPosition =
        intent.getInt("position_extras")
      // Makes the first onPageSelected use the saved position rather than the page the pager
      // reports when it is first attached.
      viewModel.state.firstOpened = true
      // A missing ID list becomes an empty list, and a missing user ID becomes -1.
      viewModel.state.screenCapturesIds =
        intent.getIntegerArrayList("screen_captures_extras") ?: ArrayList()
      viewModel.state.serverUserId =
        intent.getInt("user_id_extras", -1)
      viewModel.state.position = initialPosition
    }

    observeViewModel()
    setupPager()

    binding.leftArrowCard.setOnClickListener {
      // Keeps the position from going below 0.
      if (binding.viewPager.currentItem > 0) {
        viewModel.state.position = viewModel.state.position.minus(1)
        binding.viewPager.currentItem = viewModel.state.position
      }
    }

    binding.rightArrowCard.setOnClickListener {
      if (binding.viewPager.currentItem < adapter.itemCount) {
        viewModel.state.position = viewModel.state.position.plus(1)
        binding.viewPager.currentItem = viewModel.state.position
      }
    }

    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The first selection after opening clears the flag, so later selections take the pager's
        // own position.
        val adapterPosition: Int = if (viewModel.state.firstOpened) {
          viewModel.state.firstOpened = false
          viewModel.state.position
        } else {
          viewModel.state.position = position
          position
        }
        // Positions past the end of the loaded captures leave the info and arrows unchanged.
        if (viewModel.screenCapturesHomeModelState.screenCaptures.captures.size > adapterPosition) {
          // Every capture at a selectable position must be a
          // ServerUserScreenCapturesItemModelState, or this cast throws.
          val item =
            viewModel.screenCapturesHomeModelState.screenCaptures.captures[adapterPosition] as ServerUserScreenCapturesItemModelState
          viewModel.updateScreenCaptureInfo(
            item.captured,
            item.id,
            item.screenNumber,
            item.screenCount
          )
          viewModel.setCaptured(item.id, item.captured)
          viewModel.updateBrandNew(item.wasBrandNew)
          // The item belongs to screenCapturesHomeModelState, which close() returns to the host,
          // so the host sees the capture as no longer new.
          item.isBrandNew = false
          updateArrowVisibility(binding.viewPager.currentItem)
        }
      }
    })
    return view
  }

  override fun onStart() {
    super.onStart()
    viewModel.loadCurrentScreenCapture()
  }

  override fun onPause() {
    super.onPause()
    // cancelPending() runs on both pause and stop, so a normal stop calls it twice.
    viewModel.cancelPending()
  }

  override fun onStop() {
    super.onStop()
    viewModel.cancelPending()
  }

  /**
   * Sets up the pager for displaying full-screen images.
   */
  private fun setupPager() {
    adapter = FullscreenImageAdapter(this)
    binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    binding.viewPager.adapter = adapter
    // The arrows are set from the starting position before any page has been selected.
    updateArrowVisibility(initialPosition)
  }

  /**
   * Updates the visibility of left and right arrow cards based on the current page position.
   *
   * @param position The current page position.
   */
  private fun updateArrowVisibility(position: Int) {
    // With 3 captures: at 0 the left arrow is hidden, at 1 both arrows show, and at 2 only the
    // left arrow shows. With 1 capture both arrows are hidden. At 0 with more than one capture,
    // only the right arrow shows.
    if (position == 0) {
      binding.leftArrowCard.visibility = View.GONE
      if (viewModel.screenCapturesHomeModelState.screenCaptures.captures.size == 1) {
        binding.rightArrowCard.visibility = View.GONE
      } else if (viewModel.screenCapturesHomeModelState.screenCaptures.captures.size > 1) {
        binding.rightArrowCard.visibility = View.VISIBLE
      }
    } else {
      if (position == viewModel.screenCapturesHomeModelState.screenCaptures.captures.size - 1) {
        binding.leftArrowCard.visibility = View.VISIBLE
        binding.rightArrowCard.visibility = View.GONE
      } else {
        binding.rightArrowCard.visibility = View.VISIBLE
        binding.leftArrowCard.visibility = View.VISIBLE
      }
    }
  }

  override fun getModelFromIntent(intent: Intent?): ScreenCaptureFullViewModelState {
    return ScreenCaptureFullViewModelState()
  }

  override fun createViewModel(): ScreenCaptureFullViewViewModel {
    viewModel = ViewModelProvider(
      this,
      SavedStateViewModelFactory(
        Streamline3AdminApplication.getInstance(),
        this
      )
    )[ScreenCaptureFullViewViewModel::class.java]
    return viewModel
  }

  fun hideLoadingIndicator() {
    binding.loadingIndicator.hide()
  }

  fun showLoadingIndicator() {
    binding.loadingIndicator.show()
  }

  override fun showMessage(message: String) {
    SnackbarTracker.instance.setLastBar(
      SnackbarHelper.showSnackbar(
        context,
        binding.snackbarAnchor, message
      )
    )
  }

  override fun onBackPressed() {
    close()
  }

  override fun close() {
    // Sends back the updated home state, including cleared new-capture flags.
    val arrayList = Bundle()
    arrayList.putParcelable(
      "screen_captures_extras_state",
      Parcels.wrap(viewModel.screenCapturesHomeModelState)
    )
    hostCallback?.get()?.finishWithState(arrayList)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // The adapter is lateinit and is set only once the view exists. Reattaching it restores the
    // saved page without animation.
    if (::adapter.isInitialized) {
      binding.viewPager.adapter = adapter
      binding.viewPager.setCurrentItem(viewModel.state.position, false)
    }
  }

  override fun onResume() {
    super.onResume()
    dataHolder?.trackScreen(requireActivity(), this)
  }

  fun setQuery(value: String) {
    viewModel.sendScreenCaptureEmail(value)
  }

  override fun onImageClicked() {
    viewModel.refreshScreenCaptures()
  }

  /**
   * Observes LiveData in the ViewModel and updates the UI accordingly.
   */
  private fun observeViewModel() {
    viewModel.loading.observe(viewLifecycleOwner) { aBoolean: Boolean ->
      if (aBoolean) {
        showLoadingIndicator()
      } else {
        hideLoadingIndicator()
      }
    }
    viewModel.closeLiveData.observe(viewLifecycleOwner) {
      close()
    }
    // The observer ignores every value but keeps urlLiveData observed while the view lives.
    viewModel.urlLiveData.observe(viewLifecycleOwner, NoOpStringObserver.getInstance())

    viewModel.screenCapturesLiveData.observe(viewLifecycleOwner) {
      adapter.submitList(it)
      // The 30 ms delay gives the submitted list time to reach the pager before it jumps to the
      // saved position. A jump made earlier may not stay on that page.
      Handler().postDelayed({
        binding.viewPager.setCurrentItem(viewModel.state.position, false)
      }, 30)
    }

    viewModel.emailClickLiveData.observe(viewLifecycleOwner) {
      hostCallback?.get()?.showCaptureDialog()
    }

    viewModel.downloadRequestLiveData.observe(viewLifecycleOwner) {
      // Without the storage permission, the download is retried from onRequestPermissionsResult
      // once the user grants it.
      if (ContextCompat.checkSelfPermission(
          requireActivity(),
          Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        downloadImages(it)
      } else {
        requestStoragePermission()
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // 10199 must match the request code used in requestStoragePermission.
    if (requestCode == 10199) {
      // 0 is PackageManager.PERMISSION_GRANTED.
      if (grantResults.contains(0)) {
        // The requested pair is not kept, so it is rebuilt from the current position.
        // screenCapturesIds must have an entry there, or the lookup throws.
        downloadImages(
          Pair(
            viewModel.state.serverUserId,
            (viewModel.state as ScreenCaptureFullViewModelState).screenCapturesIds[viewModel.state.position]!!
          )
        )
      } else {
        StorageDeniedDialog.newInstance().show(
          requireActivity().supportFragmentManager,
          ExitDialog::class.java.name
        )
      }
    }
  }

  companion object {
    /**
     * Creates a new instance of the ScreenCaptureFullViewFragment with the provided arguments.
     *
     * @param id The ID of the user associated with the screen captures.
     * @param studentFirstName The first name of the student associated with the screen captures.
     * @param selectedPosition The initially selected position within the screen captures list.
     * @param value The list of screen capture IDs to display.
     * @param screenCaptureModelState The model state containing information about the screen captures.
     * @return A new instance of the ScreenCaptureFullViewFragment.
     */
    fun newInstance(
      id: Int,
      studentFirstName: String,
      selectedPosition: Int,
      value: List<Int>,
      screenCaptureModelState: ScreenCapturesHomeModelState
    ): ScreenCaptureFullViewFragment {
      // These keys must match the ones read in onCreateView and downloadImages.
      val args = bundleOf(
        "user_id_extras" to id,
        "student_first_name" to studentFirstName,
        "position_extras" to selectedPosition,
        "screen_captures_extras" to value,
        "screen_captures_extras_state" to Parcels.wrap(screenCaptureModelState)
      )
      return ScreenCaptureFullViewFragment().apply { arguments = args }
    }
  }

  /**
   * Requests the necessary storage permission for saving images.
   */
  private fun requestStoragePermission() {
    requestPermissions(
      arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
      10199
    )
  }

  /**
   * Enqueues a work request that downloads one screen capture and shows a progress message
   * that stays visible for 12 seconds.
   *
   * @param entry The user ID and the ID of the screen capture to download.
   */
  private fun downloadImages(entry: Pair<Int, Int>) {
    // Exactly one capture is downloaded. The same count sets the snackbar queue limit and the
    // worker's download number.
    val image = 1
    Logger.debug("DEBUG: downloadImages(), count = %d", image)

    val snackbarManager = SnackbarTracker.instance
    snackbarManager.dismiss()
    // The old snackbar and stored downloads are cleared before the new message is shown.
    DownloadRepository().deleteAll()
    snackbarManager.setDownloadCount(image)
    val message = getString(R.string.screen_captures_page_downloading)
    showMessage(message)
    val snackbar = snackbarManager.currentBar()
    // 10 × 1200 = 12000 ms, which is 12 seconds.
    snackbar?.setDuration(10 * 1200)
    val studentFirstName = arguments?.getString("student_first_name", "") ?: ""
    // The bucket ID is the enqueue time in milliseconds, so requests made at different moments get
    // different buckets.
    val workData = workDataOf(
      "download_number_extras" to image,
      "user_id_extras" to entry.first,
      "student_first_name" to studentFirstName,
      "screen_captures_extras" to entry.second,
      "bucket_id_extras" to DateTime.now().millis
    )
    val workRequest = OneTimeWorkRequest.Builder(
      ScreenCapturesWorkRequest::class.java
    )
      .setInputData(workData)
      .build()
    // The request runs independently of this fragment, and its result is not observed here.
    WorkManager.getInstance(requireContext()).enqueue(workRequest)
  }

  override fun setLoading(loading: Boolean) {
    if (loading) {
      // Show and hide must use the same key.
      viewModel.showProgress("screen_capture_image_progress_bar_key")
    } else {
      viewModel.hideProgress("screen_capture_image_progress_bar_key")
    }
  }
}
