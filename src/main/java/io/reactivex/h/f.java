package io.reactivex.h;

import io.reactivex.f_2;

final class f {
    /**
     * Class initialization builds a once, thread-safely, on first access.
     */
    static final f_2 a = new io.reactivex.d.g.i();
}
