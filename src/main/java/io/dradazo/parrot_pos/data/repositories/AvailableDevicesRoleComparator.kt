/*
 * Ranks two devices by POS role so that a sort puts MAIN first, SECONDARY next and all other roles
 * last. Each side's role is turned into a priority number, and the two numbers are then compared.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.parrot_pos.database.models.DBNetworkDevice

/**
 * Orders devices by role: MAIN first, then SECONDARY, then any other role.
 */
public class AvailableDevicesRoleComparator : Comparator<DBNetworkDevice> {
    override fun compare(
        o1: DBNetworkDevice,
        o2: DBNetworkDevice,
    ): Int {
        val posRole1: String? = o1.posRole
        val priority1: Int =
            posRole1.let {
                // A null role matches neither string, so it gets priority 2, the same as an
                // unknown role.
                if (posRole1 == "MAIN") {
                    0
                } else {
                    posRole1.let { if (posRole1 == "SECONDARY") 1 else 2 }
                }
            }
        val posRole2: String? = o2.posRole
        val priority2: Int =
            posRole2.let {
                if (posRole2 == "MAIN") {
                    0
                } else {
                    posRole2.let { if (posRole2 == "SECONDARY") 1 else 2 }
                }
            }
        // For MAIN against a null role this compares 0 with 2 and returns a negative value, so the
        // MAIN device sorts first.
        return compareValues(priority1, priority2)
    }
}
