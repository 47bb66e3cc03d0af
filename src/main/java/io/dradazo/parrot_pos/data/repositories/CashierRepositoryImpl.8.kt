package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.ClosingSummaryData
import io.dradazo.local_comm.domain.requests.ClosingSummaryItem
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.utils.POSFormats
import java.util.Date

class CashierRepositoryImpl(
    internal val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val exchangeRateCalculator: ExchangeRateCalculator
) : CashierRepository {


    companion object {

    }


    /**
     * Sends the closing amount, close type and per-payment-type summary for one cashier session.
     * It returns an empty success result only when the local API gives back a non-null result.
     */
    @AddTrace(name = "posCloseCashier")
    override suspend fun posCloseCashier(
        cashierSessionId: String,
        finishingAmount: Int,
        closeTypeName: String,
        closingSummaryList: List<CashierClosingSummary>
    ): RepositoryResult<*> {
        // Entries flagged isPayType are dropped before anything is sent, so they never reach the
        // local API, and an all-pay-type list sends an empty summary.
        val closingSummaryItemList = closingSummaryList.filter { !it.isPayType }.map {
            // Only foreign-currency entries are recomputed here. Their reported amount is first
            // adjusted against the expected foreign amount, then both are converted with the
            // entry's own exchange rate.
            if (it.isForeignCurrency) {
                // Reported amount in the foreign currency, adjusted against the expected amount
                val adjustedReportedAmount = exchangeRateCalculator.getAdjustedReportedAmount(
                    it.reportedAmount,
                    it.expectedAmountForeignCurrency
                )

                // Convert to local currency amounts
                val localReportedAmount = exchangeRateCalculator.convertToLocalCurrency(
                    adjustedReportedAmount,
                    it.exchangeRate
                ).roundToInt()

                // Expected and reported are each rounded after conversion, so the local difference
                // is taken between two rounded values rather than rounded once from the foreign
                // difference.
                val localExpectedAmount = exchangeRateCalculator.convertToLocalCurrency(
                    it.expectedAmountForeignCurrency,
                    it.exchangeRate
                ).roundToInt()

                // Calculate differences
                val localDifference = localExpectedAmount - localReportedAmount

                // Sign is opposite to localDifference: this is reported minus expected, while the
                // local difference is expected minus reported. Example: expected 100, adjusted
                // reported 90 gives a foreign difference of -10, and at a rate of 20 a local
                // difference of 2000 - 1800 = 200.
                val foreignDifference = adjustedReportedAmount - it.expectedAmountForeignCurrency
                ClosingSummaryItem(
                    // Local currency amounts
                    paymentTypeNameId = it.paymentTypeNameId,
                    paymentTypeName = it.paymentTypeName,
                    reportedAmount = localReportedAmount,
                    expectedAmount = localExpectedAmount,
                    differenceAmount = localDifference,
                    count = it.count,
                    sortPosition = it.sortPosition,
                    currencyCode = it.currencyCode,
                    // Foreign currency amounts
                    exchangeRate = it.exchangeRate,
                    foreignCurrencyCode = it.foreignCurrencyCode,
                    foreignReportedAmount = adjustedReportedAmount.roundToInt(),
                    foreignExpectedAmount = it.expectedAmountForeignCurrency.roundToInt(),
                    foreignDifferenceAmount = foreignDifference.roundToInt(),
                    amountIncludesTip = it.amountIncludesTip
                )
            } else {
                // The incoming local amounts and difference are passed through unchanged. The
                // foreign fields repeat them with the local currency code, so readers of the
                // payload find the same values in both sets.
                ClosingSummaryItem(
                    // Local currency amounts
                    paymentTypeNameId = it.paymentTypeNameId,
                    paymentTypeName = it.paymentTypeName,
                    reportedAmount = it.reportedAmount,
                    expectedAmount = it.expectedAmount,
                    differenceAmount = it.differenceAmount,
                    count = it.count,
                    sortPosition = it.sortPosition,
                    currencyCode = it.currencyCode,
                    // Non-foreign currency: the foreign fields mirror the local amounts
                    exchangeRate = it.exchangeRate,
                    foreignCurrencyCode = it.currencyCode,
                    foreignReportedAmount = it.reportedAmount,
                    foreignExpectedAmount = it.expectedAmount,
                    foreignDifferenceAmount = it.differenceAmount,
                    amountIncludesTip = it.amountIncludesTip
                )
            }
        }
        val localResposne = networkInteractor.safeApiCall {
            var localRequestData = CashierAmountData(
                finishingAmount,
                closeTypeName,
                closingSummaryItemList
            )
            parrotLocalApi.closeCashier(
                cashierSessionId = cashierSessionId,
                localRequestData
            )
        }
        // A null result counts as failure here, and requiredError is read on that path, so the
        // call wrapper is expected to supply an error whenever the result is absent.
        val result = if (localResposne.result != null) {
            RepositoryResult<StandardAckAPIResponse>()
        } else {
            handlerErrorLog(localResposne.requiredError, "posCloseCashier")
            // The store id comes from the current config, and a missing raw error is logged as an
            // empty string rather than skipped.
            loggerManager.error(
                "CASHIER_CLOSE",
                posConfigManager.store.id,
                localResposne.requiredError.rawError ?: ""
            )
            mapErrorRepositoryResult(localResposne.requiredError)
        }
        return result
    }


    /**
     * Sends only the summary items without closing amounts; the foreign-currency fields are not
     * set on this path.
     */
    @AddTrace(name = "posCloseCashierSummary")
    override suspend fun posCloseCashierSummary(
        cashierSessionId: String,
        closingSummaryList: List<CashierClosingSummary>
    ): RepositoryResult<*> {
        val localRequestData = ClosingSummaryData(

            closingSummaryList.filter { !it.isPayType }.map {
                ClosingSummaryItem(
                    paymentTypeNameId = it.paymentTypeNameId,
                    paymentTypeName = it.paymentTypeName,
                    reportedAmount = it.reportedAmount,
                    expectedAmount = it.expectedAmount,
                    differenceAmount = it.differenceAmount,
                    count = it.count,
                    sortPosition = it.sortPosition,
                    currencyCode = it.currencyCode,
                    amountIncludesTip = it.amountIncludesTip
                )
            }
        )

        // The log entry is written inside the wrapped call, so it is made on every attempt that
        // reaches the wrapper, including ones that then fail.
        val localApiResult = networkInteractor.safeApiCall {
            loggerManager.info(
                "CashierRepositoryImpl",
                mapOf(
                    javaClass.name to javaClass.hashCode(),
                    "Cashier session id" to cashierSessionId,
                    "Time" to POSFormats.formatLongDateTime(Date())
                ).toString(),
                "Method name: posCloseCashierSummary()"
            )
            parrotLocalApi.closeCashierSummary(cashierSessionId, localRequestData)
        }
        // Errors are checked before the result, so a reported error returns its mapped result even
        // if a result object is also present.
        if (localApiResult.isError()) {
            handlerErrorLog(localApiResult.requiredError, "posCloseCashierSummary")
            val repoResult = mapErrorRepositoryResult(localApiResult.requiredError)
            return repoResult
        }
        // A missing result with no reported error still goes through the error mapper, which reads
        // requiredError.
        val result = if (localApiResult.result != null) {
            RepositoryResult<StandardAckAPIResponse>()
        } else {
            mapErrorRepositoryResult(localApiResult.requiredError)
        }
        return result
    }
}
