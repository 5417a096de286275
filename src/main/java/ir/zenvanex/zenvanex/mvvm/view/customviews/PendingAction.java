package ir.zenvanex.zenvanex.mvvm.view.customviews;

/**
 * Scroll actions ControllableAppBarLayout can queue until it has been drawn. The actions count
 * from 1, so an action minus 1 indexes PendingActionSwitchMap.CASES.
 */
final class PendingAction {
    /**
     * NONE has no slot in the switch map, so check it before indexing, since 0 - 1 = -1.
     */
    static final int NONE = 0;
    static final int COLLAPSE = 1;
    static final int COLLAPSE_ANIMATED = 2;
    static final int EXPAND = 3;
    static final int EXPAND_ANIMATED = 4;

    private PendingAction() {
    }
}
