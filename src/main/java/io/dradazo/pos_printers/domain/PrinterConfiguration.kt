/*
 * Printer geometry for the EscPosPrinterSize base class: 203 dpi, 80 mm and 48 characters per line
 * by default, plus a charset name and numeric id.
 */
package io.dradazo.pos_printers.domain

import com.dantsu.escposprinter.EscPosPrinterSize

class PrinterConfiguration(
    dpi: Int = 203,
    widthMM: Float = 80f,
    charsPerLine: Int = 48,
    val charsetName: String = "ISO8859-1",
    val charsetId: Int = 16,
) : EscPosPrinterSize(dpi, widthMM, charsPerLine)
