/*
 * Holds one comment as parsed by Gson: author name, text, parent ID, creation date, like and
 * dislike counts and avatar URL. It is Parcelable, and the Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommentItems implements Parcelable {
    /**
     * The Java field is named id while the JSON key is "ID"; the annotation, not the field name,
     * decides the mapping.
     */
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Comment")
    private String Comment;
    @SerializedName("ParentID")
    private int ParentID;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("LikeCount")
    private int LikeCount;
    @SerializedName("Dislike")
    private int Dislike;
    @SerializedName("AvatarUrl")
    private String AvatarUrl;

    public CommentItems() {

    }

    /**
     * Reads int, string, string, int, string, int, int, string, the exact sequence writeToParcel
     * produces.
     */
    protected CommentItems(Parcel in) {
        id = in.readInt();
        Name = in.readString();
        Comment = in.readString();
        ParentID = in.readInt();
        CreateDate = in.readString();
        LikeCount = in.readInt();
        Dislike = in.readInt();
        AvatarUrl = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int ParentID) {
        this.ParentID = ParentID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public int getDislike() {
        return Dislike;
    }

    public void setDislike(int Dislike) {
        this.Dislike = Dislike;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    /**
     * Any new field must be written here and read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(Name);
        dest.writeString(Comment);
        dest.writeInt(ParentID);
        dest.writeString(CreateDate);
        dest.writeInt(LikeCount);
        dest.writeInt(Dislike);
        dest.writeString(AvatarUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name; Comment uses it to rebuild its whole list of items.
     */
    public static final Creator<CommentItems> CREATOR = new Creator<CommentItems>() {
        @Override
        public CommentItems createFromParcel(Parcel in) {
            return new CommentItems(in);
        }

        @Override
        public CommentItems[] newArray(int size) {
            return new CommentItems[size];
        }
    };
}
