package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;
import android.view.View;

public final class ConnectionPresenter
{
    public View anchorView;
    public final Context context;
    public boolean loading;
    public final ConnectionView view;

    public ConnectionPresenter(Context context1, ConnectionView connectionview)
    {
        context = context1;
        view = connectionview;
    }
}
