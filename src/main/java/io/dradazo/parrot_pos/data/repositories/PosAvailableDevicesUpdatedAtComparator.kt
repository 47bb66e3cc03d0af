/*
 * Applies the base comparator first and falls back to newer-updatedAt-first ordering only on a
 * tie.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.parrot_pos.database.models.DBNetworkDevice

/**
 * Orders by [base], then by most recently updated first.
 */
public class PosAvailableDevicesUpdatedAtComparator(
    private val base: Comparator<DBNetworkDevice>,
) : Comparator<DBNetworkDevice> {
    override fun compare(
        o1: DBNetworkDevice,
        o2: DBNetworkDevice,
    ): Int {
        val primary = base.compare(o1, o2)
        if (primary != 0) return primary
        // Swapping o1 and o2 reverses the natural order, so the newest device comes first.
        return compareValues(o2.updatedAt, o1.updatedAt)
    }
}
