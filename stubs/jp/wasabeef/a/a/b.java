/* Stand-in for one of recyclerview-animators 2.x's AnimationAdapter subclasses (not served; ProGuard name `b`, e.g. AlphaInAnimationAdapter): animates nothing. */
package jp.wasabeef.a.a;

import android.support.v7.widget.RecyclerView;

public class b extends a_2 {

    public b(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
