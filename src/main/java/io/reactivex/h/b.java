package io.reactivex.h;

import io.reactivex.f_2;

final class b {
    /**
     * Created once, when first access to a initializes this class.
     */
    static final f_2 a = new io.reactivex.d.g.a_2();
}
