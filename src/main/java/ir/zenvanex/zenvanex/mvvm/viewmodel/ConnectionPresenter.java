package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Holds state shared by the network callbacks, which reach the view through this object.
 */
public final class ConnectionPresenter
{
    public View anchorView;
    public final Context context;
    /**
     * Written by ConnectionCallback from the registration status: true after -1, false after 1.
     */
    public boolean loading;
    /**
     * True once a code was sent: submit then verifies the code instead of logging in with a
     * password.
     */
    public boolean verifyMode;
    /**
     * Set by the binding when the phone number is tapped, for the request the view starts.
     */
    public ProgressBar progressBar;
    public final ConnectionView view;

    public ConnectionPresenter(Context context, ConnectionView connectionview)
    {
        this.context = context;
        view = connectionview;
    }
}
