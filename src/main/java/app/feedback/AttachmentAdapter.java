/*
 * Shows the feedback attachments as a list, reading each row straight from the view model's model
 * state. Row i pairs entry i of the attachment URIs with entry i of the resolved file paths, so
 * both lists must keep the same length and order. A removal drops the same index from both lists
 * and then tells the list to redraw.
 */
package app.feedback;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;
import app.databinding.ItemAttachmentBinding;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    private FeedbackViewModel viewModel;

    public AttachmentAdapter(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        ItemAttachmentBinding binding = holder.binding;
        // The same index goes into both lists, so a paths list shorter than the URI list would
        // throw here.
        Uri uri = viewModel.getModelState().getAttachments().get(position);
        String path = viewModel.getModelState().getAttachmentPaths().get(position);
        binding.setItem(new AttachmentItem(position, uri, path, viewModel));
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAttachmentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),R.layout.item_attachment,parent,false);
        return new AttachmentViewHolder(binding);
    }

    public void removeItem(int position) {
        // The row count is read from the URI list, so both lists lose this index before any notify
        // call runs.
        Uri uri = viewModel.getModelState().getAttachments().get(position);
        viewModel.getModelState().getAttachments().remove(position);
        viewModel.getModelState().getAttachmentPaths().remove(position);

        notifyItemChanged(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, viewModel.getModelState().getAttachments().size());
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it shifts whenever an earlier row is removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return viewModel.getModelState().getAttachments().size();
    }

}
