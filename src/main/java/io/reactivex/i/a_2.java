package io.reactivex.i;

import io.reactivex.b_2;
import io.reactivex.d.j.e;

import org.a.b;
import org.a.c;

/**
 * Serializes calls into a: only one thread delivers at a time, while the others queue into e_3 for
 * c() to drain.
 */
public final class a_2<T> implements b_2<T>, c {

    final b<? super T> a;

    final boolean b_3;

    io.reactivex.d.j.a_2<Object> e_3;

    volatile boolean f;

    boolean d;

    c c;

    public a_2(b<? super T> actual) {
        this(actual, (byte) 0);
    }

    // errors are never delayed through this constructor
    private a_2(b<? super T> actual, byte unused) {
        this.a = actual;
        this.b_3 = false;
    }

    @Override
    public final void a(c subscription) {
        if (io.reactivex.d.i.b.a(this.c, subscription)) {
            this.c = subscription;
            a.a(this);
        }
    }

    @Override
    public final void a_(T t) {
        // The unlocked read of volatile f is a quick exit; f is checked again under the lock.
        if (f) {
            return;
        }
        if (t == null) {
            c.b();
            a(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (f) {
                return;
            }
            // d means another thread is delivering, so the value is queued and that thread sends
            // it from c().
            if (d) {
                io.reactivex.d.j.a_2<Object> q = e_3;
                if (q == null) {
                    q = new io.reactivex.d.j.a_2<Object>();
                    e_3 = q;
                }
                q.a(e.a(t));
                return;
            }

            d = true;
        }

        a.a_(t);

        c();
    }

    @Override
    public final void a(Throwable t) {
        if (f) {
            io.reactivex.f.a_2.a(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (f) {
                reportError = true;
            } else {
                if (d) {
                    f = true;
                    io.reactivex.d.j.a_2<Object> q = e_3;
                    if (q == null) {
                        q = new io.reactivex.d.j.a_2<>();
                        e_3 = q;
                    }
                    Object error = e.a(t);
                    if (b_3) {
                        q.a(error);
                    } else {
                        // b_3 is always false here, so the error overwrites slot 0 of the first
                        // array and c() reads it before any other queued entry.
                        q.b[0] = error;
                    }
                    return;
                }

                reportError = false;
                f = true;
                d = true;
            }
        }
        if (reportError) {
            io.reactivex.f.a_2.a(t);
            return;
        }

        a.a(t);
    }

    @Override
    public final void m_() {
        if (f) {
            return;
        }
        synchronized (this) {
            if (f) {
                return;
            }
            if (d) {
                io.reactivex.d.j.a_2<Object> q = e_3;
                if (q == null) {
                    q = new io.reactivex.d.j.a_2<Object>();
                    e_3 = q;
                }
                q.a(e.a());
                return;
            }

            f = true;
            d = true;
        }

        a.m_();
    }


    /**
     * Drains until the queue is empty, then clears d under the lock, so every entry queued while d
     * was set is delivered.
     */
    private void c() {
        for (; ; ) {
            io.reactivex.d.j.a_2<Object> q;
            synchronized (this) {
                q = e_3;
                if (q == null) {
                    d = false;
                    return;
                }

                e_3 = null;
            }

            final b<? super T> subscriber = a;
            int arraySize = q.a;
            // Each array holds q.a entries, and slot q.a links to the next array; a null entry
            // ends the current array.
            for (Object[] array = q.b; array != null; array = (Object[]) array[arraySize]) {
                for (int i = 0; i < arraySize; i++) {
                    Object next = array[i];
                    if (next == null) {
                        break;
                    }
                    // A true result ends draining with d still set.
                    if (e.a(next, subscriber)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void a(long n) {
        c.a(n);
    }

    @Override
    public final void b() {
        c.b();
    }
}
