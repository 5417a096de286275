/*
 * Slider page for the image slider, showing a book's title, thumbnail and like count from a
 * Content item. bundle must be called first with a "content" parcelable, which getView then reads
 * to bind the inflated layout.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.BookSliderBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.Content;

/**
 * This is slider view that show book details
 */
public final class BookSliderView extends BaseSliderView {
    private Content content;

    /**
     * Constructor
     */
    public BookSliderView(Context context) {
        super(context);
    }

    @Override
    public final BaseSliderView bundle(Bundle b) {
        // Fails at once when the key is absent, rather than later when the view is built.
        if (!b.containsKey("content")) {
            throw new NullPointerException("you should add content to Bundle");
        }

        content = b.getParcelable("content");
        return super.bundle(b);
    }

    /**
     * load your view layout into BaseSliderView
     *
     * @return return layout that you want to show
     */
    @Override
    public final View getView() {
        if (content == null) {
            throw new NullPointerException("Please sendName Content item as bundle parcelable extra");
        }

        // Inflated without a parent, so the slider attaches it itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_slider, null);
        BookSliderBaseBinding binding = BookSliderBaseBinding.bind(view);

        binding.titleText.setText(content.getTitle());

        // The image URL and placeholder are set before bindEventAndShow, which loads the image
        // into the thumbnail view.
        image(content.getThumbImage());
        empty(R.drawable.placeholder);

        // The count is shown as a decimal string on the button.
        binding.likeButton.setText(String.valueOf(content.getLikeCount()));

        bindEventAndShow(view, binding.thumbnail);
        return view;
    }
}
