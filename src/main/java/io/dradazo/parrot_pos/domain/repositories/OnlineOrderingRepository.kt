/*
 * Declares sharing an order to a phone number and updating an order's notification status. Both
 * return an untyped RepositoryResult<Any>.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.database.models.DBNotificationStatus

interface OnlineOrderingRepository {

    suspend fun posShareOrder(
        orderId: String,
        phoneNumber: String
    ): RepositoryResult<Any>

    suspend fun posUpdateOrderNotificationStatus(
        orderId: String,
        status: DBNotificationStatus
    ): RepositoryResult<Any>

}
