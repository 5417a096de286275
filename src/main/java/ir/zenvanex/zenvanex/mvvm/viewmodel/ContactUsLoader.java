/*
 * Loads the contact-us page as soon as it is constructed. A GetPageFactory request for CONTACT_US
 * is sent with an indeterminate progress dialog attached through DialogProgressHandler.
 * ContactUsCallback renders the reply into the view and reads the public context to resolve
 * resources.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.GetPageFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.DialogProgressHandler;

public final class ContactUsLoader {
    public final Context context;
    final ContactUsView view;

    public ContactUsLoader(Context context, ContactUsView view) {
        this.context = context;
        this.view = view;
        GetPageFactory factory = new GetPageFactory(this.context, GetPageFactory.CONTACT_US);
        ProgressDialog progressDialog = new ProgressDialog(this.context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال دریافت اطلاعات");
        factory.setProgressHandler(new DialogProgressHandler(progressDialog));
        factory.sendRequest(new ContactUsCallback(this));
    }
}
