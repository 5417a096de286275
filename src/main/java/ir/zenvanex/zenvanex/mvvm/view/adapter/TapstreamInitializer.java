/*
 * Starts Tapstream tracking for the application and reports a single event.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

import android.app.Application;

import com.tapstream.sdk.Config;
import com.tapstream.sdk.Event;
import com.tapstream.sdk.Tapstream;

public final class TapstreamInitializer {
    public static void initTapstream(Application app) {
        // Must run before getInstance below, which returns the instance that create sets up.
        Tapstream.create(app,
                new Config("YOUR_ACCOUNT_NAME",
                        "YOUR_DEVELOPER_SECRET"
                )
        );

        // The true argument is passed to the Event constructor along with the event name.
        Event event = new Event("SB_G_9803_01", true);
        Tapstream.getInstance().fireEvent(event);
    }
}
