/*
 * Shows one content item's details and lets the user pick a track, choose a download quality,
 * download, like, favourite, comment on it and open related items. setContent fills the state and
 * redraws through updateUi, which derives the labels, icons and download controls from content,
 * selectedIndex and selectedMenuIndex. Track taps go through TrackSelectListener and quality
 * choices through QualityMenuClickListener; both write this fragment's package-level fields and
 * then call updateUi again. Like and favourite taps change content and the icons at once and only
 * then send the request to the server. onCreate must have built the adapters and onCreateView the
 * binding before setContent runs.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.FragmentDetailBinding;
import ir.zenvanex.zenvanex.mvvm.callbacks.IndexListener;
import ir.zenvanex.zenvanex.mvvm.callbacks.RangeListener;
import ir.zenvanex.zenvanex.mvvm.model.Attachment;
import ir.zenvanex.zenvanex.mvvm.model.AttachmentQuality;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.FilesBean;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.AddToFavFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.BookLikeFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.RemoveFromFavFactory;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.OnItemClickListener;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.AttachmentViewHolder;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.util.download.DownloadHelper;
import ir.zenvanex.zenvanex.util.download.DownloadProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class BookDetailFragment extends Fragment implements View.OnClickListener,
        OnItemClickListener {
    /**
     * Copy of the content's attachments in reverse order, backing the track list;
     * TrackSelectListener maps a row position back with size - 1 - position, so row 0 of 3 tracks
     * is attachment 2.
     */
    private ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Backs the related list; the adapter holds this same instance, so setRelatedContents refills
     * it in place and notifies instead of replacing it.
     */
    private ArrayList<Content> relatedContents = new ArrayList<>();
    FragmentDetailBinding binding;
    Content content;
    /**
     * File the cancel button acts on: the last file of the selected track after setContent, or the
     * file picked in the quality menu.
     */
    FilesBean selectedFile;
    /**
     * Index of the chosen track in content's attachment list in its original order; reset to 0
     * when a related item is opened.
     */
    int selectedIndex = 0;
    /**
     * Index into the chosen track's files of the quality picked from the popup menu, or -1 while
     * none is picked, in which case updateUi leaves the download controls untouched.
     */
    int selectedMenuIndex = -1;
    /**
     * Attachment whose files were offered in the quality menu; set when the menu opens and read
     * when an item is picked.
     */
    Attachment selectedAttachment;
    private BindingAdapter trackAdapter;
    /**
     * Process-wide DownloadHelper shared with QualityMenuClickListener, which enqueues through its
     * manager, and with the cancel button, which removes from it.
     */
    DownloadHelper downloadManager;
    List<IndexListener> trackListeners;
    private List<RangeListener> relatedContentListeners;
    private BindingAdapter relatedAdapter;
    /**
     * Quality id and label pairs of the current content, used to title the quality menu items.
     */
    private List<AttachmentQuality> qualities;
    private DetailHost callbacks;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Creates the shared DownloadHelper on first use only; later fragments reuse the instance
        // built with the first activity.
        if (DownloadHelper.instance == null)
            DownloadHelper.instance = new DownloadHelper(activity);
        downloadManager = DownloadHelper.instance;

        // Adapters are built here, before any view exists, because setContent notifies
        // trackAdapter; track rows report taps to TrackSelectListener, related rows to this
        // fragment's onItemClick.
        trackAdapter = new BindingAdapter(
                getActivity(), attachments, AttachmentViewHolder.class, new TrackSelectListener(this), new int[]{R.layout.tracks_viewholder});
        relatedAdapter = new BindingAdapter(
                getActivity(), relatedContents, ContentViewHolder.class, this, new int[]{R.layout.book_viewholder_parent_wide});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false);
        // Every button routes to onClick, which tells them apart by view id.
        binding.downloadButton.setOnClickListener(this);
        binding.btnLike.setOnClickListener(this);
        binding.btnComment.setOnClickListener(this);
        binding.btnFav.setOnClickListener(this);
        binding.btnShopping.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        // Stops the related list from scrolling on its own so it moves together with the rest of
        // the detail page.
        binding.relatedList.setNestedScrollingEnabled(false);

        return binding.getRoot();
    }

    /**
     * Redraws from content, selectedIndex and selectedMenuIndex; it needs the binding and a
     * content that has an attachment at selectedIndex, since the files lookup below indexes it
     * directly.
     */
    final void updateUi() {
        binding.titleText.setText(content.getTitle());
        // Any positive price shows the non-free label; zero or a negative price shows the free
        // label.
        if (content.getPrice() > 0)
            binding.priceText.setText(getString(R.string.nonFree));
        else binding.priceText.setText(getString(R.string.free));
        binding.likeCountText.setText(String.format("%d", content.getLikeCount()));
        binding.commentCountText.setText(String.format("%d", content.getCommentCount()));
        // The body is HTML, so its tags are rendered rather than shown as text.
        binding.bodyText.setText(Html.fromHtml(content.getBody()));

        binding.trackList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                true));
        binding.trackList.setAdapter(trackAdapter);

        binding.relatedList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                true));
        binding.relatedList.setAdapter(relatedAdapter);

        // Files of the selected track; selectedMenuIndex indexes this list.
        List<FilesBean> files = content.getAttachmentList()
                .get(selectedIndex).getFiles();

        boolean isBuyed = content.isAvailable();
        if (content.isLikeStatus()) {
            binding.btnLike.setImageResource(R.drawable.heart_filled);
        } else {
            binding.btnLike.setImageResource(R.drawable.ic_heart_black);
        }

        if (content.isFavoriteStatus()) {
            binding.btnFav.setImageResource(R.drawable.ic_star_blue_24dp);
        } else {
            binding.btnFav.setImageResource(R.drawable.ic_fav_black);
        }

        // Without a chosen quality the download controls keep whatever state they already had.
        if (selectedMenuIndex == -1)
            return;
        FilesBean filesBean = files.get(selectedMenuIndex);
        // A downloaded file hides the download button.
        switch (filesBean.getStatus()) {
            // Not downloaded: shows the button with its icon and label and hides the progress
            // indicator.
            case FilesBean.NOT_DOWNLOADED: {
                binding.downloadButton.setVisibility(View.VISIBLE);
                binding.downloadIcon.setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.downloadLabel).setVisibility(View.VISIBLE);
                binding.downloadingIndicator.setVisibility(View.GONE);
                break;
            }
            case FilesBean.DOWNLOADED: {
                binding.downloadButton.setVisibility(View.GONE);
                break;
            }

            // Downloading: swaps icon and label for a determinate progress bar with a 0 to 100
            // range, then follows the download by its id.
            case FilesBean.DOWNLOADING: {
                binding.downloadingIndicator.setVisibility(View.VISIBLE);
                binding.downloadIcon.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.downloadLabel).setVisibility(View.GONE);
                binding.progressBar.setIndeterminate(false);
                binding.progressBar.setMax(100);

                // DownloadProgress runs on a new thread and its values are delivered on the main
                // thread, where ProgressSubscriber sets the bar.
                Observable.create(new DownloadProgress(downloadManager,
                        filesBean.getDownloadId()))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber(this));
            }
        }

    }

    public final void setContent(Content content) {
        // Null is ignored and leaves the previous content shown.
        if (content == null)
            return;
        this.content = content;
        // Refills the track list in place and reverses it, so adapter position 0 is the last
        // attachment.
        this.attachments.clear();
        attachments.addAll(content.getAttachmentList());

        Collections.reverse(attachments);
        trackAdapter.notifyDataSetChanged();

        qualities = content.getAttachmentQuality();
        // Content with no attachments stores the lists but skips the redraw, since updateUi would
        // index attachment selectedIndex.
        if (content.getAttachmentList().size() > 0) {
            List<FilesBean> fileList = content.getAttachmentList()
                    .get(selectedIndex)
                    .getFiles();

            // The last file of the selected track becomes the default selectedFile, so the track
            // needs at least one file; for files [a, b, c], c is chosen.
            selectedFile = fileList.get(fileList.size() - 1);

            // Any exception from changing the file list is printed and the redraw still runs.
            try {
                fileList.remove(fileList.size() - 1);
                fileList.add(selectedFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateUi();
        }
    }

    /**
     * Requires content to be set, since each related id is compared with it; the current item is
     * dropped from the related items.
     */
    public final void setRelatedContents(ArrayList<Content> relatedContents) {
        this.relatedContents.clear();
        this.relatedContents.addAll(relatedContents);
        // After a removal i steps back so the item shifted into slot i is checked too: ids [5, 7,
        // 5] with current id 5 leave [7].
        for (int i = 0; i < this.relatedContents.size(); i++) {
            if (this.relatedContents.get(i).getContentID() == content.getContentID())
                this.relatedContents.remove(i--);
        }
        // Before onCreate there is no adapter yet; the list is still filled and is shown once the
        // adapter exists.
        if (relatedAdapter != null)
            relatedAdapter.notifyDataSetChanged();
    }

    /**
     * Created on first add; an equal listener is stored once, so it is told once per track tap.
     */
    public final void addTrackListener(IndexListener trackListener) {
        if (trackListeners == null)
            trackListeners = new ArrayList<>();

        if (!trackListeners.contains(trackListener))
            trackListeners.add(trackListener);
    }

    /**
     * Same lazy creation and duplicate check as addTrackListener, for taps on related items.
     */
    public final void addRelatedContentListener(RangeListener relatedContentListener) {
        if (relatedContentListeners == null)
            relatedContentListeners = new ArrayList<>();

        if (!relatedContentListeners.contains(relatedContentListener))
            relatedContentListeners.add(relatedContentListener);
    }

    @Override
    public final void onItemClick(View view, int index) {
        // Only rows tagged content react; selectedIndex returns to 0 so the next content starts at
        // its first track, and the tapped item's id and type go to every related listener.
        if (view.getTag().equals("content")) {
            selectedIndex = 0;

            for (RangeListener relatedContentListener : relatedContentListeners)
                relatedContentListener.onRangeChanged(relatedContents.get(index).getContentID(), relatedContents.get(index)
                        .getType());
        }
    }

    @Override
    public final void onClick(View view) {
        // Dispatches by the clicked view's id; ids outside the cases are ignored.
        switch (view.getId()) {
            case R.id.btnLike: {
                // Liking needs a signed-in user; otherwise only a short snackbar shows.
                if (User.getInstance(getActivity()).isLoggedIn()) {
                    // The icon, like status and count change before the request is sent, so the UI
                    // does not wait for the server; a count of 4 shows 5 right after a like and 4
                    // again after the unlike.
                    if (!content.isLikeStatus()) {
                        binding.btnLike.setImageResource(R.drawable.heart_filled);
                        content.setLikeStatus(true);
                        content.setLikeCount(content.getLikeCount() + 1);
                        binding.likeCountText.setText(String.valueOf(content.getLikeCount()));
                        // The request carries the content id and the factory's third argument, 0
                        // here and 2 for the unlike.
                        new BookLikeFactory(getActivity(), content.getContentID(), 0)
                                .makeRequest()
                                .enqueue(new BookLikeCallback(this));
                    } else {
                        binding.btnLike.setImageResource(R.drawable.ic_heart_black);
                        content.setLikeCount(content.getLikeCount() - 1);
                        content.setLikeStatus(false);
                        binding.likeCountText.setText(String.valueOf(content.getLikeCount()));
                        new BookLikeFactory(getActivity(), content.getContentID(), 2)
                                .makeRequest()
                                .enqueue(new BookUnlikeCallback(this));
                    }

                } else {
                    Snackbar.make(view, getString(R.string.login_required), Snackbar.LENGTH_SHORT)
                            .show();
                }
                break;
            }
            case R.id.btncomment: {
                // Opens the comments dialog for this content under the tag comments.
                CommentsDialogFragment.newInstance(content.getContentID())
                        .show(getFragmentManager(), "comments");
                break;
            }
            case R.id.btnfav: {
                // Favouriting follows the like pattern: star icon and status flip first, then the
                // add or remove request is enqueued; there is no counter.
                if (User.getInstance(getActivity()).isLoggedIn()) {
                    if (!content.isFavoriteStatus()) {
                        binding.btnFav.setImageResource(R.drawable.ic_star_blue_24dp);
                        content.setFavoriteStatus(true);
                        new AddToFavFactory(getActivity(), content.getContentID(), 1)
                                .makeRequest()
                                .enqueue(new AddToFavCallback(this));
                    } else {
                        binding.btnFav.setImageResource(R.drawable.ic_fav_black);
                        content.setFavoriteStatus(false);
                        new RemoveFromFavFactory(getActivity(), content.getContentID(), 1)
                                .makeRequest()
                                .enqueue(new RemoveFromFavCallback(this));
                    }
                } else {
                    Snackbar.make(view, getString(R.string.login_required), Snackbar.LENGTH_SHORT)
                            .show();
                }
                break;
            }
            case R.id.downloadButton: {
                // An item that is already available downloads without sign-in; an unavailable one
                // asks a signed-out user to sign in and a signed-in user to buy it.
                if (!User.getInstance(getActivity()).isLoggedIn() && !content.isAvailable()) {
                    Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_LONG)
                            .show();
                    return;
                }
                if (!content.isAvailable()) {
                    Snackbar snackBar = Snackbar.make(view, R.string.must_buy, Snackbar.LENGTH_LONG);
                    snackBar.setAction(R.string.ok, null);
                    snackBar.show();
                    return;
                }

                // Builds one menu item per file whose quality id is in qualities, with the file's
                // index as both item id and order, so QualityMenuClickListener can read the index
                // back from the id.
                selectedAttachment = content.getAttachmentList()
                        .get(selectedIndex);
                PopupMenu popup = new PopupMenu(getContext(), view);
                final List<FilesBean> files = selectedAttachment.getFiles();

                for (int i = 0; i < files.size(); i++) {
                    FilesBean filesBean = files.get(i);
                    int quality = filesBean.getQuality();
                    // A file with no matching quality gets no item; a quality listed twice gives
                    // two items with the same id.
                    for (AttachmentQuality attachmentQuality : qualities) {
                        if (attachmentQuality.getId() == quality)
                            popup
                                    .getMenu()
                                    .add(0, i, i, attachmentQuality.getText());
                    }
                }

                popup.setOnMenuItemClickListener(new QualityMenuClickListener(this));
                popup.show();
                break;
            }
            case R.id.cancel: {
                // Removes the download from the system manager and resets the status to not
                // downloaded.
                downloadManager.manager.remove(selectedFile.getDownloadId());
                selectedFile.setStatus(FilesBean.NOT_DOWNLOADED);
                // The redraw reads the file at selectedMenuIndex, which is selectedFile whenever
                // it came from the menu.
                updateUi();
                break;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host only when it implements DetailHost; any other host leaves callbacks null.
        if (context instanceof DetailHost) {
            callbacks = (DetailHost) context;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The older Activity overload is handled too and assigns the same field.
        if (activity instanceof DetailHost) {
            callbacks = (DetailHost) activity;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment leaves it.
        callbacks = null;
    }

}
