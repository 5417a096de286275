/*
 * Holds the four views of the player screen as public final fields: the comment area, the detail
 * area, the PlayerView and the toolbar. No variables are bound, and the 0 passed to the superclass
 * means no observable fields are tracked.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.view.customviews.PlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout commentWrapper;
    @NonNull
    public final FrameLayout detailWrapper;
    @NonNull
    public final PlayerView mPlayer;
    @NonNull
    public final MyToolbar toolbar;

    protected PlayerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout commentWrapper, FrameLayout detailWrapper, PlayerView mPlayer, MyToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.commentWrapper = commentWrapper;
        this.detailWrapper = detailWrapper;
        this.mPlayer = mPlayer;
        this.toolbar = toolbar;
    }
}
