package net.melsafen.jhub.resources;

/**
 * Style resource ids (type 0x7f11), pinned in res/values/public.xml so the generated R.style
 * values equal them.
 */
public final class Styles {

    /**
     * Assigned in a static block, so callers read it at runtime rather than inlining it.
     */
    public static final int dialogpal_theme;

    static {
        // 2131821043 is 0x7f1101f3.
        dialogpal_theme = 2131821043;
    }
}
