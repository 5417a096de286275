package kotlin.text

/**
 * This adds no members to StringsKt___StringsJvmKt.
 */
private open class StringsKt___StringsKt : StringsKt___StringsJvmKt()
