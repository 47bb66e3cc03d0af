/*
 * Prints a cashier session's shift closing report, daily closing report, or both, and folds their
 * failures into one outcome. The entry point loads the brand list once and passes it to each
 * report step. Each step fetches its report data from the report repository, then hands that data
 * and the brands to the print interactor. Every fetch or print result goes through sendLog, which
 * tags the entry with the configured cash register id and the session id. A failing report does
 * not stop the other one.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Prints the shift and/or daily closing reports of a cashier session and
 * collects the errors of both into a single outcome.
 */
class PrintCashierReportUseCase @Inject constructor(
    private val cashierReportRepository: CashierReportRepository,
    private val brandRepository: BrandRepository,
    private val printInteractor: PrintInteractor,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
) {

    /**
     * Both reports use the brand list loaded here; if the repository returns null, the !! throws
     * instead of producing an error result.
     */
    private suspend fun fetchBrands(): RepositoryResult<List<Brand>> {
        return brandRepository.posAllBrands()!!
    }

    private suspend fun printDailyReport(
        cashierSession: CashierSession,
        brands: List<Brand>,
    ): Outcome<Unit> {
        // The daily report is looked up by the session's cashSessionId, whereas the shift report
        // is looked up with the whole session object.
        val result =
            cashierReportRepository.posGetCashSessionReport(cashierSession.cashSessionId ?: "")
        // If the fetch fails, nothing is printed; the repository's error message becomes both the
        // log message and the outcome message.
        if (result.isError) {
            sendLog(
                isSuccess = false,
                method = "getCashSessionReport",
                errorMessage = result.requireError.message,
                cashierSessionId = cashierSession.id,
            )
            return Outcome.ErrorMessage(result.requireError.message)
        }

        val printResult = printInteractor.printCashSessionReport(brands, result.requireResult)
        // The outcome carries printResult.message, while the structured log receives
        // requiredError(), so the two texts can differ.
        if (printResult.isError) {
            Timber.e("PrintCashierReportUseCase -> daily report print error: ${printResult.message}")
            sendLog(
                isSuccess = false,
                method = "printCashSessionReport",
                errorMessage = printResult.requiredError(),
                cashierSessionId = cashierSession.id,
            )
            return Outcome.ErrorMessage(printResult.message)
        }

        // A success entry is written only after both the fetch and the print have succeeded.
        sendLog(
            isSuccess = true,
            method = "printCashSessionReport",
            cashierSessionId = cashierSession.id,
        )
        return Outcome.Success(Unit)
    }

    private suspend fun printShiftReport(
        cashierSession: CashierSession,
        brands: List<Brand>,
    ): Outcome<Unit> {
        val result = cashierReportRepository.posGetCashierSessionReport(cashierSession)
        if (result.isError) {
            sendLog(
                isSuccess = false,
                method = "getCashierReport",
                errorMessage = result.requireError.message,
                cashierSessionId = cashierSession.id,
            )
            return Outcome.ErrorMessage(result.requireError.message)
        }

        val printResult = printInteractor.printCashierSessionReport(brands, result.requireResult)
        if (printResult.isError) {
            Timber.e("PrintCashierReportUseCase -> shift report print error: ${printResult.message}")
            sendLog(
                isSuccess = false,
                method = "printCashierReport",
                errorMessage = printResult.requiredError(),
                cashierSessionId = cashierSession.id,
            )
            return Outcome.ErrorMessage(printResult.message)
        }

        sendLog(
            isSuccess = true,
            method = "printCashierReport",
            cashierSessionId = cashierSession.id,
        )
        return Outcome.Success(Unit)
    }

    /**
     * Writes one structured log entry under the "multiCashier" tag, with the given method name as
     * the operation.
     */
    private fun sendLog(
        isSuccess: Boolean,
        method: String,
        errorMessage: String? = null,
        cashierSessionId: String?,
    ) {
        val metaData = mutableMapOf<String, String?>(
            "cashRegisterId" to posConfigManager.cashRegisterId,
            "cashierId" to cashierSessionId,
        )
        // The message_error key is added only when a message is given, so success entries carry
        // just cashRegisterId and cashierId.
        errorMessage?.let { metaData["message_error"] = it }

        // Successes go to parrotInfo, which takes an extra trailing tag; failures go to
        // parrotError.
        if (isSuccess) {
            loggerManager.parrotInfo(
                "multiCashier",
                method,
                "SUCCESS",
                metaData,
                "multiCashier",
            )
        } else {
            loggerManager.parrotError("multiCashier", method, "ERROR", metaData)
        }
    }

    suspend operator fun invoke(
        cashierSession: CashierSession,
        printShiftClosing: Boolean,
        printDailyClosing: Boolean,
    ): Outcome<Unit> {
        // When neither flag is set, the call returns success without loading brands or writing any
        // log entry.
        if (!printShiftClosing && !printDailyClosing) {
            return Outcome.Success(Unit)
        }

        val brandsResult = fetchBrands()
        // A brand failure aborts both reports, because each print call needs the brand list.
        if (brandsResult.isError) {
            sendLog(
                isSuccess = false,
                method = "getBrands",
                errorMessage = brandsResult.requireError.message,
                cashierSessionId = cashierSession.id,
            )
            return Outcome.ErrorMessage(brandsResult.requireError.message)
        }

        val brands = brandsResult.requireResult
        val errors = mutableListOf<String>()

        // The shift report always runs before the daily report, and its failure is only recorded,
        // so the daily report is still attempted.
        if (printShiftClosing) {
            Timber.d("PrintCashierReportUseCase -> printing shift closing report")
            when (val outcome = printShiftReport(cashierSession, brands)) {
                is Outcome.ErrorMessage -> errors.add(outcome.message)
                else -> {}
            }
        }

        if (printDailyClosing) {
            Timber.d("PrintCashierReportUseCase -> printing daily closing report")
            when (val outcome = printDailyReport(cashierSession, brands)) {
                is Outcome.ErrorMessage -> errors.add(outcome.message)
                else -> {}
            }
        }

        return if (errors.isEmpty()) {
            Outcome.Success(Unit)
        } else {
            // distinct drops repeated messages: two failures that both say "timeout" give
            // "timeout", while "A" and "B" give "A; B".
            Outcome.ErrorMessage(errors.distinct().joinToString("; "))
        }
    }
}
