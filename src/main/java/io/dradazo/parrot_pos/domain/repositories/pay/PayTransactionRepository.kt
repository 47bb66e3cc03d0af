/*
 * Declares one suspending call that cancels a transaction by id with a required reason and
 * optional detail, returning the ApiPayTransaction.
 */
package io.dradazo.parrot_pos.domain.repositories.pay

import io.dradazo.core.RepositoryResult
import io.dradazo.pay_services.domain.requests.ApiPayTransaction

interface PayTransactionRepository {
    suspend fun cancelTransaction(
        id: String,
        reason: String,
        reasonDetail: String?
    ): RepositoryResult<ApiPayTransaction>
}
