package io.dradazo.parrot_pos.ui.cashier.tip

import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.domain.PrintReportType
import io.dradazo.parrot_pos.domain.tips.strategy.TipProcessingStrategy
import io.dradazo.parrot_pos.ui.cashier.tiphistory.getRetentionTypeText

import kotlinx.coroutines.flow.update

/**
 * Prints the tip receipt with the given strategy and updates the view state with the outcome.
 *
 * @param strategy The tip processing strategy
 * @param retentionStoreSetting The store's retention settings
 */
internal suspend fun TipReportViewModel.runPrintTipReceipt(
    strategy: TipProcessingStrategy,
    retentionStoreSetting: RetentionSettings
) {
    // The search data is read once before the suspend call, so later changes do not affect this
    // print.
    val dataToUse = _searchData.value

    // Process receipt printing using the strategy
    val result = strategy.printReceipt(
        dataToUse,
        retentionStoreSetting,
        retentionSettings.value.retentionType.getRetentionTypeText(
            resourceConverter
        )
    )

    // Only Completed and ErrorMessage are handled; any other outcome leaves the processing flag
    // and view state untouched.
    when (result) {
        is Outcome.Completed -> {
            // Clear progress indicator
            isProcessing.value = false
            // Reset view state
            _viewState.value = TipReportViewState.Idle
            // Mark as reprint
            _searchData.update {
                // After a successful print, later prints of the same search are marked as
                // reprints.
                it.copy(
                    printReportType = PrintReportType.REPRINT
                )
            }

            // Clear the search print report data
            clearSearchPrintReport()

            // Log analytics
            logTipPaymentSuccessful(searchData.value)
            // Analytics are logged after clearSearchPrintReport, so logTipPaymentSuccessful sees
            // the data left by that call.
            logTipReportPrinted(true)
        }

        is Outcome.ErrorMessage -> {
            // Clear progress indicator
            isProcessing.value = false
            // Reset view state
            _viewState.value = TipReportViewState.Idle
            // Set error state
            _viewState.value = TipReportViewState.Error(result.message)

            // Log analytics
            logTipPaymentUnSuccessful(searchData.value, result.message)
            // The error state is set just after Idle, so observers holding only the latest value
            // see Error.
            logTipReportPrinted(false, result.message)
        }
        else -> {}
    }
}
