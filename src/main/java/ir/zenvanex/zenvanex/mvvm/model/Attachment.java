/*
 * Holds one numbered part of a content item, filled by Gson from the JSON keys named in each
 * @SerializedName and passed between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the fields in the same order and with the same types, or every
 * field after a mismatch reads the wrong bytes. The nested Files list is parcelled through
 * FilesBean.CREATOR, so FilesBean must stay Parcelable as well.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Attachment implements Parcelable {
    @SerializedName("PartNo")
    private int PartNo;
    @SerializedName("Available")
    private boolean Available;
    @SerializedName("IsFree")
    private boolean IsFree;
    @SerializedName("IsDemo")
    private boolean IsDemo;
    @SerializedName("Duration")
    private int Duration;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Description")
    private String Description;
    @SerializedName("Type")
    private int Type;
    @SerializedName("InternalPath")
    private String InternalPath;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("thumb")
    private String thumb;
    /**
     * Left null when the JSON has no "Files" key; writeTypedList and createTypedArrayList carry a
     * null list through a Parcel as null.
     */
    @SerializedName("Files")
    private ArrayList<FilesBean> Files;

    /**
     * No-argument constructor, so Gson and callers can build an instance with every field at its
     * default value.
     */
    public Attachment() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Booleans arrive as single bytes,
     * and any nonzero byte counts as true.
     */
    protected Attachment(Parcel in) {
        PartNo = in.readInt();
        Available = in.readByte() != 0;
        IsFree = in.readByte() != 0;
        IsDemo = in.readByte() != 0;
        Duration = in.readInt();
        Title = in.readString();
        Description = in.readString();
        Type = in.readInt();
        InternalPath = in.readString();
        ViewCount = in.readInt();
        thumb = in.readString();
        Files = in.createTypedArrayList(FilesBean.CREATOR);
    }

    public int getPartNo() {
        return PartNo;
    }

    public void setPartNo(int PartNo) {
        this.PartNo = PartNo;
    }

    public boolean isAvailable() {
        return Available;
    }

    public void setAvailable(boolean Available) {
        this.Available = Available;
    }

    public boolean isIsFree() {
        return IsFree;
    }

    public void setIsFree(boolean IsFree) {
        this.IsFree = IsFree;
    }

    public boolean isIsDemo() {
        return IsDemo;
    }

    public void setIsDemo(boolean IsDemo) {
        this.IsDemo = IsDemo;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getInternalPath() {
        return InternalPath;
    }

    public void setInternalPath(String InternalPath) {
        this.InternalPath = InternalPath;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this Attachment.
     */
    public List<FilesBean> getFiles() {
        return Files;
    }

    /**
     * Copies the argument into a new ArrayList, so later edits to the caller's list do not reach
     * this object; a null argument makes the ArrayList constructor throw NullPointerException.
     */
    public void setFiles(List<FilesBean> Files) {
        this.Files = new ArrayList<>(Files);
    }

    /**
     * Field order here is the format the Parcel constructor relies on; adding or moving a field
     * means changing both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PartNo);
        // Booleans are written as byte 1 or 0 to match the != 0 test on read.
        dest.writeByte((byte) (Available ? 1 : 0));
        dest.writeByte((byte) (IsFree ? 1 : 0));
        dest.writeByte((byte) (IsDemo ? 1 : 0));
        dest.writeInt(Duration);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeInt(Type);
        dest.writeString(InternalPath);
        dest.writeInt(ViewCount);
        dest.writeString(thumb);
        dest.writeTypedList(Files);
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name to rebuild Attachment objects from a Parcel,
     * including the ones inside typed lists and arrays.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
