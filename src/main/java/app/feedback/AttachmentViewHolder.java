/*
 * Holds the inflated item binding so onBindViewHolder can set its item; the binding's container
 * view is the row.
 */
package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAttachmentBinding;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public ItemAttachmentBinding binding;
    public AttachmentViewHolder(ItemAttachmentBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
