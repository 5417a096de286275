/*
 * Holds one content item as Gson maps it from JSON (counters, flags, body, attachments, categories
 * and tags) and carries it between Android components as a Parcelable. Gson fills each field from
 * the key in its @SerializedName. The Parcel constructor and writeToParcel move the same fields in
 * one fixed order, with the scalars first and the four typed lists last. ContentCreator calls that
 * constructor whenever a parcel is read. getCategoryName and getTagName flatten the category and
 * tag lists into display strings, and equals compares ContentID alone.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Content implements Parcelable {


    @SerializedName("Categories")
    private List<Category> Categories = new ArrayList<>();
    @SerializedName("Body")
    private String Body;
    @SerializedName("Price")
    private int Price;
    @SerializedName("CommentPermission")
    private int CommentPermission;
    @SerializedName("CommentCount")
    private int CommentCount;
    @SerializedName("FavoriteStatus")
    private boolean FavoriteStatus;
    @SerializedName("ContentID")
    private int ContentID;
    @SerializedName("Title")
    private String title;
    @SerializedName("Summary")
    private String Summary;
    @SerializedName("LikeStatus")
    private boolean LikeStatus;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("ThumbImage")
    private String ThumbImage;
    @SerializedName("LikeCount")
    private int LikeCount;
    @SerializedName("CreateDate")
    private long CreateDate;
    @SerializedName("AttachmentList")
    private List<Attachment> AttachmentList = new ArrayList<>();
    @SerializedName("Author")
    private String Author;
    @SerializedName("ZoneID")
    private int zoneID;
    @SerializedName("Type")
    private int type;
    @SerializedName("AttachmentQuality")
    private List<AttachmentQuality> attachmentQualities = new ArrayList<>();
    @SerializedName("TagList")
    private List<Tags> tegs = new ArrayList<>();
    @SerializedName("AssetDomain")
    private String AssetDomain;
    @SerializedName("Available")
    private boolean Available;

    /**
     * Used by Gson and by callers, and leaves every initializer in force, so the four lists start
     * empty and not null.
     */
    public Content() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, which differs from the
     * declaration order. Adding, removing or moving a field on one side only shifts every later
     * read and corrupts the object. A list written as null comes back null from
     * createTypedArrayList, replacing the empty default.
     */
    protected Content(Parcel in) {

        Body = in.readString();
        Price = in.readInt();
        CommentPermission = in.readInt();
        CommentCount = in.readInt();
        FavoriteStatus = in.readByte() != 0;
        ContentID = in.readInt();
        title = in.readString();
        Summary = in.readString();
        LikeStatus = in.readByte() != 0;
        ViewCount = in.readInt();
        ThumbImage = in.readString();
        LikeCount = in.readInt();
        CreateDate = in.readLong();
        Author = in.readString();
        AssetDomain = in.readString();
        Available = in.readByte() != 0;
        type = in.readInt();
        zoneID = in.readInt();
        Categories = in.createTypedArrayList(Category.CREATOR);
        AttachmentList = in.createTypedArrayList(Attachment.CREATOR);
        attachmentQualities = in.createTypedArrayList(AttachmentQuality.CREATOR);
        tegs = in.createTypedArrayList(Tags.CREATOR);
    }

    public String getAssetDomain() {
        return AssetDomain;
    }

    public void setAssetDomain(String assetDomain) {
        AssetDomain = assetDomain;
    }

    /**
     * Two Content objects are equal when their ContentID values match, whatever their other fields
     * hold. Null or any other type gives false, so list lookups such as contains or indexOf find
     * an item by its ID alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Content) {
            return ((Content) obj).getContentID() == ContentID;
        } else
            return false;
    }

    public boolean isAvailable() {
        return Available;
    }

    public void setAvailable(boolean available) {
        Available = available;
    }

    public List<Category> getCategories() {
        return Categories;
    }

    /**
     * Appends instead of replacing: calling it with [A] and then with [B] leaves [A, B]. A null
     * argument, or a field left null by a parcel, throws NullPointerException.
     */
    public void setCategories(List<Category> categories) {
        Categories.addAll(categories);
    }

    public List<Tags> getTegs() {
        return tegs;
    }

    /**
     * Unlike setCategories, this replaces the list reference, so later changes to the caller's
     * list show up here.
     */
    public void setTegs(List<Tags> tegs) {
        this.tegs = tegs;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getCommentPermission() {
        return CommentPermission;
    }

    public void setCommentPermission(int commentPermission) {
        CommentPermission = commentPermission;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    /**
     * Reads the same field as isFavoriteStatus.
     */
    public boolean getFavoriteStatus() {

        return FavoriteStatus;
    }


    public int getContentID() {
        return ContentID;
    }

    public void setContentID(int contentID) {
        ContentID = contentID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    /**
     * Reads the same field as isLikeStatus.
     */
    public boolean getLikeStatus() {
        return LikeStatus;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public long getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(long createDate) {
        CreateDate = createDate;
    }

    public List<Attachment> getAttachmentList() {
        return AttachmentList;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        // Appends like setCategories and follows the same null rule.
        AttachmentList.addAll(attachmentList);
    }

    public int getZoneID() {
        return zoneID;
    }

    public void setZoneID(int zoneID) {
        this.zoneID = zoneID;
    }

    /**
     * Nothing in this class assigns Author except the Parcel constructor; Gson fills it from the
     * Author key.
     */
    public String getAuthor() {
        return Author;
    }

    //Parcelable creator
    public static final Creator<Content> CREATOR = new ContentCreator();



    public boolean isLikeStatus() {
        return LikeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        LikeStatus = likeStatus;
    }

    public boolean isFavoriteStatus() {
        return FavoriteStatus;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        FavoriteStatus = favoriteStatus;
    }

    /**
     * Joins the category titles with " , " between them, so titles News and Sport give "News ,
     * Sport". A null or empty list gives an empty string. The unbraced if guards the whole for
     * loop.
     */
    public String getCategoryName() {
        String cat = "";

        if (Categories != null)

            for (int i = 0; i < Categories.size(); i++) {
                if (i != 0) cat += " , ";

                cat += Categories.get(i).getTitle();
            }
        return cat;
    }

    /**
     * Joins tag names the same way, so tags a and b give "a , b"; a null or empty list gives "".
     */
    public String getTagName() {
        String tag = "";

        if (tegs != null) {

            for (int i = 0; i < tegs.size(); i++) {
                if (i != 0) tag += " , ";
                tag += tegs.get(i).getName();
            }
        }
        return tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AttachmentQuality> getAttachmentQuality() {
        return attachmentQualities;
    }

    /**
     * Appends rather than replaces. getAttachmentQuality returns this same live list, so a caller
     * that edits the returned list changes this object.
     */
    public void setAttachmentQuality(List<AttachmentQuality> attachmentQuality) {
        this.attachmentQualities.addAll(attachmentQuality);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field. Each boolean goes as one byte, 1 for
     * true and 0 for false, and the constructor reads any nonzero byte as true.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(Body);
        parcel.writeInt(Price);
        parcel.writeInt(CommentPermission);
        parcel.writeInt(CommentCount);
        parcel.writeByte((byte) (FavoriteStatus ? 1 : 0));
        parcel.writeInt(ContentID);
        parcel.writeString(title);
        parcel.writeString(Summary);
        parcel.writeByte((byte) (LikeStatus ? 1 : 0));
        parcel.writeInt(ViewCount);
        parcel.writeString(ThumbImage);
        parcel.writeInt(LikeCount);
        parcel.writeLong(CreateDate);
        parcel.writeString(Author);
        parcel.writeString(AssetDomain);
        parcel.writeByte((byte) (Available ? 1 : 0));
        parcel.writeInt(type);
        parcel.writeInt(zoneID);
        parcel.writeTypedList(Categories);
        parcel.writeTypedList(AttachmentList);
        parcel.writeTypedList(attachmentQualities);
        parcel.writeTypedList(tegs);
    }
}
