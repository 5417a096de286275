package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

/**
 * Views of the book detail screen (fragment_detail) that BookDetailFragment drives by hand; the
 * layout binds no expressions. Constructor parameters follow the layout ids in alphabetical order;
 * the views the fragment never touches are not kept.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnLike;
    @NonNull
    public final ImageView btnComment;
    @NonNull
    public final ImageView btnFav;
    /** The shopping icon; its clicks reach the fragment's onClick, which has no case for it. */
    @NonNull
    public final ImageView btnShopping;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final RelativeLayout downloadButton;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final LinearLayout downloadingIndicator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyTextView priceText;
    @NonNull
    public final MyTextView likeCountText;
    @NonNull
    public final MyTextView commentCountText;
    @NonNull
    public final MyTextView bodyText;
    @NonNull
    public final RecyclerView trackList;
    @NonNull
    public final RecyclerView relatedList;

    /**
     * The view parameters arrive in layout-id order. blurBookImage, imageView3, imageView4,
     * quality, recycleTitle, txtCategory and txtQuality are accepted but not kept. Several field
     * names differ from their parameter names, so the assignments below, not the names, define the
     * mapping.
     */
    protected FragmentDetailBinding(DataBindingComponent bindingComponent, View root, ImageView blurBookImage,
            ImageView btnLike, ImageView btncomment, ImageView btnfav, ImageView cancel, MyTextView commentCount,
            RelativeLayout downloadButton, ImageView downloadImage, LinearLayout downloadProgress,
            ImageView imageView3, ImageView imageView4, MyTextView likeCount, MyTextView price, ProgressBar progress,
            MyTextView quality, MyTextView recycleTitle, RecyclerView relatedRecycler, ImageView shopping,
            MyTextView title, RecyclerView tracksRecycler, MyTextView txtBody, MyTextView txtCategory,
            MyTextView txtQuality) {
        // No observed local fields: the fragment sets every text itself.
        super(bindingComponent, root, 0);
        this.btnLike = btnLike;
        this.btnComment = btncomment;
        this.btnFav = btnfav;
        // The shopping parameter becomes btnShopping, and cancel becomes cancelButton.
        this.btnShopping = shopping;
        this.cancelButton = cancel;
        this.downloadButton = downloadButton;
        // downloadImage becomes downloadIcon, and downloadProgress becomes downloadingIndicator.
        this.downloadIcon = downloadImage;
        this.downloadingIndicator = downloadProgress;
        this.progressBar = progress;
        this.titleText = title;
        this.priceText = price;
        this.likeCountText = likeCount;
        this.commentCountText = commentCount;
        this.bodyText = txtBody;
        // Swapping these two would put track items into the related list and related items into
        // the track list.
        this.trackList = tracksRecycler;
        this.relatedList = relatedRecycler;
    }
}
