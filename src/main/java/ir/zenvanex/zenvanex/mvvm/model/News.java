/*
 * Holds one news entry as Gson maps it from JSON under the keys in @SerializedName, and carries it
 * between Android components as a Parcelable through NewsCreator. All its fields are scalars or
 * strings. The Parcel constructor and writeToParcel move them in declaration order, so the field
 * list and both methods must change together.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class News implements Parcelable {


    @SerializedName("Author")
    private String Author;
    @SerializedName("CategoryID")
    private int CategoryID;
    @SerializedName("CommentCount")
    private int CommentCount;
    /**
     * News does not override equals, so two instances with the same ContentID still count as
     * different objects in collections.
     */
    @SerializedName("ContentID")
    private int ContentID;
    @SerializedName("FavoriteStatus")
    private boolean FavoriteStatus;
    @SerializedName("LikeCount")
    private int LikeCount;
    @SerializedName("LikeStatus")
    private boolean LikeStatus;
    @SerializedName("Price")
    private int Price;
    @SerializedName("Summary")
    private String Summary;
    @SerializedName("ThumbImage")
    private String ThumbImage;
    @SerializedName("Title")
    private String Title;
    /**
     * An int here, parcelled with writeInt and readInt, whereas Content keeps CreateDate as a
     * long; a value outside the int range does not fit this field.
     */
    @SerializedName("CreateDate")
    private int CreateDate;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("Type")
    private int Type;

    /**
     * Gson and callers use this constructor; every field keeps its Java default (null, 0 or false)
     * until it is set.
     */
    public News() {

    }

    /**
     * Reads each field in the order writeToParcel writes it, so reordering on one side only shifts
     * every later read. Strings written as null read back as null, and any nonzero byte reads as
     * true.
     */
    protected News(Parcel in) {
        Author = in.readString();
        CategoryID = in.readInt();
        CommentCount = in.readInt();
        ContentID = in.readInt();
        FavoriteStatus = in.readByte() != 0;
        LikeCount = in.readInt();
        LikeStatus = in.readByte() != 0;
        Price = in.readInt();
        Summary = in.readString();
        ThumbImage = in.readString();
        Title = in.readString();
        CreateDate = in.readInt();
        ViewCount = in.readInt();
        Type = in.readInt();
    }


    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getContentID() {
        return ContentID;
    }

    public void setContentID(int contentID) {
        ContentID = contentID;
    }

    public boolean isFavoriteStatus() {
        return FavoriteStatus;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        FavoriteStatus = favoriteStatus;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public boolean isLikeStatus() {
        return LikeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        LikeStatus = likeStatus;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(int createDate) {
        CreateDate = createDate;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }


    //parcelable

    public static final Creator<News> CREATOR = new NewsCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order. The two booleans go as one byte each, 1 for true and 0
     * for false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(Author);
        parcel.writeInt(CategoryID);
        parcel.writeInt(CommentCount);
        parcel.writeInt(ContentID);
        parcel.writeByte((byte) (FavoriteStatus ? 1 : 0));
        parcel.writeInt(LikeCount);
        parcel.writeByte((byte) (LikeStatus ? 1 : 0));
        parcel.writeInt(Price);
        parcel.writeString(Summary);
        parcel.writeString(ThumbImage);
        parcel.writeString(Title);
        parcel.writeInt(CreateDate);
        parcel.writeInt(ViewCount);
        parcel.writeInt(Type);
    }
}
