/*
 * Keeps a filter row's binding, with rowContainer as the item view.
 */
package app.students.filter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RowFilterStudentsBinding

class RowViewHolder(val binding: RowFilterStudentsBinding) : RecyclerView.ViewHolder(binding.rowContainer)
