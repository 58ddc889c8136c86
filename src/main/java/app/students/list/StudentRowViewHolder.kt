/*
 * Holds the student row binding and uses its root layout as item view.
 */
package app.students.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewBinding

class StudentRowViewHolder        (val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.rootLayout)
