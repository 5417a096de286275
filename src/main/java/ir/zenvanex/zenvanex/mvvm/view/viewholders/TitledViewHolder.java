/*
 * Section header row. The constructor attaches the given click listener to the title view. bind
 * sets the header text, stores the tag on the title view and picks the icon.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.SectionHeaderBinding;

public final class TitledViewHolder extends RecyclerView.ViewHolder {
    public final SectionHeaderBinding binding;
    public TitledViewHolder(ViewDataBinding binding, View.OnClickListener listener) {
        super(binding.getRoot());
        this.binding= (SectionHeaderBinding) binding;
        this.binding.sectionTitle.setOnClickListener(listener);
    }

    public final void bind (String text , Object tag , int tagId){
    binding.showMoreText.setText(text);
    binding.sectionTitle.setTag(tag);
    // A tagId of 3 shows the blue category icon; any other value, including 0, shows the blue play
    // icon.
    if (tagId==3){
        binding.icon.setImageResource(R.drawable.category_blue);
    }else {
        binding.icon.setImageResource(R.drawable.ic_play_blue);
    }
     }
}
