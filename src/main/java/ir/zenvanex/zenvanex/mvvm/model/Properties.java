/*
 * Holds one name-value pair that Gson maps from the Value and Name keys, and carries it through a
 * Parcel via PropertiesCreator.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Properties implements Parcelable {


    @SerializedName("Value")
    private String Value;
    @SerializedName("Name")
    private String Name;

    /**
     * The only constructor. It reads Value before Name, as writeToParcel writes them, so both
     * sides must keep that order.
     */
    protected Properties(Parcel in) {
        Value = in.readString();
        Name = in.readString();
    }


    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    // parcelable


    public static final Creator<Properties> CREATOR = new PropertiesCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(Value);
        parcel.writeString(Name);
    }
}
