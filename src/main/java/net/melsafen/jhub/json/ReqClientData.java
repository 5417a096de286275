/*
 * Adds device fields to the generic request; each field has only a setter here and starts null
 * until set.
 */
package net.melsafen.jhub.json;

/**
 * Request that also describes the device; DeviceProfile.fillRequest fills these fields.
 */
public class ReqClientData extends ReqGeneric {

    /**
     * Text fields naming the device, its build, layout, identifiers and network; each is null
     * until its setter runs.
     */
    private String brand;
    private String model;
    private String fingerprint;
    private String layout;
    private String imei;
    private String imsi;
    private String netIdent;
    /**
     * Boxed Integer and Long, not int and long, so an unset value stays null rather than reading
     * as zero.
     */
    private Integer apiLevel;
    /**
     * The four masks are Long values stored as given; nothing here checks or combines their bits.
     */
    private Long nativeMask;
    private Long densityMask;
    private Long featureMask;
    private Long gpuMask;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setNetIdent(String netIdent) {
        this.netIdent = netIdent;
    }

    public void setApiLevel(Integer apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setNativeMask(Long nativeMask) {
        this.nativeMask = nativeMask;
    }

    public void setDensityMask(Long densityMask) {
        this.densityMask = densityMask;
    }

    public void setFeatureMask(Long featureMask) {
        this.featureMask = featureMask;
    }

    public void setGpuMask(Long gpuMask) {
        this.gpuMask = gpuMask;
    }
}
