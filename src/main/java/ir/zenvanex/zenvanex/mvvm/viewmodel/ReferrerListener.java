/*
 * Reads the install referrer once the client connection started by ReferrerTracker is set up and
 * extracts its medium value. The value is stored in ReferrerTracker's static field, in the
 * preferences and in the SourceChannel. When the channel's campaign flag is off, an empty value is
 * stored instead. On disconnect, the same listener reconnects.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.os.RemoteException;

import ir.zenvanex.zenvanex.SourceChannel;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReferrerListener implements com.android.installreferrer.api.InstallReferrerStateListener {
    final ReferrerTracker tracker;

    ReferrerListener(ReferrerTracker referrerTracker) {
        this.tracker = referrerTracker;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // 0 is the library's OK response; any other setup result leaves nothing stored.
        if (responseCode == 0) {
            try {
                // The appended & gives the last parameter a terminator. For a referrer of
                // utm_source=x&utm_medium=cpc, the lazy group below captures cpc.
                String installReferrer = this.tracker.client.getInstallReferrer().getInstallReferrer() + "&";
                // Extract the "medium" value from the install referrer
                Matcher matcher = Pattern.compile("medium=(.*?)([&]|$)").matcher(installReferrer);
                SourceChannel sourceCh = SourceChannel.SourceChannelCompanion.getSourceChannel(this.tracker.context);
                if (matcher.find()) {
                    ReferrerTracker.referrer = matcher.group(1);
                    if (!sourceCh.getCampaign()) {
                        ReferrerTracker.referrer = "";
                    }
                    PrefsHelper.putString(this.tracker.context, "referrer", ReferrerTracker.referrer);
                    sourceCh.setReferrer(ReferrerTracker.referrer);
                }
                this.tracker.client.endConnection();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (NullPointerException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        this.tracker.client.startConnection(this.tracker.listener);
    }
}
