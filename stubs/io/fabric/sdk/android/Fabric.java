/* Stand-in for Fabric (not served): starts no kit, records nothing and sends nothing. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    /**
     * The one instance; the kits are not started.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        // Ignores the kits, unlike the real Fabric, which starts them.
        if (singleton == null)
            singleton = new Fabric();
        return singleton;
    }
}
