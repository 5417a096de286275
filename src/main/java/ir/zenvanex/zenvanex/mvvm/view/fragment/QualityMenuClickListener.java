/*
 * Starts the download of the quality chosen from the detail page's popup menu. The item id is an
 * index into the selected attachment's files; that file gets a local path and the content's
 * metadata, a DownloadManager request with device and token headers is enqueued, and the returned
 * id and the downloading status are stored on the file. updateUi then shows the progress and
 * follows it.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.FilesBean;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.download.DownloadHelper;

final class QualityMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final BookDetailFragment fragment;

    QualityMenuClickListener(BookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // onClick used each file's index as the item id, so this reads it back.
        this.fragment.selectedMenuIndex = item.getItemId();
        this.fragment.selectedFile = this.fragment.selectedAttachment.getFiles()
                .get(this.fragment.selectedMenuIndex);
        // Only a null entry in the files list skips the download.
        if (this.fragment.selectedFile != null) {
            this.fragment.binding.downloadingIndicator.setVisibility(View.VISIBLE);
            this.fragment.binding.downloadIcon.setVisibility(View.INVISIBLE);
            this.fragment.binding.getRoot().findViewById(R.id.downloadLabel).setVisibility(View.INVISIBLE);

            String path = this.fragment.getActivity()
                    .getExternalFilesDir("")
                    .getAbsolutePath();
            // Slashes in the title become underscores so the name stays in one directory: a title
            // A/B gives A_B.mp4, and a null title gives null.mp4.
            String fileName = toFileName(this.fragment.content.getTitle()) + ".mp4";
            // Matches the destination given to the request below: same app files directory, same
            // name.
            this.fragment.selectedFile.setLocalPath(path + "/" + fileName);
            this.fragment.selectedFile.setContentId(this.fragment.content.getContentID());
            this.fragment.selectedFile.setContentType(this.fragment.content.getType());
            this.fragment.selectedFile.setAttachmentTitle(this.fragment.selectedAttachment.getTitle());
            // Position in content's attachment list in its original order, the same order
            // selectedIndex counts in.
            this.fragment.selectedFile.setAttachmentPosition(this.fragment.content.getAttachmentList()
                    .indexOf(this.fragment.selectedAttachment));
            try {

                DownloadHelper downloader = this.fragment.downloadManager;
                String title = this.fragment.content.getTitle();
                String requestUrl = this.fragment.selectedFile.getPath();
                String token = AppUtils.getUserToken(this.fragment.getActivity());

                Uri fileUri = Uri.parse(requestUrl);
                DownloadManager.Request request = new DownloadManager.Request(fileUri);
                // Headers send the platform, OS release, device model, device id and the user's
                // token with the download.
                request
                        .addRequestHeader("OS", "Android")
                        .addRequestHeader("Version", String.valueOf(Build.VERSION.RELEASE))
                        .addRequestHeader("DeviceName", Build.MODEL)
                        .addRequestHeader("DeviceId", AppUtils.getAndroidId(downloader.context))
                        .addRequestHeader("Token", token);

                request.setTitle(title);
                request.setDestinationInExternalFilesDir(downloader.context, "",
                        fileName);
                // enqueue returns the id that DownloadProgress follows and the cancel button
                // removes.
                long downloadId = downloader.manager.enqueue(request);
                this.fragment.selectedFile.setDownloadId(downloadId);
                this.fragment.selectedFile.setStatus(FilesBean.DOWNLOADING);
                // Shows the downloading state and starts following its progress.
                this.fragment.updateUi();
            } catch (Exception e) {
                e.printStackTrace();
                // Puts the download controls back as the file's status has them.
                this.fragment.updateUi();
            }

        }
        // False reports the click as not consumed here.
        return false;
    }

    private static String toFileName(String title) {
        return String.valueOf(title).replace('/', '_').replace('\\', '_');
    }
}
