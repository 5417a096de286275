package ir.zenvanex.zenvanex.mvvm.view.customviews;

/**
 * Maps a queued PendingAction, at index action - 1, to the case ControllableAppBarLayout runs:
 * 1 collapse, 2 collapse with a fling, 3 expand, 4 expand with a fling.
 */
final class PendingActionSwitchMap {
    /**
     * There is one slot per action after NONE, so a new action needs a larger array and a new
     * case.
     */
    static final int[] CASES = new int[4];

    static {
        CASES[PendingAction.COLLAPSE - 1] = 1;
        CASES[PendingAction.COLLAPSE_ANIMATED - 1] = 2;
        CASES[PendingAction.EXPAND - 1] = 3;
        CASES[PendingAction.EXPAND_ANIMATED - 1] = 4;
    }

    private PendingActionSwitchMap() {
    }
}
