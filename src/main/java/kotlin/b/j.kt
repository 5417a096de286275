package kotlin.b

open class j : i() {
    companion object {
        @JvmStatic
        public inline fun String.endsWith(suffix: String): Boolean =
                (this as java.lang.String).endsWith(suffix)
    }
}
