/*
 * Supplies FilesBean.CREATOR: createFromParcel runs the protected Parcel constructor, and newArray
 * allocates an array of nulls of the given size.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FilesBeanCreator implements Parcelable.Creator<FilesBean> {
    @Override
    public final FilesBean createFromParcel(Parcel source) {
        return new FilesBean(source);
    }

    @Override
    public final FilesBean[] newArray(int size) {
        return new FilesBean[size];
    }
}
