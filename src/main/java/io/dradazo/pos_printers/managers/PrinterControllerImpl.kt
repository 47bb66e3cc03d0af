/*
 * Implements PrinterController by building a fresh EscPosManager for each request and running it
 * on the IO dispatcher. The configuration supplies the manager's DPI, paper width and characters
 * per line, plus a charset encoding built from the configured name and id. Known library
 * exceptions are logged and turned into PrintError values inside the returned PrintResult, while a
 * null error means the call finished without one.
 */
package io.dradazo.pos_printers.managers

import android.content.Context

import com.dantsu.escposprinter.EscPosCharsetEncoding
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException
import com.dantsu.escposprinter.exceptions.EscPosConnectionException
import com.dantsu.escposprinter.exceptions.EscPosEncodingException
import com.dantsu.escposprinter.exceptions.EscPosParserException

import dagger.hilt.android.qualifiers.ApplicationContext

import io.dradazo.pos_printers.domain.PrintError
import io.dradazo.pos_printers.domain.PrintResult
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrinterControllerImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
): PrinterController {

    /**
     * A new manager is needed per call because EscPosManager disconnects and drops its command
     * object at the end of each operation.
     */
    private fun getPrinter(
        connection: ParrotDeviceConnection,
        configuration: PrinterConfiguration,
    ): EscPosManager {
        val escPosCharsetEncoding =  EscPosCharsetEncoding(
            configuration.charsetName,
            configuration.charsetId
        )

        return EscPosManager(
            connection,
            configuration.printerDpi,
            configuration.printerWidthMM,
            configuration.printerNbrCharactersPerLine,
            escPosCharsetEncoding
        )
    }

    override suspend fun print(
        content: String,
        connection: ParrotDeviceConnection,
        configuration: PrinterConfiguration,
        openCashBox: Boolean,
    ): PrintResult = withContext(Dispatchers.IO) {
        // Exceptions of any other type are not caught and propagate out of withContext to the
        // caller.
        val printError: PrintError? = try {
            getPrinter(
                connection,
                configuration
            ).print(
                context,
                content,
                openCashBox
            )
            // Also reached when EscPosManager returns early from its guards, so a skipped print
            // still yields a result with no error.
            null
        } catch (e: EscPosConnectionException) {
            e.printStackTrace()
            PrintError.DISCONNECTED
        } catch (e: EscPosParserException) {
            e.printStackTrace()
            PrintError.PARSER_ERROR
        } catch (e: EscPosEncodingException) {
            e.printStackTrace()
            PrintError.ENCODING_ERROR
        } catch (e: EscPosBarcodeException) {
            e.printStackTrace()
            PrintError.BARCODE_ERROR
        }

        PrintResult(printError)
    }

    override suspend fun openCashBox(
        connection: ParrotDeviceConnection,
        configuration: PrinterConfiguration
    ): PrintResult = withContext(Dispatchers.IO) {
        // Only connection failures are mapped here; parser, encoding, barcode or any other
        // exceptions propagate.
        val printError: PrintError? = try {
            getPrinter(
                connection,
                configuration
            ).openCashBox(context)
            null
        } catch (e: EscPosConnectionException) {
            e.printStackTrace()
            PrintError.DISCONNECTED
        }

        PrintResult(printError)
    }
}
