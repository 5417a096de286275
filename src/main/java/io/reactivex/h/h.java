package io.reactivex.h;

import io.reactivex.d.g.q;
import io.reactivex.f_2;

final class h {
    /**
     * a exists only once this class is first used, and is created only once.
     */
    static final f_2 a = new q();
}
