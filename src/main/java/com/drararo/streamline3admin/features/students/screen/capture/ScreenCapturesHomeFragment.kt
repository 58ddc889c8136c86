/*
 * Drives a screen that shows one student's screen captures in a paged three-column grid, under a
 * horizontal strip of calendar days, with window-title filter chips, a date-range picker and bulk
 * download. The fragment mostly acts as a view over ScreenCapturesHomeViewModel. User actions go
 * to the view model, and initObservers turns each LiveData emission back into adapter, layout or
 * dialog changes. Results for the host are passed through a weak reference to the activity as
 * ScreenCapturesView, so they are dropped when the activity is not one. setupGrid runs before
 * initObservers and the first load, so observers that write to capturesAdapter find it set.
 * onStart rebuilds the calendar strip and reloads captures on every start. Downloads pass through
 * a storage permission check and end as one WorkManager request per selected capture.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.chip.Chip
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.datepicker.CalendarConstraints
import com.drararo.streamline3admin.common.datepicker.DateRangePickerFragment as CustomMaterialDatePicker
import com.drararo.streamline3admin.common.datepicker.DateValidators
import com.drararo.streamline3admin.common.datepicker.DatePickerSelectionListener
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResult
import com.drararo.streamline3admin.common.views.ShadowDrawables
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState
import app.databinding.ListScreenBinding
import app.checkable.CalendarAdapter
import app.checkable.ScreenCapturesAdapter
import app.checkable.ScreenCapturesHomeViewModel
import app.checkable.ScreenCapturesView
import app.datepicker.DatePickerHolder
import app.feedback.ExitDialog
import app.feedback.StorageDeniedDialog
import app.db.DownloadRepository
import app.passcode.DateTimeUtils
import app.passcode.SnackbarHelper
import dialogs.BaseView
import downloads.DownloadTracker
import analytics.AnalyticsController
import logging.Logger
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ScreenCapturesHomeFragment : BaseViewModelFragment<ListScreenBinding, ScreenCapturesHomeViewModel, ScreenCapturesHomeModelState, ScreenCapturesHomeFragment>(), BaseView {
    /**
     * Replaced by every setupGrid call, so after a date-range change the items and selection live
     * in a fresh adapter.
     */
    private var capturesAdapter: ScreenCapturesAdapter? = null
    private var calendarAdapter: CalendarAdapter? = null
    /**
     * Kept so setupCalendarList can detach the previous listener before attaching a new one;
     * otherwise each rebuild would add another listener driving the arrows.
     */
    private var calendarScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Holds the host activity weakly; it is null when the activity does not implement
     * ScreenCapturesView, and then every call made through it does nothing.
     */
    private var viewRef: WeakReference<ScreenCapturesView>? = null
    /**
     * Set to false after the first onStart, so only later starts also reload the current page.
     */
    private var firstStart = true

    /**
     * Wires the picker built in showDatePicker: a positive click replaces the whole date range,
     * while cancel and the negative button leave state untouched.
     */
    private fun attachDatePickerListeners(datePicker: CustomMaterialDatePicker<*>) {
        datePicker.addOnPositiveButtonClickListener(object : DatePickerSelectionListener<Any?> {
            override fun onPositiveButtonClick(selection: Any?) {
                // The selection holds the picker's start and end in milliseconds; a null half
                // falls back to 0.
                val range = selection as Pair<Long, Long>
                val startDateTime = DateTimeUtils.fromMillisUtc(range.first ?: 0L)
                // Both ends are moved back by the offset minutes DateTimeUtils returns for them;
                // the start is then converted to the local zone, while the end is converted only
                // for the day count.
                val utcStartDateTime = DateTimeUtils.toLocalZone(startDateTime.minusMinutes(DateTimeUtils.getOffsetMinutes(startDateTime)))
                val endDateTime = DateTimeUtils.fromMillisUtc(range.second ?: 0L)
                val utcEndDateTime = endDateTime.minusMinutes(DateTimeUtils.getOffsetMinutes(endDateTime))
                // The count is inclusive: a range from day D to day D+6 gives daysBetween 6, plus
                // 1, so 7 days; picking a single day gives 1.
                val days = DateTimeUtils.daysBetween(utcStartDateTime, DateTimeUtils.toLocalZone(utcEndDateTime)) + 1

                // Old captures are cleared and the paging row is hidden before the new range
                // loads, so nothing from the previous range stays on screen.
                viewModel.state.screenCaptures = ServerUserScreenCapturesResultModelState()
                binding.screenCapturesPagingLayout.rowLayout.visibility = View.GONE

                val screenCapturesGrid = binding.screenCapturesGrid
                // A fresh grid adapter drops any selection made under the old range.
                setupGrid(screenCapturesGrid)

                // Only the day count and the end instant are passed on; the start itself is not.
                viewModel.applyDateRange(days, utcEndDateTime)
            }
        })
        // The shared no-op objects let the negative button and cancellation close the picker with
        // no state change.
        datePicker.addOnNegativeButtonClickListener(NoOpNegativeClickListener)
        datePicker.addOnCancelListener(NoOpCancelListener)
    }

    private fun requestStoragePermission() {
        // The result arrives in onRequestPermissionsResult under PERMISSION_STORAGE_REQUEST_CODE,
        // which then downloads the selection still held in state or shows StorageDeniedDialog.
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requestPermissions(permissions, PERMISSION_STORAGE_REQUEST_CODE)
    }

    /**
     * Turns each selected capture into one queued worker job; a null list queues none but still
     * resets the tracker and the repository.
     */
    private fun downloadImages(selectedItems: List<ServerUserScreenCapturesItemModelState>?) {
        Logger.debug("DEBUG: downloadImages(), count = %d", selectedItems?.size ?: 0)

        // The previous download bar and stored download records are cleared first, so the count
        // set below describes only this batch.
        DownloadTracker.dismiss()
        DownloadRepository().deleteAll()

        val downloadRequests: MutableList<OneTimeWorkRequest> = mutableListOf()
        showMessage(getString(R.string.screen_captures_page_downloading))
        // showMessage registers the bar in DownloadTracker, which is why currentSnackbar() finds it
        // here.
        val snackbar = DownloadTracker.currentSnackbar()
        // Lengthens that bar to 12000 ms; if no bar was recorded, this does nothing.
        snackbar?.duration = 12000
        val firstName = viewModel.state.rowItem.firstName
        // One timestamp shared by every job in the batch, sent as bucket_id_extras so all of them
        // carry the same value.
        val bucketId = DateTime.now().millis
        // 1-based counter: three selected items get download numbers 1, 2 and 3, and the final
        // value 3 becomes the tracker's download count.
        var downloadNumber = 0
        selectedItems?.forEachIndexed { index, item ->
            ++downloadNumber

            // input data
            val downloadNumberExtraPair = "download_number_extras" to downloadNumber
            val userIdExtraPair = "user_id_extras" to viewModel.state.rowItem.id
            val firstNameExtraPair = "student_first_name" to firstName
            val capturesIdExtraPair = "screen_captures_extras" to item.id
            val downloadFolderIdExtraPair = "bucket_id_extras" to bucketId

            // build WorkManager input data
            val workerDataBuilder = Data.Builder()
            // The keys written here are the input Data the worker receives for this capture.
            listOf(
                    downloadNumberExtraPair,
                    userIdExtraPair,
                    firstNameExtraPair,
                    capturesIdExtraPair,
                    downloadFolderIdExtraPair
            ).forEach {
                workerDataBuilder.put(it.first, it.second)
            }
            val workerData: Data = workerDataBuilder.build()

            // Each capture gets its own OneTimeWorkRequest; enqueueing them as a list runs them as
            // separate jobs, not as a chain.
            downloadRequests.add(OneTimeWorkRequest.Builder(ScreenCapturesWorkRequest::class.java).setInputData(workerData).build())
        }

        // The count is set before any job is enqueued.
        DownloadTracker.setDownloadCount(downloadNumber)

        WorkManager.getInstance(requireContext()).enqueue(downloadRequests)
        // The selection is cleared only after enqueueing, because onRequestPermissionsResult reads
        // it from state when the download waited on a permission grant.
        viewModel.state.selectedScreenCaptures.clear()
    }

    /**
     * Both positions come from the layout manager, which must be a LinearLayoutManager or the cast
     * throws; each is -1 when no item is completely visible.
     */
    private fun extractVisibleItemRange(recyclerView: RecyclerView): Pair<Int, Int> {
        val firstVisibleInListview = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        return Pair(firstVisibleInListview, lastCompletelyVisibleItemPosition)
    }

    /**
     * Seven days ending today: from the start of today in UTC minus 6 days to the start of today,
     * so both ends are midnight UTC and the range is 7 days inclusive.
     */
    private fun getDefaultDateRange(): Pair<Long, Long> {
        val startOfTodayUtc = DateTimeUtils.startOfTodayUtc()
        val sevenDaysAgo = DateTimeUtils.toUtcMillis(DateTimeUtils.minusDays2(startOfTodayUtc, 6))
        val now = DateTimeUtils.toUtcMillis(startOfTodayUtc)
        return Pair(sevenDaysAgo, now)
    }

    /**
     * Called from onStart and on every change to the captures-dates data; each call installs a new
     * CalendarAdapter and swaps the scroll listener.
     */
    private fun setupCalendarList(itemListView: RecyclerView) {
        calendarAdapter = CalendarAdapter(viewModel).apply { setHasStableIds(true) }
        itemListView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        itemListView.adapter = calendarAdapter

        // The range and end saved in state are reapplied through the view model after the new
        // adapter is attached.
        viewModel.restoreSelection(viewModel.state.dateRange, viewModel.state.endUtcDateTime)

        calendarScrollListener?.let { itemListView.removeOnScrollListener(it) }
        itemListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: with 10 days and items 3 to 7 fully visible, the left arrow shows (3 >
                // 0) and the right arrow shows (10 > 8); with items 0 to 9 visible, both hide.
                val (firstVisibleInListview, lastVisiblePosition) = extractVisibleItemRange(recyclerView)
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                val shouldEnableLeft = firstVisibleInListview!! > 0
                val shouldEnableRight = itemCount > lastVisiblePosition!! + 1

                updateArrows(shouldEnableLeft, shouldEnableRight)
            }
        }.also { calendarScrollListener = it })
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so emissions reach this code only while the
     * fragment's view exists.
     */
    private fun initObservers() {
        viewModel.windowTitleSearchData.observe(viewLifecycleOwner, object : Observer<ScreenCapturesHomeModelState?> {
            override fun onChanged(result: ScreenCapturesHomeModelState?) {
                // Passed to the host only when non-null and the host is still referenced.
                result?.let { viewRef?.get()?.showHome(it) }
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(show: Boolean) {
                if (show) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })

        // A true emission opens the picker; the false that follows it is ignored.
        viewModel.dateRangePickerData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) showDatePicker()
            }
        })

        viewModel.descendingStateData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(descending: Boolean) {
                updateSortIcon(descending)
            }
        })

        // Rebuilds the calendar days for the new range, then scrolls to the chosen day or, by
        // default, to the last day.
        viewModel.rangeSelectionData.observe(viewLifecycleOwner, object : Observer<Triple<Int, DateTime, Int?>> {
            override fun onChanged(triple: Triple<Int, DateTime, Int?>) {
                updateCalendarDays(triple.first, triple.second)

                val (firstVisibleInListview, lastVisiblePosition) = extractVisibleItemRange(binding.horizontalCalendarList)
                val itemCount = binding.horizontalCalendarList.adapter?.itemCount ?: 0
                val shouldEnableLeft = firstVisibleInListview!! > 0
                val shouldEnableRight = itemCount > lastVisiblePosition!! + 1
                // Target example: 7 days with third null or -1 scrolls to index 6, the last day;
                // third 2 scrolls to index 2; with no items the target stays 0.
                var position = 0
                if (itemCount > 0) {
                    position = itemCount - 1
                }
                triple.third?.let { if (it > -1) {
                    position = it
                }}

                updateArrows(shouldEnableLeft, shouldEnableRight)

                // Runs on lifecycleScope after 500 ms, so it is cancelled if the fragment's
                // lifecycle ends first.
                lifecycleScope.launch {
                    delay(500)
                    binding.horizontalCalendarList.smoothScrollToPosition(position)
                }
            }
        })

        viewModel.selectedDaySignalData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(signal: Boolean) {
                if (signal) {
                    // A full rebind makes every day cell redraw; a false signal does nothing.
                    calendarAdapter?.notifyDataSetChanged()
                }
            }
        })

        viewModel.selectedDayPositionData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(position: Int) {
                // Uses the same 500 ms lifecycleScope delay before scrolling to the selected day.
                lifecycleScope.launch {
                    delay(500)
                    val itemListView = binding.horizontalCalendarList
                    itemListView.smoothScrollToPosition(position)
                }
            }
        })

        // Empty results switch the grid to a one-column LinearLayoutManager for the empty state.
        // Because GridLayoutManager extends LinearLayoutManager, the check in the else branch
        // matches either kind, so each false value installs a new three-column grid.
        viewModel.gridEmptyData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    if (binding.screenCapturesGrid.layoutManager is GridLayoutManager) {
                        binding.screenCapturesGrid.layoutManager = LinearLayoutManager(requireActivity())
                    }
                    showEmptyState(R.string.screen_captures_empty_state)
                } else {
                    if (binding.screenCapturesGrid.layoutManager is LinearLayoutManager) {
                        binding.screenCapturesGrid.layoutManager = GridLayoutManager(requireActivity(), 3)
                    }
                    hideEmptyState()
                }
            }
        })

        viewModel.screenCapturesResultData.observe(viewLifecycleOwner, object : Observer<ServerUserScreenCapturesResultModelState> {
            override fun onChanged(result: ServerUserScreenCapturesResultModelState) {
                showScreenCaptures(result)
            }
        })

        viewModel.pageInfoData.observe(viewLifecycleOwner, object : Observer<PageInfo?> {
            override fun onChanged(pageInfo: PageInfo?) {
                // The paging row shows only when page info exists and the capture list is not
                // empty; otherwise it is hidden.
                if (pageInfo != null && !viewModel.isCapturesEmpty) {
                    binding.screenCapturesPagingLayout.rowLayout.visibility = View.VISIBLE

                    setupPageSpinner(pageInfo)
                } else {
                    binding.screenCapturesPagingLayout.rowLayout.visibility = View.GONE
                }
            }
        })

        viewModel.windowTitlesData.observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(titleList: List<String>) {
                addWindowChips(titleList)
            }
        })

        viewModel.rowClickData.observe(viewLifecycleOwner, object : Observer<Triple<Int, Int, List<Int>>> {
            override fun onChanged(triple: Triple<Int, Int, List<Int>>) {
                // Forwards the three values plus the current state to the host unchanged.
                updateHomeCaptures(triple.first, triple.second, triple.third, viewModel.state)
            }
        })

        viewModel.selectedRowData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(position: Int) {
                // A non-negative position toggles that capture; any negative value clears the
                // whole selection.
                if (position >= 0) {
                    capturesAdapter?.toggleSelection(position)
                } else {
                    capturesAdapter?.clearSelection()
                }
            }
        })

        viewModel.selectedCapturesData.observe(viewLifecycleOwner, object : Observer<List<ServerUserScreenCapturesItemModelState>> {
            override fun onChanged(selectedItems: List<ServerUserScreenCapturesItemModelState>) {
                // Downloads at once when storage write is granted; otherwise it asks, and
                // onRequestPermissionsResult finishes the download.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    downloadImages(selectedItems)
                } else {
                    requestStoragePermission()
                }
            }
        })

        viewModel.selectedCaptureIdsData.observe(viewLifecycleOwner, object : Observer<List<Int>> {
            override fun onChanged(capturesIds: List<Int>) {
                showSelectedIds(capturesIds)
            }
        })

        viewModel.captureListStateData.observe(viewLifecycleOwner, object : Observer<ScreenCapturesDatesResult> {
            override fun onChanged(value: ScreenCapturesDatesResult) {
                // The payload is not read; any emission rebuilds the calendar strip from the view
                // model.
                setupCalendarList(binding.horizontalCalendarList)
            }
        })

        viewModel.loadingFlagData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // A true flag empties the grid while loading; false leaves it as it is.
                if (value) {
                    capturesAdapter?.setItems(mutableListOf())
                }
            }
        })
    }

    /**
     * Pages hold 51 captures each. totalCount 120 gives 2 full pages plus a remainder of 18, so 3
     * entries "1" to "3"; totalCount 102 gives exactly 2; totalCount 0 gives an empty list.
     */
    private fun setupPageSpinner(pageInfo: PageInfo) {
        val count = pageInfo.totalCount / 51
        val array = pageInfo.totalCount % 51
        var max = count
        if (array > 0) {
            max++
        }
        val dataList = ArrayList<String>(max)
        for (k in 1..max) {
            dataList.add(k.toString())
        }

        // setup adapter
        val adapter = ArrayAdapter<String>(binding.root.context, R.layout.row_spinner_dropdown_resource, dataList)
        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page);
        binding.screenCapturesPagingLayout.pageSpinner.adapter = adapter
        // pageInfo.page is 1-based while spinner positions are 0-based; a page outside 1..max
        // selects the first entry.
        if (pageInfo.page in 1..max) {
            binding.screenCapturesPagingLayout.pageSpinner.setSelection(pageInfo.page - 1)
        } else {
            binding.screenCapturesPagingLayout.pageSpinner.setSelection(0)
        }
    }

    /**
     * Each arrow scrolls the calendar strip one item past the fully visible edge on its side.
     */
    private fun setupCalendarArrows() {
        binding.startArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val layoutManager = binding.horizontalCalendarList.layoutManager as? LinearLayoutManager
                var position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                // A position of -1 (nothing fully visible) or 0 means the strip is already at its
                // start, so nothing scrolls.
                if (position > 0) {
                    binding.horizontalCalendarList.smoothScrollToPosition(--position)
                }
            }
        })

        binding.endArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val layoutManager = binding.horizontalCalendarList.layoutManager as? LinearLayoutManager
                var position = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                // Without an adapter itemCount is -1, so the check below fails and nothing
                // scrolls. With the last fully visible item at 5 of 7, it scrolls to 6; at 6, it
                // stops.
                val itemCount = (binding.horizontalCalendarList.adapter?.itemCount ?: -1)
                if (++position < itemCount) {
                    binding.horizontalCalendarList.smoothScrollToPosition(position)
                }
            }
        })
    }

    /**
     * Installs a new three-column adapter on every call, discarding the items and selection held
     * by the old one.
     */
    private fun setupGrid(secondaryList: RecyclerView) {
        capturesAdapter = ScreenCapturesAdapter(viewModel).apply { setHasStableIds(true) }
        secondaryList.layoutManager = GridLayoutManager(activity, 3)
        secondaryList.adapter = capturesAdapter
    }

    /**
     * Appends one closable chip per title after any chips already shown; closing a chip removes
     * both its view and its title from the view model.
     */
    private fun addWindowChips(titleList: List<String>) {
        for (title in titleList) {
            // Instantiates a layout XML file into its corresponding View objects

            val chip = layoutInflater.inflate(R.layout.item_screen_captures_chip, null, false) as Chip
            chip.text = title
            chip.setOnCloseIconClickListener { view ->
                binding.filterChips.removeView(view)
                viewModel.removeWindowTitle(title)
            }
            binding.filterChips.addView(chip)
        }
    }

    /**
     * Opens the range picker preselected on the default seven days, bounded to the last 180 days
     * up to today, and opened at the range start.
     */
    private fun showDatePicker() {
        val materialCalendarFullscreenTheme = resolveFullscreenTheme(requireContext())
        val dateRange = getDefaultDateRange()
        val rangeStart = dateRange.first!!
        val datePickerBuilder = buildDatePicker(dateRange)
        val constraintsBuilder = buildConstraints(rangeStart)

        datePickerBuilder.setTheme(materialCalendarFullscreenTheme)
        datePickerBuilder.setTitleText(getString(R.string.screen_captures_date_range_picker_title))
        datePickerBuilder.setUserFullName(viewModel.state.rowItem.userFullName)
        datePickerBuilder.setUserName(viewModel.state.rowItem.username)
        datePickerBuilder.setDaysWithScreenshots(viewModel.captureList)
        // Errors from setConstraints or build appear in a snackbar instead of the picker;
        // resolveFullscreenTheme runs before this try, so its exception is not caught here.
        try {
            datePickerBuilder.setConstraints(constraintsBuilder.build())
            val datePicker = datePickerBuilder.build()

            // The built picker is stored in DatePickerHolder before its listeners are attached and
            // it is shown.
            DatePickerHolder.getInstance().setDatePicker(datePicker)
            attachDatePickerListeners(datePicker)
            datePicker.show(requireActivity().supportFragmentManager, CustomMaterialDatePicker::class.java.name)
        } catch (ex: IllegalArgumentException) {
            SnackbarHelper.showSnackbar(activity, binding.coordinatorLayout, ex.message)
        }
    }

    /**
     * Resolves the attribute through the context's theme, and outValue.data holds the resolved
     * theme id passed to setTheme; if the attribute is not set, it throws with the attribute's
     * resource name.
     */
    private fun resolveFullscreenTheme(currentContext: Context): Int {
        val outValue = TypedValue()
        val func = currentContext.getTheme().resolveAttribute(R.attr.materialCalendarFullscreenTheme, outValue, true)
        if (!func) {
            throw IllegalArgumentException(getResources().getResourceName(R.attr.materialCalendarFullscreenTheme))
        }
        return outValue.data
    }

    /**
     * INVISIBLE keeps each arrow's space in the layout, unlike GONE, so hiding an arrow does not
     * shift the strip.
     */
    private fun updateArrows(shouldEnablePrevious: Boolean, shouldEnableNext: Boolean) {
        if (shouldEnablePrevious) {
            binding.startArrow.visibility = View.VISIBLE
        } else {
            binding.startArrow.visibility = View.INVISIBLE
        }
        if (shouldEnableNext) {
            binding.endArrow.visibility = View.VISIBLE
        } else {
            binding.endArrow.visibility = View.INVISIBLE
        }
    }

    private fun setSortIcon(@DrawableRes imageResId: Int) {
        // Puts the icon in the right compound-drawable slot and clears the other three.
        binding.badgeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageResId, 0)
    }

    private fun buildDatePicker(dateRange: Pair<Long, Long>): CustomMaterialDatePicker.Builder<*> {
        val datePickerBuilder = CustomMaterialDatePicker.Builder.dateRangeBuilder()
        datePickerBuilder.setSelection(dateRange)
        return datePickerBuilder
    }

    /**
     * The bounds run from the start of today minus 180 days to the start of today, both as UTC
     * milliseconds; the picker opens at openAtMillis.
     */
    private fun buildConstraints(openAtMillis: Long): CalendarConstraints.Builder {
        val constraintsBuilder = CalendarConstraints.Builder()
        val startOfTodayUtc = DateTimeUtils.startOfTodayUtc()
        val oneEightyDaysAgo = DateTimeUtils.minusDays2(startOfTodayUtc, 180)
        val oneEightyDaysAgoUtcMillis = DateTimeUtils.toUtcMillis(
            oneEightyDaysAgo
        )
        constraintsBuilder.setValidator(DateValidators.today())
        constraintsBuilder.setStart(oneEightyDaysAgoUtcMillis)
        constraintsBuilder.setEnd(DateTimeUtils.toUtcMillis(startOfTodayUtc))
        constraintsBuilder.setOpenAt(openAtMillis)
        return constraintsBuilder
    }

    /**
     * The icon is the opposite of the current order: descending shows the ascending arrow, and
     * ascending shows the descending one.
     */
    private fun updateSortIcon(descending: Boolean) {
        if (descending) {
            setSortIcon(R.drawable.ic_arrow_sort_ascending)
        } else {
            setSortIcon(R.drawable.ic_arrow_sort_descending)
        }
    }

    private fun pushSearchResult(result: ServerUserScreenCapturesResultModelState) {
        viewRef?.get()?.showSearchResult(result)
    }

    fun hideEmptyState() {
        capturesAdapter?.hideEmptyState()
    }

    /**
     * Recording the bar in DownloadTracker lets downloadImages fetch and lengthen it.
     */
    override fun showMessage(message: String) {
        val bar = SnackbarHelper.showSnackbar(context, binding.coordinatorLayout, message)
        DownloadTracker.setLastBar(bar)
    }

    fun addWindowTitle(value: String) {
        viewModel.addWindowTitle(value)
    }

    // BaseViewModelFragment ///////////////////////////////////////////////////////////////////////

    override fun getModelFromIntent(intent: Intent?): ScreenCapturesHomeModelState {
        // Ignores the intent and starts from empty state; onCreateView fills in the student row
        // from the fragment arguments.
        return ScreenCapturesHomeModelState()
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same view model outlives
     * configuration changes. SavedStateViewModelFactory gets the application and this fragment as
     * its saved-state owner. The result is also stored in the viewModel field.
     */
    override fun createViewModel(): ScreenCapturesHomeViewModel {
        viewModel =
            ViewModelProvider(this, SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)).get(ScreenCapturesHomeViewModel::class.java)

        return viewModel
    }

    // BaseView ///////////////////////////////////////////////////////////////////////

    override fun close() {
        viewRef?.get()?.close()
    }

    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    fun showEmptyState(emptyMsgRes: Int) {
        capturesAdapter?.showEmptyState()
    }

    /**
     * Builds i days ending at endLocalDateTime, oldest first: i = 3 with end day E gives [E-2,
     * E-1, E]; i of 0 or less gives an empty list.
     */
    fun updateCalendarDays(i: Int, endLocalDateTime: DateTime) {
        val items: MutableList<DateTime> = mutableListOf()
        for (day in 0 until i) {
            items.add(0, endLocalDateTime.minusDays(day))
        }
        calendarAdapter?.setRowItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // analytics
        dataHolder = AnalyticsController()

        // The host is read only once here, at fragment creation.
        viewRef = WeakReference(activity as? ScreenCapturesView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_screen_captures_home)
        // The binding gets the view model before any observer is registered.
        binding.setViewModel(viewModel)
        val searchButton: FrameLayout = binding.searchButton
        searchButton.setBackground(ShadowDrawables.createShadowDrawable(
                searchButton,
                R.color.screen_bg_color,
                R.dimen.card_corner_radius,
                R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.card_elevation,
                17, ShadowDrawables.ShadowSide.RIGHT
        ))

        val bundle = arguments
        // Without arguments, neither rowItem nor loadStudent is touched.
        if (bundle != null) {
            // Reads the row that newInstance wrapped under the same key; a missing row falls back
            // to an empty StudentRowModel.
            val bundledRow = org.parceler.Parcels.unwrap(bundle.getParcelable("students_menu_row_extras")) as StudentRowModel?
            val rowItem = bundledRow ?: StudentRowModel()

            viewModel.state.rowItem = rowItem
            viewModel.loadStudent(rowItem.id)
        }
        setupCalendarArrows()
        val screenCapturesGrid = binding.screenCapturesGrid
        // The grid and observers are ready before loadDayWithCaptures starts the first load.
        setupGrid(screenCapturesGrid)
        initObservers()
        viewModel.loadDayWithCaptures()

        return result
    }

    override fun onPause() {
        super.onPause()
        // cancelPending runs in both onPause and onStop.
        viewModel.cancelPending()
    }

    /**
     * Any granted entry counts as granted; the download then uses the selection kept in state
     * since selectedCapturesData fired.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_STORAGE_REQUEST_CODE -> if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                downloadImages(viewModel.state.selectedScreenCaptures)
            } else {
                val dlg: DialogFragment = StorageDeniedDialog.newInstance()
                // On denial, StorageDeniedDialog is shown and the selection stays in state.
                dlg.show(requireActivity().getSupportFragmentManager(), ExitDialog::class.java.getName())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // analytics
        dataHolder?.trackScreen(requireActivity(), this)
    }

    /**
     * The calendar strip is rebuilt on every start; on each start after the first, the current
     * page is also reloaded before reloadCaptures.
     */
    override fun onStart() {
        super.onStart()
        val itemListView = binding.horizontalCalendarList
        setupCalendarList(itemListView)
        if (!firstStart) {
            reloadPage()
        }
        viewModel.reloadCaptures()
        firstStart = false
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelPending()
    }

    fun showSelectedIds(capturesIds: List<Int>) {
        viewRef?.get()?.showSelectedIds(capturesIds)
    }

    fun showScreenCaptures(screenCapturesResult: ServerUserScreenCapturesResultModelState) {
        pushSearchResult(screenCapturesResult)
        val items = screenCapturesResult.captures
        capturesAdapter?.setItems(items)

        // scroll to start
        resetScroll()
    }

    /**
     * Copies only the isBrandNew flags from result into the captures already in state, index by
     * index, then redraws the grid; nothing happens while the adapter is empty. Example: 5 items
     * in state and 3 in result copies indexes 0 to 2.
     */
    fun syncBrandNew(result: ScreenCapturesHomeModelState) {
        try {
            val items = result.screenCaptures.captures
            val itemsSize = items.size
            val itemCount = capturesAdapter?.itemCount ?: 0
            if (itemCount > 0) {
                for (k in 0 until itemsSize) {
                    // only copy indexes present in both lists
                    if (k < viewModel.state.screenCaptures.captures.size && k < result.screenCaptures.captures.size) {
                        viewModel.state.screenCaptures.captures[k].isBrandNew = result.screenCaptures.captures[k].isBrandNew
                    }
                }
                capturesAdapter?.notifyDataSetChanged()
            }
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
    }

    fun reloadPage() {
        viewModel.reloadPage()
    }

    /**
     * Scrolls both the grid and the outer scroll view back to the top.
     */
    fun resetScroll() {
        binding.screenCapturesGrid.smoothScrollToPosition(0)
        binding.scrollView.scrollTo(0, 0)
    }

    fun sendEmail(email: String, captureIds: List<Int>) {
        viewModel.sendEmail(email, captureIds)
    }

    /**
     * Forwards all four values to the host unchanged.
     */
    fun updateHomeCaptures(email: Int, status: Int, value: List<Int>, screenCaptureModelState: ScreenCapturesHomeModelState) {
        viewRef?.get()?.showHomeCaptures(email, status, value, screenCaptureModelState)
    }

    companion object {

        /**
         * Links requestStoragePermission to its answer in onRequestPermissionsResult.
         */
        const val PERMISSION_STORAGE_REQUEST_CODE = 10199

        /**
         * Wraps the row with Parceler under students_menu_row_extras, the key onCreateView
         * unwraps.
         */
        fun newInstance(rowItem: StudentRowModel): ScreenCapturesHomeFragment {
            val settingsFragment = ScreenCapturesHomeFragment()
            settingsFragment.arguments = bundleOf("students_menu_row_extras" to org.parceler.Parcels.wrap(rowItem))
            return settingsFragment
        }
    }
}
