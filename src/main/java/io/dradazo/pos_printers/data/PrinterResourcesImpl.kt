/*
 * Gives fixed printer defaults and builds option lists, where each option pairs a label formatted
 * from a string resource with its raw value as text. All three lists are rebuilt on every read, so
 * each read calls context.getString again.
 */
package io.dradazo.pos_printers.data

import android.content.Context

import io.dradazo.pos_printers.R
import io.dradazo.pos_printers.domain.PrinterParameter

import javax.inject.Inject

internal class PrinterResourcesImpl @Inject constructor(val context: Context) : PrinterResources {

    override val defaultCharPerLine: Int get() = DEFAULT_CHARS_PER_LINE
    override val defaultDpi: Int get() = DEFAULT_DPI
    override val defaultWidth: Float get() = DEFAULT_WIDTH_MM
    /**
     * Gives two options, 40 and the default 48; for example, the entry for 48 has the value "48".
     */
    override val chars: List<PrinterParameter> get() = R.string.printer_configuration_char.let { chars ->
            listOf(40, defaultCharPerLine).map { number ->
                PrinterParameter(context.getString(chars, number), number.toString())
            }
        }
    override val dpis: List<PrinterParameter> get() = R.string.printer_configuration_dpi.let { dpis ->
            listOf(defaultDpi, 300).map { number ->
                PrinterParameter(context.getString(dpis, number), number.toString())
            }
        }

    /**
     * The label uses the width with its fraction cut off, while the value keeps it: 58f gives the
     * label argument "58" and the value "58.0", and the default 80f gives "80" and "80.0".
     */
    override val mms: List<PrinterParameter> get() = R.string.printer_configuration_mm.let { mms ->
            listOf(48f, 54f, 58f, defaultWidth).map { number ->
                PrinterParameter(context.getString(mms, number.toInt().toString()), number.toString())
            }
        }

    companion object {
        const val DEFAULT_CHARS_PER_LINE = 48
        const val DEFAULT_CHARSET_NAME = "ISO8859-1"
        const val DEFAULT_CHARSET_ID = 16
        const val DEFAULT_DPI = 203
        const val DEFAULT_WIDTH_MM = 80F
    }
}
