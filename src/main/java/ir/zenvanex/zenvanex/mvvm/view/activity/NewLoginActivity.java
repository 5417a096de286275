package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.IntroBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.view.adapter.IntroPagerAdapter;
import ir.zenvanex.zenvanex.mvvm.view.fragment.LoginFragment;

/**
 * Login by phone number: the intro slides with the login form in the main frame, where the code
 * form replaces it once a code is sent.
 */
public final class NewLoginActivity extends BaseActivity<IntroBaseBinding> {
    /**
     * Swaps the login and verify fragments in R.id.mainFrame.
     */
    public FragmentManager fragmentManager;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_new_login);
        // Kept in a field so the fragments can swap the login and verify forms through it.
        fragmentManager = getSupportFragmentManager();

        IntroPagerAdapter adapter = new IntroPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.dots.setStates(adapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(binding, position);
            }
        });
        // Both buttons wrap around, as the dots count positions.
        binding.slideBackButton.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.dots.getPrevPosition()));
        binding.slideNextButton.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.dots.getNextPosition()));

        // After recreation the fragment manager restores whichever form was showing. Replacing it
        // here would drop that form and its input.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.mainFrame, LoginFragment.getInstance(), "login").commit();
        }
    }

    /**
     * Marks the slide's dot: wider and coloured.
     */
    static void selectDot(IntroBaseBinding binding, int position) {
        // The dot group's selected position is set first, so the back and next buttons step from
        // the slide just shown.
        binding.dots.selectedPosition = position;
        // Widths are given in dp. At density 2, the selected dot is 40 px wide and the others 16
        // px.
        float density = binding.getRoot().getResources().getDisplayMetrics().density;
        for (int i = 0; i < binding.dots.getChildCount(); i++) {
            View dot = binding.dots.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.width = (int) ((i == position ? 20 : 8) * density);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(i == position ? R.drawable.circle_selected : R.drawable.circle_gray);
        }
    }

    /**
     * Request 2500 is the starter package purchase; on success it has already stored the session.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2500) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, MainActivity.class).putExtra("firstAttempt", true));
                finish();
            } else if (LoginFragment.getInstance().binding != null) {
                // Without a package the user stays here and may try again.
                LoginFragment.getInstance().binding.loginButton.setEnabled(true);
            }
        }
    }
}
