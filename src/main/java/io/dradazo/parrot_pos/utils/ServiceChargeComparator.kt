/*
 * Orders service charge usages by ascending canceled value, then by descending isDefault, then by
 * ascending createdAt. Each later key is used only when the earlier ones tie.
 */
package io.dradazo.parrot_pos.utils

import io.dradazo.local_comm.domain.entities.ServiceChargeUsage

val serviceChargeComparator = object : Comparator<ServiceChargeUsage> {
    override fun compare(o1: ServiceChargeUsage, o2: ServiceChargeUsage): Int {

        //Compare by canceled state
        if (o1.canceled.compareTo(o2.canceled) != 0){
            return o1.canceled.compareTo(o2.canceled)
        }

        //Compare by isDefault
        if (o1.isDefault.compareTo(o2.isDefault) != 0){
            // Negating the result reverses the natural order of isDefault.
            return o1.isDefault.compareTo(o2.isDefault) * -1
        }

        //Compare by created date
        return o1.createdAt.compareTo(o2.createdAt)
    }
}
