package io.reactivex.h;

import io.reactivex.d.b.n;
import io.reactivex.d.g.s;
import io.reactivex.f_2;

/**
 * Shared f_2 instances, each set once during static initialization, in field order.
 */
public final class a_2 {

    static final f_2 a;

    static final f_2 b;

    static final f_2 c;

    static final f_2 d;

    static final f_2 e;

    static {

        {
            // Each hook is read only once, here, so a hook registered after this class initializes
            // never changes a, b, c or e.
            i r = new i();
            n.a(r, "Scheduler Callable can't be null");
            io.reactivex.c.e f = io.reactivex.f.a_2.d;
            if (f == null) {
                a = io.reactivex.f.a_2.a(r);
            } else {
                a = io.reactivex.f.a_2.a(f, r);
            }
        }
        {
            c r = new c();
            n.a(r, "Scheduler Callable can't be null");
            io.reactivex.c.e f = io.reactivex.f.a_2.c_3;
            if (f == null) {
                b = io.reactivex.f.a_2.a(r);
            } else {
                b = io.reactivex.f.a_2.a(f, r);
            }
        }
        {
            d r = new d();
            n.a(r, "Scheduler Callable can't be null");
            io.reactivex.c.e f = io.reactivex.f.a_2.e;
            if (f == null) {
                c = io.reactivex.f.a_2.a(r);
            } else {
                c = io.reactivex.f.a_2.a(f, r);
            }
        }
        // Unlike the other fields, d gets no hook.
        d = s.c();
        {
            g r = new g();
            n.a(r, "Scheduler Callable can't be null");
            io.reactivex.c.e f = io.reactivex.f.a_2.f;
            if (f == null) {
                e = io.reactivex.f.a_2.a(r);
            } else {
                e = io.reactivex.f.a_2.a(f, r);
            }
        }
    }

    public static f_2 a() {
        f_2 defaultScheduler = b;
        // a registered hook may replace the default scheduler
        io.reactivex.c.e f = io.reactivex.f.a_2.g;
        // Hook g is read on every call, so setting or clearing it applies from the next call.
        if (f == null) {
            return defaultScheduler;
        }
        return (f_2) io.reactivex.f.a_2.a(f, defaultScheduler);
    }
}
