package ir.zenvanex.zenvanex.mvvm.view.dialogs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.RecyclerBinding;
import ir.zenvanex.zenvanex.mvvm.model.FilesBean;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.OnItemClickListener;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.FileViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class DownloadsDialogFragment extends DialogFragment implements OnItemClickListener {
    private List<FilesBean> files = new ArrayList<>();
    private BindingAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_my_downloads, container, false);
        adapter = new BindingAdapter(getActivity() , files , FileViewHolder.class ,
                this , R.layout.download_progress_layout);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public final void onItemClick(View v, int position) {
        if (v.getId() == R.id.container) {
            FilesBean file = files.get(position);
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(file.getLocalPath()));
            intent.setDataAndType(Uri.parse(file.getLocalPath()), "video/mp4");
            startActivity(intent);
        }
    }
}
