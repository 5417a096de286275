/*
 * A video view that wraps an ExoPlayer instance inside an inflated player layout, with a play
 * overlay, a quality dialog, a full-screen toggle and hardware key handling. The constructor
 * builds the player with an adaptive track selector, styles subtitles, and subscribes to quality
 * choices coming through a shared ContextStore. It also registers for the host's lifecycle when
 * the context is a LifecycleOwner. setContent must run before the play button or quality dialog
 * are used, because both read the ContentViewModel it creates. Pause and stop halt playback,
 * resume restarts it, and destroy releases the player.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.VideoPlayerBinding;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.fragment.VideoQualityDialogFragment;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentViewModel;
import ir.zenvanex.zenvanex.util.ContextStore;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A component for playing videos; it pauses and resumes with its lifecycle owner and handles
 * quality switching, full screen and hardware keys.
 */
public class PlayerView extends FrameLayout implements LifecycleObserver, View.OnClickListener {

    VideoPlayerBinding binding;
    public SimpleExoPlayer  player;
    private DefaultTrackSelector trackSelector;
    /**
     * Created only by the first setContent call; later calls keep this model and refresh only the
     * overlay and thumbnail.
     */
    public ContentViewModel    content;

    /**
     * Mirrors the last value passed to setPlayWhenReady; the lifecycle and play handlers assign it
     * inline.
     */
    private boolean     playWhenReady   = true;
    private boolean     controlsVisible = true;
    /**
     * Toggled by the full-screen button. updateHeight reads it to pick the height, and
     * onQualitySelected reads it to decide whether to hide the system bars.
     */
    private boolean     fullScreen      = false;
    boolean             isReady         = false;
    boolean             isBuffering     = false;

    private View        controlView;
    private ImageView   nextButton, prevButton;
    private ImageView   fullScreenButton;
    private TextView    titleView;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The annotated lifecycle methods below run only when the context is a LifecycleOwner,
        // such as an AppCompatActivity.
        if (context instanceof LifecycleOwner)
            ((LifecycleOwner)context).getLifecycle().addObserver(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with attachToRoot true, so the layout root becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.player_view, this, true);

        // The settings button opens the quality dialog with the constructor's context, which
        // showQualityDialog casts to AppCompatActivity.
        binding.getRoot().findViewById(R.id.settings).setOnClickListener((view1) -> {
            showQualityDialog(context,view1);
        });

        // React to quality selections 150 ms apart on the main thread
        ContextStore.Companion.getStore("selectedQuality").getSubject()
                    .debounce(150, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onQualitySelected);

        // Sizes the inflated root's layout params for the current fullScreen flag, which is false
        // here.
        updateHeight();

        prevButton = binding.getRoot().findViewById(R.id.exo_prev);
        nextButton = binding.getRoot().findViewById(R.id.exo_next);
        // Initialize components
        binding.playerView.requestFocus();

        titleView = binding.getRoot().findViewById(R.id.title);
        controlView = binding.getRoot().findViewById(R.id.control);
        fullScreenButton = binding.getRoot().findViewById(R.id.fullScreen);

        // Create the track selector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive selection picks video tracks from the bandwidth meter's estimates;
        // onQualitySelected later caps it through this same selector's parameters.
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));

        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        // Rewind steps back 15000 ms, which is 15 seconds.
        binding.playerView.setRewindIncrementMs(15000);

        player.addListener(new PlayerEventListener(this));
        binding.playerView.getSubtitleView().setVisibility(VISIBLE);
        // Subtitles use yellow text with an opaque dark grey outline.
        int textColor  = Color.argb(255, 228, 217, 1);
        int backColor  = Color.argb(255, 43, 43, 43);
        Typeface iranSans = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        // Background and window colors are transparent, so only the yellow text and its outline
        // are drawn.
        CaptionStyleCompat style = new CaptionStyleCompat(textColor,
                Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, backColor, iranSans);
        binding.playerView.getSubtitleView().setStyle(style);
        // Subtitle text height is 5% of the player view's height.
        binding.playerView.getSubtitleView().setFractionalTextSize(0.05f);

        // Show player view
        binding.playerView.setVisibility(VISIBLE);
        PlayerAnalyticsListener analyticsListener = new PlayerAnalyticsListener(this);
        player.addAnalyticsListener(analyticsListener);
        // Start playback once ready
        player.setPlayWhenReady(playWhenReady);
        binding.playerView.setPlayer(player);
        binding.playerView.setResizeMode(3);
        player.A();
        // The progress bar is hidden as soon as setup finishes.
        binding.progressBar.setVisibility(GONE);

        // Key listeners
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        // onKey gets events only while the root has focus, which is why it was made focusable in
        // touch mode and given focus just above.
        binding.getRoot().setOnKeyListener((view, keyCode, keyEvent) -> onKey(view, keyCode, keyEvent));

    }

    /**
     * Creates a new dialog fragment on each call and needs content to be set by setContent first.
     */
    private void showQualityDialog(Context context, View view) {
        VideoQualityDialogFragment qualityDialogFragment = new VideoQualityDialogFragment();

        // Publishes the quality list and current index to the qualityList store before the dialog
        // is shown.
        ContextStore.Companion.getStore("qualityList").publishValue(content.qualities, content.selectedIndex);

        if (!qualityDialogFragment.isAdded())
            qualityDialogFragment.show(((AppCompatActivity)context).getSupportFragmentManager(),"quality");
    }
    /**
     * Negative indexes are ignored. The quality flags are moved before the stream changes. For an
     * HLS stream, only the bitrate limit in the track parameters changes; otherwise the media
     * source is rebuilt.
     */
    private void onQualitySelected(kotlin.Pair pair) throws Exception {
        // In full screen, hides the status and navigation bars again with sticky immersive flags
        // before the stream changes.
        if (fullScreen)
            ((Activity)getContext()).getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);


        if (content.qualities != null && content.qualities.size() > 0) {

            // The pair's first item is the chosen index into content.qualities; the second item is
            // not read.
            int index = (Integer) pair.getFirst();

            if (index >= 0) {
                // The old entry is unmarked before the new one is marked, so if the same index is
                // chosen it ends up selected.
                content.qualities.get(content.selectedIndex).setSelected(false);
                content.qualities.get(index).setSelected(true);

                if (content.isHls) {

                    // Rebuild the track selector parameters with the selected bitrate
                    DefaultTrackSelector.Parameters currentParameters = trackSelector.getParameters();
                    DefaultTrackSelector.ParametersBuilder builder =
                            currentParameters.buildUpon();
                    // Caps video at the chosen entry's bitrate while forcing the highest supported
                    // bitrate, so selection takes the highest track under the cap. For example, a
                    // 1500000 cap rules out a 2500000 track.
                    builder.setMaxVideoBitrate(content.qualities.get(index).getBitrate());
                    builder.setForceHighestSupportedBitrate(true);

                    DefaultTrackSelector.Parameters newParameters = builder.build();
                    trackSelector.setParameters(newParameters);
                } else {

                    // Saved because prepare with resetPosition true starts from the beginning; the
                    // seek below restores it.
                    long position = player.getCurrentPosition();

                    ArrayList<com.google.android.exoplayer2.source.MediaSource> sources =
                            content.sources.size() > 0 ? content.sources : null;
                    // When a subtitle source exists it is merged in, so side-loaded subtitles keep
                    // playing with the new video.
                    com.google.android.exoplayer2.source.MediaSource mediaSource =
                            content.subtitleSource == null ?
                                    new MergingMediaSource(new com.google.android.exoplayer2.source.MediaSource[]{
                                            sources.get(index)}) :
                                    new MergingMediaSource(new com.google.android.exoplayer2.source.MediaSource[]{
                                            sources.get(index), content.subtitleSource});

                    // Preparing with resetPosition true also resets the playback state, so the old
                    // stream does not carry over.
                    player.prepare(mediaSource, true);
                    player.seekTo(player.getCurrentWindowIndex(), position);

                }

                // Updated only after the streams have changed, so the unmarking above still used
                // the previous index.
                content.selectedIndex = index;
            }
            // An entry with id 0 at the head is dropped after any selection, as long as the list
            // is not empty; the selected index moves down with the entries after it.
            if (content.qualities.get(0).getId() == 0) {
                // Example: for [id 0, A, B] with selectedIndex 2, removing the head leaves [A, B]
                // with index 1.
                content.qualities.remove(0);
                if (content.selectedIndex > 0)
                    content.selectedIndex--;
            }
        }
    }
    /**
     * Shows the play button, its label and the thumbnail, and routes clicks on the play and
     * full-screen buttons to onClick. Glide loads the thumbnail from the content's thumb image.
     */
    @SuppressLint("CheckResult")
    public void setContent(Content newContent) {


        binding.playButton.setVisibility(VISIBLE);
        binding.getRoot().findViewById(R.id.playLabel).setVisibility(VISIBLE);
        binding.playButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        // Only the first content builds a model; a later call with different content still plays
        // the first one.
        if (content == null)
            content = new ContentViewModel(getContext(), newContent);

        binding.thumbnailImage.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(newContent.getThumbImage())
                .into(binding.thumbnailImage);

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Pauses playback and clears the selectedQuality and subtitleType stores in the shared
        // ContextStore.
        player.setPlayWhenReady(playWhenReady = false);
        ContextStore.Companion.clearStore("selectedQuality");
        ContextStore.Companion.clearStore("subtitleType");

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        player.setPlayWhenReady(playWhenReady = false);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // This is the only lifecycle method that checks player for null.
        if (player != null)
            player.setPlayWhenReady(playWhenReady = true);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After release the player cannot be used again, so this view cannot play any more.
        player.release();
    }
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the height after rotation, for example when full screen switches the
        // orientation.
        updateHeight();
    }
    /**
     * Acts only on key-down events and returns true for every key and action, so all key events
     * reaching the root stop here, including keys not listed.
     */
    private boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_DOWN :
                    adjustVolume(false);
                    break;

                case KeyEvent.KEYCODE_VOLUME_UP:
                    adjustVolume(true);
                    break;

                case KeyEvent.KEYCODE_BACK:
                    // In full screen, Back clicks the full-screen button, which leaves full screen
                    // and rotates; otherwise it goes to the activity's back handling.
                    if (fullScreen)
                        fullScreenButton.performClick();
                    else
                        ((Activity)getContext()).onBackPressed();
                    break;
            }
        }
        return true;
    }
    private void adjustVolume(boolean increase) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Steps the volume of the most relevant stream by one level and shows the system volume
        // UI.
        audioManager.adjustVolume(
                        increase ?
                            AudioManager.ADJUST_RAISE :
                            AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI);
    }
    private void updateHeight() {
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();

        // Outside full screen the height is 9/16 of the screen width: 1080 px wide gives 9720 / 16
        // = 607 px after integer division.
        params.height = fullScreen ?
                getContext().getResources().getDisplayMetrics().heightPixels:
                getContext().getResources().getDisplayMetrics().widthPixels * 9 / 16;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fullScreen : {
                // Only the flag flips here; updateHeight reads it when the configuration next
                // changes.
                fullScreen = !fullScreen;

                // In portrait, switch to landscape
                if (((Activity)getContext()).getRequestedOrientation() ==
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                        getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    ((Activity)getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                }
                // Otherwise go back to portrait
                else {
                    ((Activity)getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


                }

                break;
            }
            case R.id.exo_play_temp :

                // Plays only when the model has a merged source: it hides the play button and
                // label, sets play-when-ready, then prepares without resetting the position.
                if (content.mergedSource != null) {
                    view.setVisibility(GONE);
                    binding.getRoot().findViewById(R.id.playLabel).setVisibility(GONE);
                    player.setPlayWhenReady(playWhenReady = true);
                    player.prepare(content.mergedSource, false);
                }

                break;

        }
    }
}
