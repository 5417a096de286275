package ir.zenvanex.zenvanex.util

import io.reactivex.functions.Consumer

internal class ReplayConsumer<T>(val store: ContextStore, val subjectCount: Int) : Consumer<Pair<T, T>> {
    override fun accept(v: Pair<T, T>) {
        // The context is read when the value is emitted, not when it was scheduled.
        val subject = store.subjects[ContextStore.contextName]
        subject?.onNext(v)
    }
}
