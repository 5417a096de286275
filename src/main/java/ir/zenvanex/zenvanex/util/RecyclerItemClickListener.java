/*
 * Turns touches on a RecyclerView into long-press callbacks that carry the adapter position of the
 * pressed row. The constructor registers this object on the list, and onInterceptTouchEvent feeds
 * every event to a GestureDetector. The detector then calls onLongPress, which finds the row under
 * the touch and informs the listener.
 */
package ir.zenvanex.zenvanex.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemClickListener extends GestureDetector.SimpleOnGestureListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private OnItemLongClickListener listener;
    private final RecyclerView recyclerView;

    public RecyclerItemClickListener(Context context,
                                     final RecyclerView recyclerView,
                                     OnItemLongClickListener listener) {
        this.listener = listener;
        // Because it registers itself, callers only need to construct it. The context must be an
        // Activity for the detector.
        recyclerView.addOnItemTouchListener(this);
        this.gestureDetector = new GestureDetector((Activity) context, this);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        this.recyclerView.getChildAdapterPosition(child);
        return super.onSingleTapConfirmed(event);
    }

    @Override
    public void onLongPress(MotionEvent event) {
        View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        // When no row lies under the press, this is RecyclerView.NO_POSITION, which is still
        // passed on.
        int adapterPos = this.recyclerView.getChildAdapterPosition(child);
        if (this.listener != null) {
            this.listener.onItemLongClick(adapterPos);
        }

        super.onLongPress(event);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        this.gestureDetector.onTouchEvent(e);
        // Returning false lets every event continue to the rows and to scrolling, while the
        // detector only observes them. Because nothing is intercepted, onTouchEvent below is never
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
