/*
 * Holds one category as parsed by Gson from the ParentID, CategoryID, Title, Image and
 * DefaultImage JSON keys, and makes it Parcelable so it can travel between Android components. The
 * Parcel constructor and writeToParcel share one field order, so both must change together.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Category implements Parcelable {

    @SerializedName("ParentID")
    private int ParentID;
    @SerializedName("CategoryID")
    private int CategoryID;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Image")
    private String Image;
    @SerializedName("DefaultImage")
    private String DefaultImage;

    public Category() {

    }

    /**
     * Reads in write order: ParentID, CategoryID, then the three strings; swapping the two ints
     * here would silently exchange parent and own ID.
     */
    protected Category(Parcel in) {
        ParentID = in.readInt();
        CategoryID = in.readInt();
        Title = in.readString();
        Image = in.readString();
        DefaultImage = in.readString();
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getDefaultImage() {
        return DefaultImage;
    }

    public void setDefaultImage(String DefaultImage) {
        this.DefaultImage = DefaultImage;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int ParentID) {
        this.ParentID = ParentID;
    }

    /**
     * Writes the same sequence the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ParentID);
        dest.writeInt(CategoryID);
        dest.writeString(Title);
        dest.writeString(Image);
        dest.writeString(DefaultImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract under this exact name to recreate Category objects and
     * arrays.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
