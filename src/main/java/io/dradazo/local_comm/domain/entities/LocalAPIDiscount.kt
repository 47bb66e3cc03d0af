/*
 * Immutable record of one discount's terms: kind, amount type and amount, scope, an optional
 * description and weekly schedule, and an optional expiration window between two nullable dates.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * As a data class, equality compares every field, including the nested operation-time list.
 */
data class LocalAPIDiscount(val id: String,
                            val title: String,
                            val discountType: String,
                            val amountType: String,
                            val amount: Float,
                            val isRestricted: Boolean,
                            val scope: String,
                            val description: String?,
                            val operationTimes: List<LocalAPIDiscountOperationTime>? = null,
                            val expirationStart: Date?,
                            val expirationEnd: Date?,
                            val isOnTime: Boolean = true) {

}
