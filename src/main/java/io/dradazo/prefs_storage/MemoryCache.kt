/*
 * Holds one value in a StateFlow: saveValue replaces it, and collectors of cache see the latest
 * value, with equal repeats not re-emitted.
 */
package io.dradazo.prefs_storage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MemoryCache<T>(initialValue: T) {
    private val _cache: MutableStateFlow<T> = MutableStateFlow(initialValue)
    val cache: StateFlow<T> = _cache.asStateFlow()
    fun saveValue(event: T) {
        _cache.value = event
    }
}
