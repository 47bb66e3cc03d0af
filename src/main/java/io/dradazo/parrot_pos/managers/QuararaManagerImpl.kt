/*
 * Merges one key-value pair into the Quarara SDK's custom data map.
 */
package io.dradazo.parrot_pos.managers

import io.quarara.QuararaIO

class QuararaManagerImpl(
    private val quarara: QuararaIO,
) : QuararaManager {
    override fun addCustomData(
        key: String,
        value: Any,
    ) {
        // Copies the current map, or starts empty when there is none, so earlier keys persist; a
        // repeated key is overwritten.
        val customData = quarara.customData()?.toMutableMap() ?: mutableMapOf()
        customData[key] = value
        quarara.customData(customData)
    }
}
