/*
 * Classifies how far an order's payments have progressed; @Parcelize lets the values pass through
 * Android bundles and intents.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PendingPaymentStatus: Parcelable {
    NOT_PAYMENT,
    PARTIAL_PAYMENT,
    EXCEEDING_PAYMENT,
    COMPLETED_PAYMENT,
    CLOSED_ORDER_WITH_PAYMENT_EDIT,
    ACCEPTED_PAYMENT
}
