package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Returns the payment type names that are cash or belong to a foreign currency.
 *
 * If no MXN cash entry is present, a synthetic one is prepended to the list.
 */
class GetForeignPaymentTypesUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository,
) {
    suspend operator fun invoke(): Outcome<List<PaymentTypeName>> {
        val result = catalogRepository.posGetPaymentTypeNames()
        // A catalog error is not reported; it leads to a list holding only the synthetic cash
        // entry.
        val filtered = if (result.isError()) emptyList<PaymentTypeName>().toMutableList()
        else result.requireResult.filter { it.isCashOrForeignCurrency() }.toMutableList()

        // The check needs both CASH type and currency code "MXN"; cash in another currency does
        // not count.
        val hasMxnCash = filtered.any { it.paymentType == OrderPaymentType.CASH && it.currencyCode == "MXN" }
        if (!hasMxnCash) {
            // Inserted at index 0 so the cash entry always comes first; its id is random on every
            // call.
            filtered.add(
                0,
                PaymentTypeName(
                    UUID.randomUUID().toString(),
                    "CASH",
                    OrderPaymentType.CASH,
                    currencyCode = "MXN",
                ),
            )
        }

        return Outcome.Success(filtered)
    }
}
