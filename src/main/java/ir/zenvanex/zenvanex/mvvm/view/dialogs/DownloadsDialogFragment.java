/*
 * Shows a dialog listing the downloads tracked by the system DownloadManager whose local file lies
 * under this app's external files folder. onCreateView fills the files list through loadFiles,
 * then hands that list to a BindingAdapter whose rows use FileViewHolder. Row clicks come back
 * through onItemClick, which opens the file at the clicked position as an MP4 video. Positions in
 * onItemClick index the list as it was loaded when the view was created.
 */
package ir.zenvanex.zenvanex.mvvm.view.dialogs;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
    /**
     * Passed to the adapter in onCreateView. loadFiles clears and refills this same object rather
     * than replacing it.
     */
    private List<FilesBean> files = new ArrayList<>();
    private BindingAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_my_downloads, container, false);
        // Loaded before the adapter is built, so the first layout already has rows.
        loadFiles();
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

    /**
     * Fills the list from the system download manager with the files the video screen saved in
     * this app's external files folder; the other downloads (the app update) stay out.
     */
    private void loadFiles() {
        files.clear();
        // The folder as a file URI string. Local URIs are compared with a trailing slash added, so
        // a sibling folder whose name merely starts the same way does not match.
        String folder = Uri.fromFile(getActivity().getExternalFilesDir("")).toString();
        Cursor cursor = ((DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE))
                .query(new DownloadManager.Query());
        // If the query gives no cursor, the list stays empty and the dialog shows no rows.
        if (cursor == null) return;
        try {
            while (cursor.moveToNext()) {
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                // Rows with no local file yet, or stored elsewhere, are skipped.
                if (localUri == null || !localUri.startsWith(folder + "/")) continue;
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                FilesBean file = new FilesBean();
                file.setDownloadId(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)));
                file.setAttachmentTitle(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)));
                file.setLocalPath(localUri);
                // Three states are kept. Successful maps to DOWNLOADED and failed to
                // DOWNLOAD_ERROR; every other state, such as pending, running or paused, maps to
                // DOWNLOADING.
                file.setStatus(status == DownloadManager.STATUS_SUCCESSFUL ? FilesBean.DOWNLOADED
                        : status == DownloadManager.STATUS_FAILED ? FilesBean.DOWNLOAD_ERROR : FilesBean.DOWNLOADING);
                files.add(file);
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a column throws.
            cursor.close();
        }
    }

    @Override
    public final void onItemClick(View v, int position) {
        // Only clicks on the row container open the file. FileViewHolder forwards those only for
        // finished downloads.
        if (v.getId() == R.id.container) {
            FilesBean file = files.get(position);
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(file.getLocalPath()));
            intent.setDataAndType(Uri.parse(file.getLocalPath()), "video/mp4");
            startActivity(intent);
        }
    }
}
