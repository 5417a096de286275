package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.view.View;

import ir.zenvanex.zenvanex.mvvm.callbacks.IndexListener;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.OnItemClickListener;

/**
 * Tap on a track: stores its index as the selection, clears the chosen download quality,
 * notifies the track listeners and then redraws.
 */
final class TrackSelectListener implements OnItemClickListener {
    final BookDetailFragment fragment;

    TrackSelectListener(BookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int index) {
        // The rows show the attachments reversed, so a row position counts from the last one.
        index = this.fragment.content.getAttachmentList().size() - 1 - index;
        this.fragment.selectedIndex = index;
        // a new track starts with no download quality chosen
        this.fragment.selectedMenuIndex = -1;
        // trackListeners stays null until addTrackListener has been called at least once.
        for (IndexListener listener : this.fragment.trackListeners) {
            listener.onIndexSelected(index);
        }
        this.fragment.updateUi();
    }
}
