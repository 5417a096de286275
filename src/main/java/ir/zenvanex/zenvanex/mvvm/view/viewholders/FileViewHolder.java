/*
 * Row for one download in a list. bindView fills the title, loads the thumbnail with Glide and
 * shows a tick for a finished download, keeping the item and position for clicks. onClick forwards
 * a tap on the container to the adapter's item listener only when that download has finished.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ItemBinding;
import ir.zenvanex.zenvanex.mvvm.model.FilesBean;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingViewHolder;

public class FileViewHolder extends BindingViewHolder implements View.OnClickListener {
    private FilesBean file;

    private int position;
    public FileViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context mContext, Object item, final int position) {
        this.position=position;
        ItemBinding downloadProgressItemBinding= (ItemBinding)binding;
        // Items of any other type leave the row unchanged and set no click handler.
        if (item instanceof FilesBean) {
            file = (FilesBean) item;
            downloadProgressItemBinding.title.setText(file.getAttachmentTitle());
            Glide.with(mContext)
                        .load(file.getThumbnail())
                        .dontAnimate()
                        .into(downloadProgressItemBinding.contentImage);
            int status = file.getStatus();
            // Only the finished state sets an icon. Other states keep whatever image the layout or
            // an earlier bind of this recycled row left.
            if (status == FilesBean.DOWNLOADED) {
                downloadProgressItemBinding.status.setImageResource(R.drawable.ic_action_tick);
            }
            downloadProgressItemBinding.container.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.container) {
            // Taps on unfinished or failed downloads are dropped here, so the listener never gets
            // a file that is not complete.
            if (file.getStatus() == FilesBean.DOWNLOADED) {
                clickListener.onItemClick(v, position);
            }
        }
    }

}
