package ir.zenvanex.zenvanex.util

import io.reactivex.functions.Consumer

internal class ReplayConsumer<T>(val store: ContextStore, val subjectCount: Int) : Consumer<Pair<T, T>> {
    // The subject is taken when the replay is scheduled, on the caller's thread, so a later
    // getStore for another context does not redirect the value.
    private val subject = store.subjects[ContextStore.contextName]

    override fun accept(v: Pair<T, T>) {
        subject?.onNext(v)
    }
}
