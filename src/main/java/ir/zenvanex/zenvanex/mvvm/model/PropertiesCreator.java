/*
 * Supplies Properties.CREATOR: createFromParcel calls the protected Parcel constructor from this
 * package, and newArray allocates an array of nulls.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PropertiesCreator implements Parcelable.Creator<Properties> {
    @Override
    public final Properties createFromParcel(Parcel source) {
        return new Properties(source);
    }

    @Override
    public final Properties[] newArray(int size) {
        return new Properties[size];
    }
}
