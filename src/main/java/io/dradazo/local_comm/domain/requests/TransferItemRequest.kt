/*
 * Carries cashier and owner details plus integer product count and total for an item transfer,
 * marked Serializable.
 */
package io.dradazo.local_comm.domain.requests

import java.io.Serializable

data class TransferItemRequest(
    val cashierId: String,
    val ownerId: String,
    val ownerName: String,
    val productCounter:Int,
    val total:Int,
) :Serializable
