/*
 * Declares printer defaults and the option lists offered for characters per line, DPI and paper
 * width.
 */
package io.dradazo.pos_printers.data

import io.dradazo.pos_printers.domain.PrinterParameter

interface PrinterResources {
    val chars: List<PrinterParameter>
    val defaultCharPerLine: Int
    val defaultDpi: Int
    val defaultWidth: Float
    val dpis: List<PrinterParameter>
    val mms: List<PrinterParameter>
}
