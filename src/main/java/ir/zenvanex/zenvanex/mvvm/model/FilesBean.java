/*
 * Holds data about one file: Gson maps JSON keys to its fields, and each field without
 * @SerializedName maps under its own name. All seventeen fields are carried through a Parcel.
 * writeToParcel writes localPath through downloadId first and the JSON-keyed fields after them.
 * The Parcel constructor, reached through FilesBeanCreator, reads them back in that same order.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FilesBean implements Parcelable {

    public static final Creator<FilesBean> CREATOR = new FilesBeanCreator();
    /**
     * Codes 0 to 4 named after download states; setStatus accepts any int, so nothing here limits
     * status to these values.
     */
    public static final int NOT_DOWNLOADED = 0;
    public static final int DOWNLOAD_ERROR = 1;
    public static final int PENDING_FOR_DOWNLOAD = 2;
    public static final int DOWNLOADING = 3;
    public static final int DOWNLOADED = 4;
    @SerializedName("localPath")
    public String localPath = "";
    @SerializedName("Path")
    private String Path;
    @SerializedName("Quality")
    private int Quality;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("Thumbnail")
    private String Thumbnail;
    @SerializedName("UniqueId")
    private int UniqueId;
    @SerializedName("FileExtension")
    private String FileExtension;
    @SerializedName("status")
    private int status;
    @SerializedName("Type")
    private int type;
    private String categoryName;
    private int duration;
    @SerializedName("date")
    private String date;
    private int contentId;
    private int contentType;
    private String attachmentTitle;
    private int attachmentPosition;
    /**
     * A long, so it travels with writeLong and readLong; changing either side to int would
     * misalign every field read after it.
     */
    private long downloadId;

    public FilesBean() {
    }

    /**
     * Reads in the order writeToParcel writes: first the six fields from localPath to downloadId,
     * then Path through date. UniqueId comes before FileExtension and Thumbnail after it, which
     * differs from the declaration order. A change on one side only misreads every later field. A
     * string written as null reads back as null, so localPath can return null despite its default.
     */
    protected FilesBean(Parcel in) {
        localPath = in.readString();
        contentId = in.readInt();
        contentType = in.readInt();
        attachmentTitle = in.readString();
        attachmentPosition = in.readInt();
        downloadId = in.readLong();

        Path = in.readString();
        Quality = in.readInt();
        ViewCount = in.readInt();
        UniqueId = in.readInt();
        FileExtension = in.readString();
        Thumbnail = in.readString();
        status = in.readInt();
        type = in.readInt();
        categoryName = in.readString();
        duration = in.readInt();
        date = in.readString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getQuality() {
        return Quality;
    }

    public void setQuality(int quality) {
        Quality = quality;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public int getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(int uniqueId) {
        UniqueId = uniqueId;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getAttachmentTitle() {
        return attachmentTitle;
    }

    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }

    public int getAttachmentPosition() {
        return attachmentPosition;
    }

    public void setAttachmentPosition(int attachmentPosition) {
        this.attachmentPosition = attachmentPosition;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor's read order, field for field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(localPath);
        parcel.writeInt(contentId);
        parcel.writeInt(contentType);
        parcel.writeString(attachmentTitle);
        parcel.writeInt(attachmentPosition);
        parcel.writeLong(downloadId);

        parcel.writeString(Path);
        parcel.writeInt(Quality);
        parcel.writeInt(ViewCount);
        parcel.writeInt(UniqueId);
        parcel.writeString(FileExtension);
        parcel.writeString(Thumbnail);
        parcel.writeInt(status);
        parcel.writeInt(type);
        parcel.writeString(categoryName);
        parcel.writeInt(duration);
        parcel.writeString(date);
    }
}
