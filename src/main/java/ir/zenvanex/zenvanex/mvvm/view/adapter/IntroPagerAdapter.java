/*
 * Supplies a fixed set of intro pages to a ViewPager. Each page's image, text and title come from
 * a hard-coded list of IntroModel entries. instantiateItem inflates a page layout, fills it, adds
 * it to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem rely on that identity.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.IntroModel;
import ir.zenvanex.zenvanex.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public final class IntroPagerAdapter extends PagerAdapter {
    /**
     * Derived from the screen width in the constructor.
     */
    private int itemWidth = 0;
    private LayoutInflater inflater;
    /**
     * Arrays.asList gives a fixed-size list, so the page count is set here. The third entry passes
     * one string after its image instead of two.
     */
    private List<IntroModel> intros = Arrays.asList(
            new IntroModel(
                    R.drawable.first_pic,
                    "\u062f\u0627\u0634\u062a\u0646 \u06cc\u06a9 \u0627\u0646\u062f\u0627\u0645 \u0632\u06cc\u0628\u0627 \u0627\u062d\u0633\u0627\u0633 \u062e\u0648\u0628\u06cc \u0628\u0647 \u0634\u0645\u0627 \u0645\u06cc \u062f\u0647\u062f\u0633\u0628\u0628\n \u0645\u06cc \u0634\u0648\u062f \u06a9\u0627\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647\u062a\u0631 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.\u0628\u0627 \u0633\u0627\u062f\u0647 \u062a\u0631\u06cc\u0646 \u0631\u0648\u0634\u0647\u0627\n \u0648 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062f\u0627\u0645\u06cc \u0632\u06cc\u0628\u0627 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f",
                    "\u062a\u0646\u0627\u0633\u0628 \u0627\u0646\u062f\u0627\u0645"
            ),
            new IntroModel(
                    R.drawable.second_pic,
                    "\u062a\u063a\u0630\u06cc\u0647 \u0633\u0627\u0644\u0645 \u0648 \u0631\u0627\u0647\u06a9\u0627\u0631\u0647\u0627\u06cc \u062f\u0627\u0634\u062a\u0646 \u0631\u0698\u06cc\u0645 \u0633\u0627\u0644\u0645 \u0648 \u0686\u06af\u0648\u0646\u0647 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u0645\n \u062a\u063a\u0630\u06cc\u0647 \u0633\u0627\u0644\u0645\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u0645 \u0648  \u062a\u063a\u06cc\u06cc\u0631 \u0639\u0627\u062f\u0627\u062a \u063a\u0630\u0627\u06cc\u06cc \u062e\u0627\u0646\u0648\u0627\u062f\u0647\n \u0648 \u062a\u063a\u06cc\u06cc\u0631 \u0631\u0698\u06cc\u0645 \u063a\u0630\u0627\u06cc\u06cc \u062e\u0627\u0646\u0648\u0627\u062f\u0647 \u0628\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0633\u06cc\u0628",
                    "\u062a\u063a\u0630\u06cc\u0647 \u0633\u0627\u0644\u0645"
            ),
            new IntroModel(
                    R.drawable.third_pic,
                    "\u0628\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u062f\u0631 \u0633\u0627\u0645\u0627\u0646\u0647 \u0633\u0644\u0627\u0645\u062a \u0633\u06cc\u0628 \u0641\u0631\u0635\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 48 \u0633\u0627\u0639\u062a\u0647 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u06cc\u0631\u0627\u0646\u0633\u0644 \u0641\u0631\u0627\u0647\u0645 \u0645\u06cc\u0634\u0648\u062f. \u067e\u0633 \u0627\u0632 \u0622\u0646 \u0628\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0634\u0634\u0635\u062f \u062a\u0648\u0645\u0627\u0646 \u0628\u0647 \u062a\u0645\u0627\u0645 \u0645\u062d\u062a\u0648\u0627\u06cc \u0627\u06cc\u0646 \u0633\u0627\u0645\u0627\u0646\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u062f\u0627\u0634\u062a"
                    ),
            new IntroModel(
                    R.drawable.fifth_pic,
                    "\u0634\u0645\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0645\u0646\u0648\u06cc \u062f\u0627\u062e\u0644 \u0627\u067e \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc\n \u062e\u0648\u062f \u0631\u0627 \u062f\u0631\u0633\u0631\u0648\u06cc\u0633 \u0633\u06cc\u0628\u060c \u0628\u0627 \u0632\u062f\u0646 \u06a9\u0645\u0647\n \u0644\u063a\u0648 \u0627\u0634\u062a\u0631\u0627\u06a9 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                    "\u0644\u063a\u0648 \u0639\u0636\u0648\u06cc\u062a"
            ),
            new IntroModel(
                    R.drawable.fourth_pic,
                    "\u067e\u0632\u0634\u06a9\u06cc \u06cc\u06a9 \u062f\u0627\u0646\u0634 \u06a9\u0627\u0631\u0628\u0631\u062f\u06cc \u0627\u0633\u062a\u060c \u0647\u062f\u0641 \u0622\u0646 \u062d\u0641\u0638 \u0648 \u0627\u0631\u062a\u0642\u0627\u0621 \u062a\u0646\u062f\u0631\u0633\u062a\u06cc\u060c\n \u062f\u0631\u0645\u0627\u0646 \u0628\u06cc\u0645\u0627\u0631\u06cc\u200c\u0647\u0627 \u0648 \u0628\u0627\u0632\u062a\u0648\u0627\u0646\u06cc \u0622\u0633\u06cc\u0628\u200c\u062f\u06cc\u062f\u06af\u0627\u0646 \u0627\u0633\u062a. \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646\n \u0633\u06cc\u0628 \u0645\u0627 \u0628\u0647 \u0628\u0631\u0631\u0633\u06cc \u0628\u0631\u062e\u06cc \u0627\u0632 \u0627\u06cc\u0646 \u0645\u0648\u0627\u0631\u062f \u067e\u0631\u062f\u0627\u062e\u062a\u0647 \u0627\u06cc\u0645",
                    "\u0622\u0631\u0627\u0645\u0634"
            )

    );

    public IntroPagerAdapter(Context context) {
        // Obtains the inflater through the system service, so the inflater is tied to the context
        // passed in.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales the screen width by 1.1 and truncates. For example, a 1080 px wide display gives
        // 1188.
        itemWidth = (int) (displayMetrics.widthPixels * 1.1);
    }

    @Override
    public final int getCount() {
        return intros.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflates without attaching (false) because the view is added to the container explicitly
        // below.
        View view = inflater.inflate(R.layout.pager_item, container, false);
        IntroModel pageItem = intros.get(position);
        // Makes the image fill the page's FrameLayout, replacing whatever size the layout
        // declared.
        view.findViewById(R.id.image_intro).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A zero duration applies the 15 dp upward shift immediately, without a visible animation.
        view.findViewById(R.id.image_intro).animate().translationY(-AppUtils.dpToPx(view.getContext(), 15.0F)).setDuration(0).start();
        ((TextView) view.findViewById(R.id.text_intro)).setText(pageItem.getText());
        ((TextView) view.findViewById(R.id.text_title)).setText(pageItem.getTitle());
        ((ImageView) view.findViewById(R.id.image_intro)).setImageResource(pageItem.getImage());
        // PagerAdapter requires instantiateItem to add the page to the container itself. The
        // returned view is the key that isViewFromObject and destroyItem receive.
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Works because the key returned by instantiateItem is the page view itself.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matches by identity with the view that instantiateItem returned.
        return view == object;
    }
}
