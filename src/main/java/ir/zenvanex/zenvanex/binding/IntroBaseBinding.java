/*
 * Abstract data-binding base for the intro screen layout. It keeps final references to the pager,
 * the dot indicator, the back and next buttons and their frames, plus a presenter slot that a
 * concrete subclass fills. The subclass resolves each view and passes it up through the
 * constructor, so these fields never change after construction.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.Dots;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.viewmodel.LoginPresenter;

public abstract class IntroBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout buttonsFrame;

    @NonNull
    public final Dots dots;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final MyButton slideBackButton;

    @NonNull
    public final MyButton slideNextButton;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written by the subclass in setVariable; nothing in this class reads it, and it stays null
     * until a presenter is set.
     */
    protected LoginPresenter viewModel;

    protected IntroBaseBinding(android.databinding.DataBindingComponent bindingComponent, View view, FrameLayout rootFrame,
                               LinearLayout buttonsFrame, Dots dots, FrameLayout mainFrame,
                               MyButton slideBackButton, MyButton slideNextButton, ViewPager viewPager) {
        // The zero tells the data binding base that this layout tracks no observable local fields.
        super(bindingComponent, view, 0);
        this.rootFrame = rootFrame;
        this.buttonsFrame = buttonsFrame;
        this.dots = dots;
        this.mainFrame = mainFrame;
        this.slideBackButton = slideBackButton;
        this.slideNextButton = slideNextButton;
        this.viewPager = viewPager;
    }

}
