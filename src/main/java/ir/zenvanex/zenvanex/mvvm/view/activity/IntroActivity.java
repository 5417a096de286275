package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.IntroBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.view.adapter.IntroPagerAdapter;

/**
 * Intro slides on their own, without the login form; the next button on the last slide closes the
 * screen.
 */
public final class IntroActivity extends BaseActivity<IntroBaseBinding> {
    private IntroPagerAdapter adapter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_new_login);
        // The login form's frame is hidden, so only the slides show.
        binding.mainFrame.setVisibility(View.GONE);

        adapter = new IntroPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // One dot per slide.
        binding.dots.setStates(adapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSlide(position);
            }
        });
        binding.slideBackButton.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.dots.getPrevPosition()));
        // Selecting the first page fires no page change, so the first slide is set up by hand.
        showSlide(0);
    }

    /**
     * Marks the slide's dot and turns the next button into a close button on the last slide.
     */
    private void showSlide(int position) {
        NewLoginActivity.selectDot(binding, position);

        // Only the last position, count - 1, gets the finish listener. With 4 slides, that is
        // position 3.
        if (position == adapter.getCount() - 1) {
            binding.slideNextButton.setOnClickListener(new IntroFinishListener(this));
        } else {
            // The next button's listener is reset on every page change, so leaving the last slide
            // brings back the advancing action.
            binding.slideNextButton.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.dots.getNextPosition()));
        }
    }
}
