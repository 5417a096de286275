package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped quality of a content ("AttachmentQuality"): its id matches FilesBean.getQuality()
 * and its text labels the download menu entry.
 */
public class AttachmentQuality implements Parcelable {

    @SerializedName("ID")
    private int id;
    @SerializedName("Text")
    private String text;

    /**
     * No-argument constructor used by Gson, which then fills the fields from the JSON.
     */
    public AttachmentQuality() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AttachmentQuality(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, id then text. Changing one side means
        // changing the other.
        dest.writeInt(id);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        // 0: none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Required by Parcelable; the system finds the field by the name CREATOR.
     */
    public static final Creator<AttachmentQuality> CREATOR = new Creator<AttachmentQuality>() {
        @Override
        public AttachmentQuality createFromParcel(Parcel in) {
            return new AttachmentQuality(in);
        }

        @Override
        public AttachmentQuality[] newArray(int size) {
            return new AttachmentQuality[size];
        }
    };
}
