/*
 * Runs a printer diagnostic flow: initFlow starts a kitchen-area load and a printer ping side by
 * side on the IO context and logs a view event, while onTestConnection logs the chosen printer and
 * pings only its id. The constructor hands the repositories and the IO dispatcher on to
 * BasePrinterViewModel.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.ui.printers.BasePrinterViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PrinterDiagnosticViewModel @Inject constructor(
    private val printersRepository: PrintersRepository,
    kitchenAreaRepository: KitchenAreaRepository,
    orderPrinterRepository: OrderPrinterRepository,
    brandRepository: BrandRepository,
    resourceConverter: ResourceConverter,
    private val tracking: AnalyticsManager,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : BasePrinterViewModel(printersRepository, brandRepository, kitchenAreaRepository, orderPrinterRepository, resourceConverter, coroutineDispatcher) {

    /**
     * Both child launches run concurrently, and the event is logged as soon as they start, not
     * after they finish; the returned Job completes only once both children do.
     */
    fun initFlow(): Job = viewModelScope.launch {
        withIOContext {
            launch {
                loadKitchenAreas()
            }

            launch {
                // Called with no ids, unlike onTestConnection, which passes exactly one.
                printersRepository.doPrinterPing()
            }

            tracking.logEvent("diagnostic_printers_viewed")
        }
    }

    /**
     * Analytics are logged before the ping, so the event is recorded even if the ping fails.
     */
    fun onTestConnection(printer: Printer): Job = viewModelScope.launch {
        val props = AnalyticsJsonBuilder()
            .put("printer_id", printer.id)
        tracking.logProperties("diagnostic_printer_tested", props)
        // The single id is wrapped in a one-element list to match this call's list argument.
        listOf(printer.id).run { printersRepository.doPrinterPing(this) }
    }
}
