/*
 * Declares a String.endsWith extension that casts to java.lang.String and calls its endsWith.
 */
package kotlin.text

open class StringsKt__StringsJVMKt : StringsKt__StringNumberConversionsKt() {
    companion object {
        @JvmStatic
        public inline fun String.endsWith(suffix: String): Boolean =
                (this as java.lang.String).endsWith(suffix)
    }
}
