/*
 * Chains a base comparator with a newest-first tiebreak on updatedAt, and uses the tiebreak only
 * when the base ranks the two devices equal.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.parrot_pos.database.models.DBNetworkDevice

/**
 * Orders by [base], then by most recently updated first.
 */
public class AvailableDevicesUpdatedAtComparator(
    private val base: Comparator<DBNetworkDevice>,
) : Comparator<DBNetworkDevice> {
    override fun compare(
        o1: DBNetworkDevice,
        o2: DBNetworkDevice,
    ): Int {
        val primary = this.base.compare(o1, o2)
        if (primary != 0) {
            return primary
        }
        // The arguments are swapped, so a later updatedAt compares as smaller and sorts earlier.
        return compareValues(o2.updatedAt, o1.updatedAt)
    }
}
