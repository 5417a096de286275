/*
 * Shows the comments of one content item in a dialog. onCreate builds a CommentPresenter with this
 * dialog as its CommentView, and the presenter answers through showComments, showEmpty and
 * showMessage. onCreate must run before onCreateView, because the layout binds to that presenter.
 * Comments arrive page by page and are appended to a list that the adapter draws.
 * CommentsScrollListener asks the presenter for the next page once the list reaches its bottom.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.CommentsBinding;
import ir.zenvanex.zenvanex.mvvm.model.CommentItems;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.CommentViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentPresenter;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentView;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import java.util.ArrayList;

public final class CommentsDialogFragment extends DialogFragment implements CommentView {
    private ArrayList<CommentItems> comments;
    private BindingAdapter adapter;
    CommentsBinding binding;
    CommentPresenter presenter;
    int contentId, type;


    public static CommentsDialogFragment newInstance(int contentId) {

        CommentsDialogFragment fragment = new CommentsDialogFragment();
        // contentId goes in the arguments, so a dialog the system recreates keeps it; type is a
        // plain field and is 0 either way.
        Bundle arguments = new Bundle();
        arguments.putInt("contentId", contentId);
        fragment.setArguments(arguments);
        fragment.type = 0;
        return fragment;
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentId = getArguments().getInt("contentId");
        // The presenter receives the content id and type 0, and this dialog as the view its
        // results are sent to.
        presenter = new CommentPresenter(getContext(), this, contentId, type);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        binding.setViewModel(presenter);
        // A new empty list is made each time the view is built, so the adapter created below
        // starts empty even if comments were shown before.
        comments = new ArrayList<>();

        binding.commentEditText.setTypeface(AppUtils.getTypeface(getContext()));
        adapter = new BindingAdapter(getContext(), comments, CommentViewHolder.class, new int[]{R.layout.comments_item});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addOnScrollListener(new CommentsScrollListener(this));
        binding.recyclerView.setAdapter(adapter);

        binding.closeButton.setOnClickListener(new CommentsCloseListener(this));

        return binding.getRoot();
    }

    @Override
    public final void showComments(ArrayList<CommentItems> comments) {
        // Appends rather than replaces, so each call adds one page after the pages already shown.
        this.comments.addAll(comments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showEmpty() {
        // An empty result only shows a snackbar and leaves the list as it is.
        SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.empty_message), null);
    }

    @Override
    public final void showMessage(String message) {
        SnackbarUtils.showSnackbar(binding.getRoot(), message, null);
    }
}
