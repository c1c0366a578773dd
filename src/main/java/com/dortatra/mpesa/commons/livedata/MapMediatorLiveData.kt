package com.dortatra.mpesa.commons.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Alternative to [MediatorLiveData] which relies on keyed sources for ease of removal.
 *
 * This is achieved by maintaining a Map internally and providing methods to modify its contents.
 */
@Suppress("UNCHECKED_CAST")
class MapMediatorLiveData<Key, Y> : MediatorLiveData<Y>() {
    /**
     * One source per key; this map finds what to detach on removeSource.
     */
    private val sources = mutableMapOf<Key, LiveData<*>>()

    /**
     * Starts to listen a given source [LiveData], [Observer] pair identified by given [key].
     *
     *  Note that [MapMediatorLiveData] can have only one such pair for a specific [key].
     *  New invocations with the same [key] will replace the source [LiveData]
     *  previously registered for the [key].
     *
     * [onChanged] callback will be called to deliver events only when the [MapMediatorLiveData]
     * is active. If the [MapMediatorLiveData] is not active, it will store but not deliver
     * events.
     *
     *  @param key the key identifying the source to be added
     *  @param source the [LiveData] to listen to
     *  @param onChanged The observer that will receive the events
     */
    fun <S> addSource(key: Key, source: LiveData<S>, onChanged: Observer<in S>) {
        sources.remove(key)?.apply {
            super.removeSource(this)
        }
        sources[key] = source
        // MediatorLiveData throws if this same source was already added with a different observer.
        super.addSource(source, onChanged)
    }

    /**
     * Returns true is contains a source [LiveData] identified by given [key].
     *
     * @param key the key of the source
     * @return true if map contains the [key], false otherwise
     */
    fun hasSource(key: Key): Boolean = sources.containsKey(key)

    /**
     * Stops to listen the initialized source [LiveData], identified by given [key].
     *
     * @param key the key identifying the source to be removed
     */
    fun removeSource(key: Key) {
        // Unknown keys are ignored; only a source registered under the key is detached.
        sources.remove(key)?.apply {
            super.removeSource(this)
        }
    }

    /**
     * Counts only keyed sources; anything added through the inherited unkeyed addSource is not
     * tracked.
     */
    fun isEmpty(): Boolean = sources.isEmpty()
}
