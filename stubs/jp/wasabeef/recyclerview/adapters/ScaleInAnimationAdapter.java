/* Stand-in for recyclerview-animators 2.x's ScaleInAnimationAdapter (not served): animates nothing. */
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;

/**
 * Scales nothing, unlike the real class.
 */
public class ScaleInAnimationAdapter extends AnimationAdapter {

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
