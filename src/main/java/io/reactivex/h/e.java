package io.reactivex.h;

import io.reactivex.f_2;

final class e {
    /**
     * The JVM initializes this class, creating a, on first use.
     */
    static final f_2 a = new io.reactivex.d.g.e();
}
