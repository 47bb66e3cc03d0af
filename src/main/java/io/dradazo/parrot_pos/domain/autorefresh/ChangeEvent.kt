package io.dradazo.parrot_pos.domain.autorefresh

import io.dradazo.parrot_pos.domain.sync.LocalChannel
import java.util.Date

data class ChangeEvent(
        val localChannel: LocalChannel,
        val changeObjects: List<ChangeObject>,
        val timestamp: Date
) {

    /**
     * Equality ignores timestamp, so the same channel and change list at different times count as
     * equal. hashCode also ignores timestamp, keeping the equals/hashCode contract in
     * hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is ChangeEvent) {
            false
        } else other.localChannel == localChannel && other.changeObjects == changeObjects
    }

    override fun hashCode(): Int {
        return 31 * localChannel.hashCode() + changeObjects.hashCode()
    }

    /**
     * Logs only the list size, not each ChangeObject.
     */
    override fun toString(): String {
        return ("channel:" + localChannel.name + " changeObjectsSize:" + changeObjects.size
                + " timestamp:" + timestamp + " ")
    }
}
