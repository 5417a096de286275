package net.melsafen.jhub.resources;

/**
 * Layout resource ids (type 0x7f0c), pinned in res/values/public.xml so the generated R.layout
 * values equal them.
 */
public final class Layouts {

    /**
     * Assigned in a static block, so these are not compile-time constants inlined into callers;
     * they must follow public.xml by hand.
     */
    public static final int dialogpal_alert;
    public static final int inapp_activity;

    static {
        // 2131492925 is 0x7f0c003d and 2131492937 is 0x7f0c0049.
        dialogpal_alert = 2131492925;
        inapp_activity = 2131492937;
    }
}
