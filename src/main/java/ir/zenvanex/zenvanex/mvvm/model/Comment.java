/*
 * Wraps the list of CommentItems that Gson finds under the "GetCommentList" key and makes it
 * Parcelable. The list is parcelled as a typed list through CommentItems.CREATOR, and a missing
 * list round-trips as null.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment implements Parcelable {

    @SerializedName("GetCommentList")
    private List<CommentItems> GetCommentList;

    public Comment() {

    }

    protected Comment(Parcel in) {
        GetCommentList = in.createTypedArrayList(CommentItems.CREATOR);
    }

    public List<CommentItems> getGetCommentList() {
        return GetCommentList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setGetCommentList(List<CommentItems> GetCommentList) {
        this.GetCommentList = GetCommentList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(GetCommentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
