package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.PlayerBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.callbacks.IndexListener;
import ir.zenvanex.zenvanex.mvvm.callbacks.RangeListener;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.fragment.BookDetailFragment;
import ir.zenvanex.zenvanex.mvvm.view.fragment.DetailHost;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListLoader;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListView;

import java.util.ArrayList;

/**
 * Video screen: the player on top and the detail panel below it. The activity is the player's
 * lifecycle owner, so playback pauses and resumes with it.
 */
public final class SingleVideoActivity extends BaseActivity<PlayerBinding>
        implements DetailHost, ContentListView, IndexListener, RangeListener {
    /**
     * Null until the first showContent; track picks select on it.
     */
    Content content;
    ContentListLoader presenter;
    BookDetailFragment detailFragment;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.single_video);

        // Track taps change the played attachment; related-item taps load another content here.
        detailFragment = new BookDetailFragment();
        detailFragment.addTrackListener(this);
        detailFragment.addRelatedContentListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.detailWrapper, detailFragment)
                .commit();

        // Missing "id" or "type" extras default to 0.
        presenter = new ContentListLoader(this, this,
                getIntent().getIntExtra("id", 0), getIntent().getIntExtra("type", 0));
    }

    @Override
    public final void showContent(Content content) {
        this.content = content;
        binding.toolbar.setTitle(content.getTitle());
        // The player keeps the model of the first content, so a later content is selected on it.
        if (binding.mPlayer.content != null)
            binding.mPlayer.content.selectItem(content, 0);
        binding.mPlayer.setContent(content);
        detailFragment.setContent(content);
    }

    @Override
    public final void showContentList(ArrayList<Content> contents) {
        detailFragment.setRelatedContents(contents);
    }

    /**
     * A track was picked in the detail panel: its attachment becomes the played one, and the play
     * button shows again.
     */
    @Override
    public final void onIndexSelected(int index) {
        // This needs showContent to have run, since both the player's model and content are
        // dereferenced here.
        binding.mPlayer.content.selectItem(content, index);
        // The select comes before setContent, as in showContent, so the player picks up the newly
        // selected attachment.
        binding.mPlayer.setContent(content);
    }

    /**
     * A related item was picked: its id and type are loaded on this screen.
     */
    @Override
    public final void onRangeChanged(int contentId, int type) {
        // The results come back through showContent and showContentList, which replace the shown
        // content, title and related list.
        presenter.loadContentList(contentId, type);
    }
}
