/*
 * Supplies Content.CREATOR: createFromParcel rebuilds a Content through its protected Parcel
 * constructor, which this package can reach, and newArray allocates an array of nulls.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ContentCreator implements Parcelable.Creator<Content> {
    @Override
    public final Content createFromParcel(Parcel source) {
        return new Content(source);
    }

    @Override
    public final Content[] newArray(int size) {
        return new Content[size];
    }
}
