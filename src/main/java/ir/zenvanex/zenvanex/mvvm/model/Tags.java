/*
 * Holds a tag's id and name, filled by Gson from JSON or rebuilt from a Parcel through CREATOR.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped tag of a content ("TagList"); it travels inside a parcelled Content.
 */
public class Tags implements Parcelable {

    @SerializedName("TagID")
    private int tagId;
    @SerializedName("Name")
    private String name;

    public Tags() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Tags(Parcel in) {
        tagId = in.readInt();
        name = in.readString();
    }

    public int getTagId() {
        return tagId;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first, then the string; any change here needs the same change in the Parcel
        // constructor, or the values read back shift.
        dest.writeInt(tagId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the name CREATOR, so it must stay public and static.
     */
    public static final Creator<Tags> CREATOR = new Creator<Tags>() {
        @Override
        public Tags createFromParcel(Parcel in) {
            return new Tags(in);
        }

        @Override
        public Tags[] newArray(int size) {
            return new Tags[size];
        }
    };
}
