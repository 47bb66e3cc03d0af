/*
 * Supplies a fixed series of PrinterScanViewState samples for Compose previews, so each phase of
 * the printer scan screen can be drawn without a scanner or stored printers. Private generators
 * build Printer records and NetworkPrinterInfo entries, and the values getter combines them into
 * idle, in-progress, completed, empty, cancelled, failed and reconnection states. Every state sets
 * printerInfoState, while discovered printers, reconnect selection and test-print results are
 * filled in only where a phase shows them.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.pos_printers.domain.NetworkPrinterInfo
import io.dradazo.pos_printers.domain.PrinterConnectionType

/**
 * Preview tooling renders one preview per element of values, in sequence order.
 */
class PrinterScanParameterProvider : PreviewParameterProvider<PrinterScanViewState> {

    /**
     * Both IP constants feed the Printer ids and the NetworkPrinterInfo addresses, so the stored
     * and discovered samples share their identifiers.
     */
    private companion object {
        private const val MOCK_PRINTER_1_IP = ""
        private const val MOCK_PRINTER_2_IP = ""
    }

    // region Mock data generators
    private fun getMockPrinter1() =
        Printer(
            id = MOCK_PRINTER_1_IP,
            name = "Cocina",
            connectionType = PrinterConnectionType.TCP,
            status = PrinterStatus.ERROR,
            kitchenCategories = emptyList(),
            bartenderCategories = emptyList(),
            printServer = false,
            saveCopy = false,
            isEKitchen = false,
            isDefaultPrinter = true,
            isSmallPrinter = false,
            isTipVoucherPrinter = false,
            paperSize = 80,
            scaleTo = 1.0f,
            numberOfBuzzers = 40,
        )

    /**
     * This printer differs from the first only in its id constant and name; both are TCP printers
     * in ERROR status and are marked as default.
     */
    private fun getMockPrinter2() =
        Printer(
            id = MOCK_PRINTER_2_IP,
            name = "Barra",
            connectionType = PrinterConnectionType.TCP,
            status = PrinterStatus.ERROR,
            kitchenCategories = emptyList(),
            bartenderCategories = emptyList(),
            printServer = false,
            saveCopy = false,
            isEKitchen = false,
            isDefaultPrinter = true,
            isSmallPrinter = false,
            isTipVoucherPrinter = false,
            paperSize = 80,
            scaleTo = 1.0f,
            numberOfBuzzers = 40,
        )

    /**
     * This is the only discovered sample with a model string and a non-empty byte array; the other
     * samples leave every string and the array blank.
     */
    private fun getMockPrinterInfo1() =
        NetworkPrinterInfo(
            MOCK_PRINTER_1_IP,
            "",
            "EPSON TM-T88VI Receipt Printer",
            "",
            byteArrayOf(0, 0, 0, 0),
        )

    private fun getMockPrinterInfo2() =
        NetworkPrinterInfo(
            MOCK_PRINTER_2_IP,
            "",
            "",
            "",
            byteArrayOf(),
        )

    /**
     * Takes the same arguments as the second and fourth samples, and the lists still keep all
     * three as separate rows.
     */
    private fun getMockPrinterInfo3() =
        NetworkPrinterInfo(
            MOCK_PRINTER_2_IP,
            "",
            "",
            "",
            byteArrayOf(),
        )

    /**
     * Same values as the two before it, written on one line.
     */
    private fun getMockPrinterInfo4() =
        NetworkPrinterInfo(MOCK_PRINTER_2_IP, "", "", "", byteArrayOf())


    /**
     * The getter has no backing field, so each read builds a new sequence and calls the generators
     * again, giving every preview fresh instances across ten states. The Scanning and Completed
     * arguments pass through unchanged; the completed sample with foundCount 4 carries four
     * discovered entries, while the empty completion lists none. The second Scanning state holds a
     * test-print success and the first completed state a test-print error, both keyed to the first
     * info sample's address, so both outcomes reach PrinterFoundItem.
     */
    override val values: Sequence<PrinterScanViewState>
        get() = sequenceOf(
            // Scanner Idle
            PrinterScanViewState(
                scanState = ScanState.Idle,
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1(), getMockPrinter2())
                )
            ),
            PrinterScanViewState(
                scanState = ScanState.Idle,
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1())
                )
            ),

            // Scanning in Progress
            PrinterScanViewState(
                scanState = ScanState.Scanning(0, 0, 254, 0),
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1())
                ),
            ),
            PrinterScanViewState(
                scanState = ScanState.Scanning(85, 216, 254, 4),
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1())
                ),
                discoveredPrinters = listOf(getMockPrinterInfo1(), getMockPrinterInfo2(), getMockPrinterInfo3(), getMockPrinterInfo4()),
                testPrintState = TestPrintState.Success(printerIp = getMockPrinterInfo1().ipAddress)
            ),
            // Scan Completed (Success)
            PrinterScanViewState(
                scanState = ScanState.Completed(
                    foundCount = 4,
                    scanDuration = 45230
                ),
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1())
                ),
                discoveredPrinters = listOf(getMockPrinterInfo1(), getMockPrinterInfo2(), getMockPrinterInfo3(), getMockPrinterInfo4()),
                selectedPrinterForReconnect = MOCK_PRINTER_1_IP,
                testPrintState = TestPrintState.Error(
                    printerIp = getMockPrinterInfo1().ipAddress,
                    errorMessage = "Error"
                )
            ),

            // Scan Completed (No Printers Found)
            PrinterScanViewState(
                scanState = ScanState.Completed(
                    foundCount = 0,
                    scanDuration = 38500
                ),
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1())
                ),
            ),
            // Scan Cancelled
            PrinterScanViewState(
                scanState = ScanState.Cancelled,
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1())
                ),
                discoveredPrinters = listOf(getMockPrinterInfo1(), getMockPrinterInfo2()),
            ),

            // Scan Error
            PrinterScanViewState(
                scanState = ScanState.Error,
                printerInfoState = PrintersState.Success(
                    listOf(getMockPrinter1())
                ),
            ),
            // Waiting for User Action (Reconnection Failed)
            PrinterScanViewState(
                scanState = ScanState.Idle,
                printerInfoState = PrintersState.ReconnectionFailed(getMockPrinter1().name)
            ),
            // Reconnection Succeeded
            PrinterScanViewState(
                scanState = ScanState.Completed(
                    foundCount = 4,
                    scanDuration = 45230
                ),
                printerInfoState = PrintersState.ReconnectionSuccess(getMockPrinter1().name),
            )
        )
}
