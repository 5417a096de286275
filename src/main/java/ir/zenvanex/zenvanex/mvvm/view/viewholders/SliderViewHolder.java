/*
 * Image slider row for the home list. The constructor inflates the slider layout and adds up to
 * five slides, each carrying its Content in a bundle. It then sets the page transformer, the
 * indicator, the description animation and a 4000 ms cycle. A slide click reads that Content back
 * and opens either the video screen or the news screen. The context must be a MainActivity,
 * because the click handler casts it.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.SliderViewHolderBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleNewsActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleVideoActivity;
import ir.zenvanex.zenvanex.mvvm.view.customviews.BookSliderView;

import java.util.ArrayList;

public final class SliderViewHolder extends RecyclerView.ViewHolder implements BaseSliderView.OnSliderClickListener {
    private Context context;

    public SliderViewHolder(Context mContext, ViewGroup parent , ArrayList<Content> slider) {
        super(LayoutInflater.from(mContext)
                .inflate(R.layout.slider_viewholder, parent, false));
        this.context=mContext;
        SliderViewHolderBaseBinding sliderBinding=SliderViewHolderBaseBinding.bind(itemView);
        // The count is capped at 5. A list of 8 contents gives slides for indices 4 down to 0; a
        // list of 3 gives indices 2 down to 0.
        int slideCount = Math.min(5 , slider.size());
        // Slides are added from the highest index down, so the slide added last holds content
        // index 0.
        for (int i = slideCount - 1; i >= 0; i--) {
            BookSliderView sliderView = new BookSliderView(mContext);
            sliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
            Bundle bundle = new Bundle();
            bundle.putParcelable("content", slider.get(i));
            sliderView.bundle(bundle);
            sliderView.setOnSliderClickListener(this);
            sliderBinding.sliderLayout.addSlider(sliderView);
        }
        sliderBinding.sliderLayout.setPresetTransformer(SliderLayout.Transformer.DepthPage);
        sliderBinding.sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderBinding.sliderLayout.setCustomAnimation(new DescriptionAnimation());
        sliderBinding.sliderLayout.setDuration(4000);
        // With five slides, position 4 is the last one added, built from content index 0, so the
        // first content is shown first.
        sliderBinding.sliderLayout.setCurrentPosition(slideCount - 1);
    }

    @Override
    public final void onSliderClick(BaseSliderView slider) {
        Bundle extra = slider.getBundle();
        Content content;
        // Slides without a bundle are ignored.
        if (extra != null) {
            MainActivity mainActivity = (MainActivity) context;
            content = extra.getParcelable("content");
            // type 2 is a video
            if(content.getType()==2){
                // The video screen gets only the content id and type as extras. The news branch
                // instead passes the whole Content parcel.
                Intent intent = new Intent(mainActivity, SingleVideoActivity.class);
                intent.putExtra("id" , content.getContentID());
                intent.putExtra("type" , content.getType());
                mainActivity.startActivity(intent);
            }else{
                Intent intent = new Intent(mainActivity, SingleNewsActivity.class);
                intent.putExtra("news" , content);
                mainActivity.startActivity(intent);
            }
        }
    }
}
