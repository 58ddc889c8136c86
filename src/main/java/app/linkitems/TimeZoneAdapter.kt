package app.linkitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.common.models.api.TimeZone
import com.drararo.streamline3admin.edu.R
<<<<<<< HEAD
import app.databinding.RowTimeZoneBinding
=======
import app.databinding.HeaderBinding2 as RowTimeZoneBinding
>>>>>>> h-bind2

/**
 * Binds each TimeZone to a row; selectedTimeZoneName decides which row is highlighted.
 */
class TimeZoneAdapter(private val rowItems: List<TimeZone>,
                      private val listViewModel: TimeZonesListViewModel,
                      private val selectedTimeZoneName: String)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return rowItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderPosition = position

        val binding = (holder as TimeZoneViewHolder).binding
        // Each bind makes a new row view model, so a recycled view never keeps a previous row's
        // state.
        binding.setViewModel(TimeZoneRowViewModel(holderPosition, rowItems[position],
                listViewModel, selectedTimeZoneName))
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.row_time_zone, parent, false) as RowTimeZoneBinding

        return TimeZoneViewHolder(binding)
    }

    /**
     * The position is the id, so ids stay stable only while the list keeps its order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
