/*
 * Shows a horizontal row of days. Each DateTime passed to setRowItems becomes one row, inflated
 * from row_horizontal_calendar and bound to a new CalendarDayViewModel that reads its day from the
 * shared list by position. The adapter only holds the list. Selection and capture lookups stay in
 * the ScreenCapturesHomeViewModel it passes on.
 */
package app.checkable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import com.drararo.streamline3admin.edu.R
import org.joda.time.DateTime

class CalendarAdapter(private val listViewModel: ScreenCapturesHomeViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rowItems: List<DateTime> = emptyList()

    fun setRowItems(rowItems: List<DateTime>) {
        // Replaces the whole list and redraws every row, with no diffing.
        this.rowItems = rowItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rowItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CalendarRowViewHolder).binding
        if (position > rowItems.size) return
        binding.viewModel = CalendarDayViewModel(position, listViewModel, rowItems)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CheckableItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_horizontal_calendar, parent, false
        )
        return CalendarRowViewHolder(binding)
    }

    /**
     * Ids are positions, so they name slots in the row rather than dates.
     */
    override fun getItemId(position: Int): Long = position.toLong()

}
