/*
 * Keeps one shared store that tracks a current context name and, for each name, a PublishSubject
 * and the last published value and key pair. getStore must be called first: it sets the shared
 * contextName that every other member reads, including ReplayConsumer. publishValue records the
 * pair and emits it. getSubject returns the subject and schedules a delayed replay of the stored
 * pair, so a subscriber attached right after the call still receives it.
 */
package ir.zenvanex.zenvanex.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ContextStore {
    /**
     * Internal so ReplayConsumer can read the subject of the current context.
     */
    internal val subjects = hashMapOf<String, PublishSubject<Pair<Any?, Any?>>>()
    /**
     * Holds only the latest pair per context, overwritten on each publish.
     */
    private val values = hashMapOf<String, Pair<Any?, Any?>>()

    init {
        // setContextName assigns contextName before constructing, so this lateinit read does not
        // throw.
        initSubject()
    }

    private fun initSubject(){
        if (subjects[contextName] == null) {
            subjects[contextName] = PublishSubject.create()
        }
    }

    fun publishValue(value : Any, key : Any? = null){
        values[contextName] = Pair(value, key)
        subjects[contextName]?.onNext(Pair(value, key))
    }

    // Re-emits the stored value of the current context after a delay that grows with the number of stored values.
    fun getSubject(): PublishSubject<Pair<Any?, Any?>>{
        // With three contexts holding values, the replay below fires after 600 ms.
        val valueCount = values.size
        if (values[contextName] != null) {
            Observable.just(values[contextName]!!)
                .delay(valueCount * 200L, TimeUnit.MILLISECONDS)
                .subscribe(ReplayConsumer(this, valueCount))
        }
        // After clearStore for the current name, this throws until getStore is called again.
        return subjects[contextName]!!
    }

    companion object {
        internal lateinit var contextName: String
        private var instance: ContextStore? = null

        fun getStore(name: String): ContextStore {
            return setContextName(name)
        }

        fun clearStore(name: String) {
            removeContext(name)
        }

        private fun setContextName(context: String): ContextStore {
            contextName = context
            if (instance == null) {
                instance = ContextStore()
            }
            // Runs on every call, so a name removed earlier gets a fresh subject.
            instance!!.initSubject()
            return instance!!
        }

        private fun removeContext(ContextName: String) {
            instance?.removeContext(ContextName)
        }
    }

    /**
     * Existing subscribers of a removed subject receive no completion.
     */
    private fun removeContext(ContextName: String) {
        if (subjects[ContextName] != null) {
            subjects.remove(ContextName)
        }
        if (values[ContextName] != null) {
            values.remove(ContextName)
        }
    }
}
