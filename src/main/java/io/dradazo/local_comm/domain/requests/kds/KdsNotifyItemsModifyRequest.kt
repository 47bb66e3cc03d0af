/*
 * Wraps one LocalAPIKdsNotification; as a data class, equality compares that value.
 */
package io.dradazo.local_comm.domain.requests.kds

import io.dradazo.local_comm.domain.entities.LocalAPIKdsNotification

data class KdsNotifyItemsModifyRequest (
    val kdsNotification: LocalAPIKdsNotification
)
