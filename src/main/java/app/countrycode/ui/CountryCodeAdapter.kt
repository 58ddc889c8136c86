/*
 * Binds each CountryCode in a list fixed at construction to a row_country_code row. Every bind
 * attaches a new CountryCodeRowViewModel, which carries the row position, the shared list view
 * model and the id used to highlight the preselected country. Because rows is only assigned in
 * init, the item count and ids stay tied to that one list.
 */
package app.countrycode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionItemBaseBinding
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.edu.R

class CountryCodeAdapter(private val fieldId: Int, rowItems: List<CountryCode>, listViewModel: CountryCodeListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listViewModel: CountryCodeListViewModel
    private var rows: List<CountryCode>
    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowViewHolder = holder as CountryCodeViewHolder
        // A fresh row view model on each bind keeps a recycled row from showing the previous
        // item's state.
        val rowVM = CountryCodeRowViewModel(position, rows[position], listViewModel, fieldId)
        rowViewHolder.binding.viewModel = rowVM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_country_code, parent, false)
        // The cast requires row_country_code to generate OptionItemBaseBinding; any other binding
        // type throws ClassCastException.
        val castedBinding = binding as OptionItemBaseBinding
        return CountryCodeViewHolder(castedBinding)
    }

    /**
     * Ids equal positions, which stays consistent because rows never changes after init.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        this.listViewModel = listViewModel
        this.rows = rowItems
    }
}
