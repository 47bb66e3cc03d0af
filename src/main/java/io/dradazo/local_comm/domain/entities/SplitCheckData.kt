/*
 * Plain split-check values with an incremental position; unlike SplitCheck, splitType is non-null.
 */
package io.dradazo.local_comm.domain.entities

data class SplitCheckData(
    val orderId: String,
    val total: Int,
    val displayName: String,
    val incrementalPosition: Int,
    val currencyCode: String,
    val splitType: String
)
