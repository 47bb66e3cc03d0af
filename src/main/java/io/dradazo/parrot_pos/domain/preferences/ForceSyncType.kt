/*
 * Maps a string to a force-sync type by exact, case-sensitive match, returning UNKNOWN when no
 * entry's value matches.
 */
package io.dradazo.parrot_pos.domain.preferences

import androidx.annotation.Keep

@Keep
enum class ForceSyncType(val value : String){
    MENU("menu"),
    UNKNOWN("unknown");

    companion object{
        fun forValue(value : String) : ForceSyncType{
            ForceSyncType.entries.find { it.value == value }?.also { return it }
            return UNKNOWN
        }
    }
}
