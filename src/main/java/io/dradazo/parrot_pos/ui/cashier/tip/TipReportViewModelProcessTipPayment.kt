package io.dradazo.parrot_pos.ui.cashier.tip

import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.tips.strategy.TipProcessingStrategy
import io.dradazo.parrot_pos.ui.cashier.tiphistory.getRetentionTypeText

/**
 * Pays out tips with the given strategy and updates the view state with the outcome.
 *
 * @param strategy The tip processing strategy
 * @param payTipMovementReason The cashier movement reason used for the payment
 * @param retentionStoreSetting The store's retention settings
 */
internal suspend fun TipReportViewModel.runTipPayment(
    strategy: TipProcessingStrategy,
    payTipMovementReason: CashierMovementReason,
    retentionStoreSetting: RetentionSettings
) {
    // Both the orders and the search data are captured before the suspend call and passed to the
    // strategy together.
    val originalOrders = orders


    val dataToUse = _searchData.value

    // Process payment using the strategy
    val result = strategy.processPayment(
        payTipMovementReason,
        originalOrders,
        dataToUse,
        retentionStoreSetting,
        retentionSettings.value.retentionType.getRetentionTypeText(
            resourceConverter
        )
    )

    // Unlike printing, neither branch clears the processing flag here.
    when (result) {
        is Outcome.Completed -> {


            // The success message comes from a string resource, not from the result.
            _viewState.value = TipReportViewState.Success(
                resourceConverter.convertString(R.string.msg_payment_process_successfully)
            )



            // The search is cleared before logging, so the analytics call receives the cleared
            // data.
            clearSearchPayTip()

            // Log analytics
            logTipPaymentSuccessful(searchData.value)
        }

        is Outcome.ErrorMessage -> {
            // Set error state
            _viewState.value = TipReportViewState.Error(result.message)


                // The search is cleared on failure too, so a retry starts from an empty search.
                clearSearchPayTip()


                // Log analytics
                logTipPaymentUnSuccessful(searchData.value, result.message)

        }
        else -> {}
    }
}
