/*
 * Connects the video player layout to VideoPlayerBinding. A static id-to-slot table lets
 * mapBindings find the player view, progress bar, thumbnail and play button, and the root frame
 * layout takes slot 0. No variables or expressions exist, so binding only sets and clears one
 * dirty bit.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.zenvanex.zenvanex.R;

public final class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts below: 1 the player view, 2 the progress bar, 3
        // the thumbnail, 4 the play button.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.thumbnailImage, 3);
        sViewsWithIds.put(R.id.exo_play_temp, 4);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public VideoPlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus the four ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageButton) bindings[4]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        // The root frame layout from slot 0 is kept only as a private field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so only the pending flag is cleared.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
