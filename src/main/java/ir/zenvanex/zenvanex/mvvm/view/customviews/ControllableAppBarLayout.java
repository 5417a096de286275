/*
 * An AppBarLayout that tracks whether it is expanded, collapsed or in between, tells an optional
 * listener when that changes, and can run a deferred scroll action through its CoordinatorLayout
 * behavior. Attaching checks the parent and registers this view for its own offset changes.
 * Measuring caches the behavior. A pending action runs on the first draw, or on a later layout
 * with a non-zero size, and is then cleared. The state comes only from the vertical offsets the
 * AppBarLayout reports.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout.Behavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

public class ControllableAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    private Behavior                          behavior;
    private SheetState                        state;
    private OnStateChangeListener             stateChangeListener;
    /**
     * Held weakly so this view does not keep its parent alive; each use in applyPendingAction
     * checks get() for null first.
     */
    private WeakReference<CoordinatorLayout>  coordinatorRef;

    /**
     * Holds a PendingAction code, where NONE means nothing is waiting; any other value is consumed
     * once by applyPendingAction.
     */
    private int     pendingAction = PendingAction.NONE;
    /**
     * Set by the first onDraw; until then onLayout leaves any pending action alone.
     */
    private boolean firstDrawDone = false;

    public ControllableAppBarLayout(Context context) {
        super(context);
    }

    public ControllableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both checks are needed: onMeasure reads the behavior from
        // CoordinatorLayout.LayoutParams, and the parent is cast to CoordinatorLayout just below.
        if (!(getLayoutParams() instanceof CoordinatorLayout.LayoutParams)
                || !(getParent() instanceof CoordinatorLayout)) {
            throw new IllegalStateException("ControllableAppBarLayout must be a direct child of CoordinatorLayout.");
        }
        coordinatorRef = new WeakReference<>((CoordinatorLayout) getParent());

        addOnOffsetChangedListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Looked up only once; later measures reuse the cached behavior that applyPendingAction
        // calls into.
        if (behavior == null)
            behavior = (Behavior) ((CoordinatorLayout.LayoutParams)getLayoutParams()).getBehavior();
    }
    @Override
    public void onLayout (boolean changed, int l,int t,int r,int b) {
        super.onLayout(changed,l,t,r,b);

        // A pending action runs only when the laid-out view has positive width and height and has
        // drawn once, so the getHeight() used by the actions is a real size.
        if ((r - l) > 0 && (b - t) > 0 && firstDrawDone && pendingAction != PendingAction.NONE)
            applyPendingAction();

    }
    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        if (!firstDrawDone) {
            firstDrawDone = true;
            if (pendingAction != PendingAction.NONE)
                applyPendingAction();
        }
    }
    private synchronized void applyPendingAction() {

        // The code is mapped through PendingActionSwitchMap.CASES at pendingAction - 1, so a code
        // of 1 reads the first entry; the mapped value picks one of four behavior calls.
        switch (PendingActionSwitchMap.CASES[pendingAction - 1]) {
            // Passes the full height as the vertical pre-scroll distance, with a fresh two-element
            // array for the consumed amounts.
            case 1:
                if (coordinatorRef.get() != null)
                    behavior.onNestedPreScroll(coordinatorRef.get(),
                            this, null, 0, getHeight(), new int[]{ 0, 0});
                break;

            // Flings with a vertical velocity equal to the height and reports the fling as
            // consumed.
            case 2:
                if (coordinatorRef.get() != null)
                    behavior.onNestedFling(coordinatorRef.get(),
                            this, null, 0, getHeight(), true);
                break;

            // Resets the offset to 0, the offset onOffsetChanged treats as expanded.
            case 3:
                if (coordinatorRef.get() != null)
                    behavior.setTopAndBottomOffset(0);
                break;
            // Flings with a velocity of -5 times the height, not consumed; for a 200 px bar that
            // is -1000.
            case 4:
                if (coordinatorRef.get() != null)
                    behavior.onNestedFling(coordinatorRef.get(),
                            this, null, 0, -getHeight() * 5, false);
                break;
            default:
                break;
        }
        // Cleared after every case, so each assigned action runs at most once.
        pendingAction = PendingAction.NONE;
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stays null, meaning no listener call, unless a listener is set and the state differs
        // from the last one.
        SheetState newState = null;
        // An offset of 0 means fully expanded, and an offset whose size reaches the total scroll
        // range means collapsed; anything between is IDLE. The state is updated whether or not a
        // listener is set, and a listener hears each change.
        if (verticalOffset == 0) {
            if (stateChangeListener != null && state != SheetState.EXPANDED)
                newState = SheetState.EXPANDED;

            state = SheetState.EXPANDED;
        }
        else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (stateChangeListener != null && state != SheetState.COLLAPSED)
                newState = SheetState.COLLAPSED;

            state = SheetState.COLLAPSED;
        }
        else {
            if (stateChangeListener != null && state != SheetState.IDLE)
                newState = SheetState.IDLE;

            state = SheetState.IDLE;
        }
        if (newState != null)
            stateChangeListener.onStateChange(newState);
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }
    public SheetState getState() {
        return state;
    }

}
