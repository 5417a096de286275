/*
 * Puts each percentage emitted by DownloadProgress on the detail page's progress bar, range 0 to
 * 100, on the main thread; errors and completion change nothing.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import rx.Subscriber;

final class ProgressSubscriber extends Subscriber {
    final BookDetailFragment fragment;

    ProgressSubscriber(BookDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public final void onNext(Object o) {
        Integer percent = (Integer) o;
        this.fragment.binding.progressBar.setProgress(percent);
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onCompleted() {

    }
}
