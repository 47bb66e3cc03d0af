/*
 * Holds the latest pay activation code in an in-memory cache exposed as flow; emit stores a code
 * and consume resets it to null.
 */
package io.dradazo.parrot_pos.events

import io.dradazo.prefs_storage.MemoryCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayActivationCodeEvents @Inject constructor() {

    private val cache = MemoryCache<String?>(null)
    val flow = cache.cache

    fun emit(value: String) {
        cache.saveValue(value)
    }

    fun consume(){
        cache.saveValue(null)
    }
}
