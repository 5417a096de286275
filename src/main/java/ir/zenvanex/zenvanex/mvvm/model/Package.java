package ir.zenvanex.zenvanex.mvvm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped subscription package of GetPackageList. Available tells whether the customer holds
 * it; the package row flips it locally after a payment or a cancel. The name clashes with
 * java.lang.Package, so users import it explicitly.
 */
public class Package {

    @SerializedName("ID")
    private int id;
    @SerializedName("PackageName")
    private String packageName;
    @SerializedName("PackageDescription")
    private String packageDescription;
    /**
     * Public because the package row binding reads the field directly.
     */
    @SerializedName("Available")
    public boolean available;

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Changes only this in-memory object. The class is not observable, so a bound row shows the
     * value only after a rebind, and nothing here tells the server.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }
}
