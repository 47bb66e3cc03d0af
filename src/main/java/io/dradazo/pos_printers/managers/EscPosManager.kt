/*
 * Extends the library's EscPosPrinter to send one formatted receipt or one cash-drawer pulse over
 * a ParrotDeviceConnection and then release it. A private EscPosPrinterCommands object shares that
 * connection. print parses the text, writes it, waits, cuts the paper and can open the drawer.
 * Both print and openCashBox end with disconnect, which nulls that object, so each instance serves
 * one operation.
 */
package io.dradazo.pos_printers.managers

import android.content.Context

import com.dantsu.escposprinter.EscPosCharsetEncoding
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.EscPosPrinterCommands
import com.dantsu.escposprinter.textparser.IPrinterTextParserElement
import com.dantsu.escposprinter.textparser.PrinterTextParser
import com.dantsu.escposprinter.textparser.PrinterTextParserString
import com.imin.library.IminSDKManager

import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection

import kotlinx.coroutines.delay

internal class EscPosManager(
    printerConnection: ParrotDeviceConnection,
    printerDpi: Int,
    printerWidthMM: Float,
    printerNbrCharactersPerLine: Int,
    charsetEncoding: EscPosCharsetEncoding
) : EscPosPrinter(
    printerConnection,
    printerDpi,
    printerWidthMM,
    printerNbrCharactersPerLine,
    charsetEncoding
) {
    /**
     * Set to null by disconnect; all three public methods check it first, so calls after a
     * disconnect return without touching the connection.
     */
    @Suppress("SpellCheckingInspection")
    private var printer: EscPosPrinterCommands? =
        EscPosPrinterCommands(printerConnection, this.encoding)

    private companion object {
        private const val CHAR_TO_MILLIS = 42
        private const val MAX_CHARS = 10000L
        private const val MAX_MILLIS = 1000L

        private const val EMPTY_VALUE = 0
        private const val FEED_PAPER_DEFAULT = 20f
    }

    // Only content longer than MAX_CHARS gets an extra wait before the paper is cut
    private fun getMillisPerContent(text: String?): Long {
        // Null text counts as zero characters. For 21000 characters the wait is 21000 / 42 + 1000
        // = 1500 ms; for 10000 or fewer it is 0.
        return when (val numberCharacters = text?.length ?: EMPTY_VALUE) {
            in 0..MAX_CHARS -> EMPTY_VALUE
            else -> (numberCharacters / CHAR_TO_MILLIS) + MAX_MILLIS
        }.toLong()
    }

    private fun printFormattedTextAndParse(text: String?, dotsFeedPaper: Int): EscPosPrinter {
        // With no commands object, or zero characters per line, nothing is sent, yet the instance
        // is still returned.
        if (this.printer != null && this.printerNbrCharactersPerLine != 0) {
            val textParsed = PrinterTextParser(this).setFormattedText(text).parse()
            this.printer?.reset()

            for (line in textParsed) {
                var lastTextParsedElement: IPrinterTextParserElement? = null
                for (column in line.columns) {
                    for (element in column.elements) {
                        lastTextParsedElement = element
                        element.print(this.printer)
                    }
                }
                // A newline is written only when the line ends in a text element; a line ending in
                // another element type gets none here.
                if (lastTextParsedElement is PrinterTextParserString) {
                    this.printer?.newLine()
                }
            }
            this.printer?.feedPaper(dotsFeedPaper)
        }
        return this
    }

    fun disconnect(): EscPosManager {
        printer?.run {
            disconnect()
            printer = null
        }
        return this
    }

    fun openCashBox(context: Context): EscPosPrinter {
        if (printer == null) return this

        printer?.openCashBox()
        // Model specified
        IminSDKManager.opencashBox(context)

        return disconnect()
    }

    suspend fun print(
        context: Context,
        text: String?,
        openCashBox: Boolean,
    ): EscPosPrinter? {
        if (printer == null || printerNbrCharactersPerLine == 0) return this

        try {
            // The feed is 20 mm, converted to dots by the inherited mmToPx, so blank paper follows
            // the content before the cut.
            printFormattedTextAndParse(text, mmToPx(FEED_PAPER_DEFAULT))
            delay(getMillisPerContent(text))
            printer?.cutPaper()
            if (openCashBox) {
                printer?.openCashBox()
                IminSDKManager.opencashBox(context)
            }
        } finally {
            // Runs even when printing or the delay throws, so the connection is closed and the
            // exception still reaches the caller.
            disconnect()
        }
        return this
    }
}
