/*
 * Supplies News.CREATOR: createFromParcel calls the protected Parcel constructor, and newArray
 * allocates an array of nulls.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsCreator implements Parcelable.Creator<News> {
    @Override
    public final News createFromParcel(Parcel source) {
        return new News(source);
    }

    @Override
    public final News[] newArray(int size) {
        return new News[size];
    }
}
