/*
 * Base for preference managers; initialize must run before clear, since storage is lateinit.
 */
package io.dradazo.prefs_storage

abstract class PrefsManager {
    lateinit var storage: PrefsStorage

    fun clear() {
        storage.clear()
    }

    fun initialize(storage: PrefsStorage) {
        this.storage = storage
    }
}
