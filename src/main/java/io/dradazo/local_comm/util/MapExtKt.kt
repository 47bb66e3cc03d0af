/*
 * Maps each member property name to its value by reflection; any exception yields an empty map.
 */
package io.dradazo.local_comm.util

import kotlin.reflect.full.memberProperties

internal inline fun <reified T : Any> T.asMap(): Map<String, Any?> {
    return try {
        T::class
            .memberProperties
            .associate { it.name to it.get(this) }
    } catch (e: Exception) {
        emptyMap()
    }
}
