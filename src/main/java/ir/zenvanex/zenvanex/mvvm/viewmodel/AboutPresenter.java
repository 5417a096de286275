/*
 * Loads the about page as soon as it is constructed. An indeterminate progress dialog is shown
 * while GetPageFactory sends the ABOUT_US request, and the reply goes to ArticleBodyCallback
 * together with this presenter.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.GetPageFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.DialogProgressHandler;

public final class AboutPresenter
{
    final Context context;
    final AboutView view;
    public final String title;

    public AboutPresenter(Context context, AboutView aboutview)
    {
        this.context = context;
        view = aboutview;
        title = context.getString(R.string.about);
        // Runs inside the constructor, so context and view must already be assigned above it.
        loadAboutPage();
    }

    public final void loadAboutPage()
    {
        GetPageFactory getpagefactory = new GetPageFactory(context, GetPageFactory.ABOUT_US);
        ProgressDialog progressdialog = new ProgressDialog(context);
        progressdialog.setIndeterminate(true);
        progressdialog.setMessage("در حال دریافت اطلاعات");
        getpagefactory.setProgressHandler(new DialogProgressHandler(progressdialog));
        // The dialog handler must be attached before sendRequest so the request can use it.
        getpagefactory.sendRequest(new ArticleBodyCallback(this));
    }
}
