package kotlin.b

/**
 * This adds no members to l.
 */
private open class m : l()
