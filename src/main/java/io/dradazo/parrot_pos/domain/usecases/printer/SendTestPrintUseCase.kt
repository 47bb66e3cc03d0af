package io.dradazo.parrot_pos.domain.usecases.printer

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.pos_printers.data.PrinterResources
import io.dradazo.pos_printers.domain.PrinterConnectionType
import javax.inject.Inject

/**
 * Use case for sending test print to validate printer functionality.
 * Consolidates all logic including printer creation, content generation, and printing.
 * Creates printer on-the-fly from IP address (stateless).
 * 
 * This use case handles:
 * - Creating temporary printer from IP address
 * - Generating test content from string resources
 * - Sending test print via PrintInteractor
 * - Returning success/error Outcome
 */
class SendTestPrintUseCase @Inject constructor(
    private val printInteractor: PrintInteractor,
    private val printerResources: PrinterResources,
    private val resourceConverter: ResourceConverter
) {
    /**
     * Every temporary test printer carries this name, whatever IP it targets.
     */
    companion object {
        private const val TEMP_PRINTER_NAME = "Test Printer"
    }

    /**
     * Creates test content from string resource.
     *
     * @param printerIp The printer IP address to include in test content
     * @return Formatted test content string
     */
    private fun createTestContent(printerIp: String): String {
        // The IP is passed as the format argument of the test content resource, so the printed
        // page shows which address was tested.
        return resourceConverter.convertString(
            R.string.test_print_content,
            printerIp
        )
    }

    /**
     * Creates a temporary printer object from IP address for testing purposes.
     * NOTE: This is a stateless printer, only used for test printing.
     *
     * @param printerIp The printer IP address
     * @return Printer object configured for network printing
     */
    private fun createTestPrinter(printerIp: String): Printer {
        // The IP address doubles as the printer id, so two tests against the same IP build
        // printers with the same id.
        return Printer(
            id = printerIp, // Use IP as temporary ID for stateless printer
            name = TEMP_PRINTER_NAME,
            printerConnection = PrinterConnectionType.TCP,
            status = PrinterStatus.CONNECTED,
            brandsIds = emptyList(),
            kitchenAreasIds = emptyList(),
            printReceipt = false,
            printKitchen = false,
            printInvoice = false,
            supportDrawer = false,
            isExpo = false,
            isLocal = false,
            dpi = printerResources.defaultDpi,
            widthMM = printerResources.defaultWidth,
            charsPerLine = printerResources.defaultCharPerLine
        )
    }

    /**
     * Sends test print to printer at specified IP address.
     *
     * @param printerIp The printer IP address to test
     * @return Outcome indicating success or error with message
     */
    suspend operator fun invoke(printerIp: String): Outcome<Unit> {
        // Create temporary printer from IP
        val printer = createTestPrinter(printerIp)
        
        // Generate test content
        val testContent = createTestContent(printerIp)
        
        // Send test print
        val result = printInteractor.testPrint(
            printer = printer,
            content = testContent
        )
        
        // Convert Result to Outcome
        return if (result.isError) {
            // Errors from the interactor's result are passed on with their message; nothing is
            // thrown.
            Outcome.ErrorMessage(result.message)
        } else {
            // Completed carries no data, so callers learn only that the test print went through,
            // not anything about the printer.
            Outcome.Completed
        }
    }
}
