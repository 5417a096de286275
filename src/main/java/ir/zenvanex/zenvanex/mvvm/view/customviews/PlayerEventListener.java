package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.view.View;

import com.google.android.exoplayer2.af;
import com.google.android.exoplayer2.as;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentViewModel;
import ir.zenvanex.zenvanex.mvvm.model.Quality;
import ir.zenvanex.zenvanex.util.VideoQualities;

import java.util.ArrayList;

/**
 * Class that listen to player events
 */
final class PlayerEventListener implements af {
    /**
     * The callbacks update fields, the view model and the binding views of this player view.
     */
    final PlayerView playerView;

    /**
     * Constructor
     */
    PlayerEventListener(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void a() {
        // Builds the quality list from the player's renderers only for an HLS stream with at most
        // one quality known, so a filled list is kept.
        if (playerView.content.isHls && playerView.content.qualities.size() <= 1) {
            ArrayList<Quality> qualities = new ArrayList<>();
            qualities.clear();
            for (int rendererIndex = 0; rendererIndex < playerView.player.x().b; rendererIndex++) {
                // Renderers whose first entry has c equal to -1 are skipped. Each entry of the
                // rest adds one Quality, with its id from VideoQualities.tierOf.
                if (playerView.player.x().c[rendererIndex].b[0].c != -1) {
                    for (int trackGroupIndex = 0; trackGroupIndex < playerView.player.x().c[rendererIndex].a; trackGroupIndex++) {
                        Quality quality = new Quality();
                        quality.setId(VideoQualities.INSTANCE.tierOf(playerView.player.x().c[rendererIndex].b[trackGroupIndex].l));
                        quality.setBitrate(playerView.player.x().c[rendererIndex].b[trackGroupIndex].c);
                        qualities.add(quality);
                    }
                }
            }
            // An entry with id 0 goes first and is selected, so the default choice leads the list.
            Quality quality = new Quality();
            quality.setId(0);
            quality.setSelected(true);
            qualities.add(0, quality);
            playerView.binding.getRoot().findViewById(R.id.settings).setVisibility(View.VISIBLE);
            ContentViewModel viewModel = playerView.content;
            // The view model's list is refilled in place, so code holding that list object sees
            // the new entries.
            viewModel.qualities.clear();
            viewModel.qualities.addAll(qualities);
        }
    }

    @Override
    public final void a_(int playbackState) {
        // Other state values are ignored. Buffering hides the controls, and no case here shows
        // them again.
        switch (playbackState) {
            case 2: // buffering
                playerView.isBuffering = true;
                playerView.binding.playButton.setVisibility(View.GONE);
                playerView.binding.getRoot().findViewById(R.id.playLabel).setVisibility(View.GONE);
                playerView.binding.progressBar.setVisibility(View.VISIBLE);
                break;
            case 4: // ended
                playerView.isBuffering = false;
                // Clearing the qualities at the end lets a() rebuild them next time, since it only
                // runs with one or no quality.
                if (playerView.content.isHls)
                    playerView.content.qualities.clear();
                playerView.binding.progressBar.setVisibility(View.GONE);
                break;
            case 3: // ready
                playerView.binding.progressBar.setVisibility(View.GONE);
                break;
            case 1: // idle
                playerView.binding.progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void a(as as) {

    }
}
