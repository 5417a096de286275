package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.view.View;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentViewModel;
import ir.zenvanex.zenvanex.mvvm.model.Quality;
import ir.zenvanex.zenvanex.util.VideoQualities;

import java.util.ArrayList;

/**
 * Class that listen to player events
 */
final class PlayerEventListener implements Player.EventListener {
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
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Builds the quality list from the player's track groups only for an HLS stream with at
        // most one quality known, so a filled list is kept.
        if (playerView.content.isHls && playerView.content.qualities.size() <= 1) {
            ArrayList<Quality> qualities = new ArrayList<>();
            qualities.clear();
            for (int groupIndex = 0; groupIndex < playerView.player.getCurrentTrackGroups().length; groupIndex++) {
                // Track groups whose first format has no bitrate are skipped. Each format of the
                // rest adds one Quality, with its id from VideoQualities.tierOf.
                if (playerView.player.getCurrentTrackGroups().get(groupIndex).getFormat(0).bitrate != Format.NO_VALUE) {
                    for (int trackIndex = 0; trackIndex < playerView.player.getCurrentTrackGroups().get(groupIndex).length; trackIndex++) {
                        Quality quality = new Quality();
                        quality.setId(VideoQualities.INSTANCE.tierOf(playerView.player.getCurrentTrackGroups().get(groupIndex).getFormat(trackIndex).height));
                        quality.setBitrate(playerView.player.getCurrentTrackGroups().get(groupIndex).getFormat(trackIndex).bitrate);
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
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Other state values are ignored. Buffering hides the controls, and no case here shows
        // them again.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                playerView.isBuffering = true;
                playerView.binding.playButton.setVisibility(View.GONE);
                playerView.binding.getRoot().findViewById(R.id.playLabel).setVisibility(View.GONE);
                playerView.binding.progressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_ENDED:
                playerView.isBuffering = false;
                // Clearing the qualities at the end lets onTracksChanged rebuild them next time,
                // since it only runs with one or no quality.
                if (playerView.content.isHls)
                    playerView.content.qualities.clear();
                playerView.binding.progressBar.setVisibility(View.GONE);
                break;
            case Player.STATE_READY:
                playerView.binding.progressBar.setVisibility(View.GONE);
                break;
            case Player.STATE_IDLE:
                playerView.binding.progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }
}
