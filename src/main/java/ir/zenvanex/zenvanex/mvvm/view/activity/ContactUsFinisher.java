/*
 * Runnable that finishes ContactUsActivity when run; whoever schedules it decides when the screen
 * closes.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

final class ContactUsFinisher implements Runnable {
    final ContactUsActivity activity;

    ContactUsFinisher(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
