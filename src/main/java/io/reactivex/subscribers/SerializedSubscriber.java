package io.reactivex.subscribers;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serializes calls into downstream: only one thread delivers at a time, while the others queue into
 * queue for emitLoop() to drain.
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    final Subscriber<? super T> downstream;

    final boolean delayError;

    /**
     * This field is guarded by this. It is null whenever no signal is waiting, and it is created
     * only when a second signal arrives during delivery.
     */
    AppendOnlyLinkedArrayList<Object> queue;

    /**
     * This field is volatile because onNext, onError and onComplete read it before taking the
     * lock.
     */
    volatile boolean done;

    /**
     * This field is guarded by this. While it is true, exactly one thread owns delivery to
     * downstream.
     */
    boolean emitting;

    Subscription upstream;

    /**
     * This constructor always builds an instance whose delayError is false.
     */
    public SerializedSubscriber(Subscriber<? super T> actual) {
        this(actual, (byte) 0);
    }

    // errors are never delayed through this constructor
    private SerializedSubscriber(Subscriber<? super T> actual, byte unused) {
        this.downstream = actual;
        this.delayError = false;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // A second subscription fails validate and is not forwarded, so downstream sees
        // onSubscribe at most once.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        // The unlocked read of volatile done is a quick exit; done is checked again under the lock.
        if (done) {
            return;
        }
        // A null value cancels upstream and is turned into an error, so downstream never receives
        // null.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // emitting means another thread is delivering, so the value is queued and that thread
            // sends it from emitLoop().
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>();
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Delivery happens outside the lock, so a reentrant call from downstream finds emitting
        // set and is queued rather than nested.
        downstream.onNext(t);

        emitLoop();
    }

    @Override
    public final void onError(Throwable t) {
        // An error after termination goes to the global handler, so downstream never gets a second
        // terminal signal.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    // done is set before returning, so signals arriving after this are dropped
                    // while the emitting thread delivers the error.
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>();
                        queue = q;
                    }
                    Object error = NotificationLite.error(t);
                    if (delayError) {
                        q.add(error);
                    } else {
                        // delayError is always false here, so the error overwrites slot 0 of the
                        // first array and emitLoop() reads it before any other queued entry.
                        q.head[0] = error;
                    }
                    return;
                }

                reportError = false;
                done = true;
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        // emitting stays true from here on, so no later signal can reach downstream after the
        // error.
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>();
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            // done and emitting are never cleared after this, so all later signals are ignored.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }


    /**
     * Drains until the queue is empty, then clears emitting under the lock, so every entry queued
     * while emitting was set is delivered.
     */
    private void emitLoop() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }

                // The queue is detached under the lock, so entries added during this drain start a
                // fresh queue for the next iteration.
                queue = null;
            }

            final Subscriber<? super T> subscriber = downstream;
            int arraySize = q.capacity;
            // Each array holds q.capacity entries, and slot q.capacity links to the next array; a
            // null entry ends the current array.
            for (Object[] array = q.head; array != null; array = (Object[]) array[arraySize]) {
                for (int i = 0; i < arraySize; i++) {
                    Object next = array[i];
                    if (next == null) {
                        break;
                    }
                    // A true result ends draining with emitting still set.
                    if (NotificationLite.acceptFull(next, subscriber)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void request(long n) {
        // Requests and cancellation pass straight through to upstream, with no buffering or
        // accounting here.
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }
}
