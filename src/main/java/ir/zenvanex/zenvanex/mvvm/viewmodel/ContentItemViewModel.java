/*
 * Data-binding view model for one Content row. It exposes counts and price as display strings,
 * loads images through Glide, and on click opens either the video or the news screen depending on
 * the content type.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.ContentType;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleNewsActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleVideoActivity;

public final class ContentItemViewModel extends BaseObservable {
    public Content content;

    public ContentItemViewModel(Content content) {
        this.content = content;
    }

    /**
     * Static so binding code can call it without an instance; decodes the image as a bitmap,
     * center-crops it to the ImageView and skips the fade animation.
     */
    public static void loadImage(ImageView view, String imageUrl) {
        Glide.with(view.getContext()).load(imageUrl).asBitmap()
                .transform(new CenterCrop(view.getContext()))
                .dontAnimate().into(view);

    }

    public final String getCommentCountText() {
        return String.valueOf(content.getCommentCount());
    }

    public final String getLikeCountText() {
        return String.valueOf(content.getLikeCount());
    }

    public final String getPriceText() {
        // Example: price 1500 gives "1500"; a price of 0 or below shows the fixed label instead of
        // a number.
        return content.getPrice() > 0 ? String.valueOf(content.getPrice()) : "رایگان";
    }

    /**
     * Video items pass only their ID and type as extras, news items pass the whole Content object,
     * and any other type does nothing on click.
     */
    public final void onItemClick(View view) {
        Context c = view.getContext();
        if (content.getType() == ContentType.VIDEO.getValue()) {
            Intent intent = new Intent(c, SingleVideoActivity.class);
            intent.putExtra("id", content.getContentID());
            intent.putExtra("type", content.getType());
            c.startActivity(intent);
        } else if (content.getType() == ContentType.NEWS.getValue()) {
            Intent intent = new Intent(c, SingleNewsActivity.class);
            intent.putExtra("news", content);
            c.startActivity(intent);
        }
    }
}
