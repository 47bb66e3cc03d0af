/*
 * Turns bitmaps into ESC/POS raster bytes and then into a lowercase hex string, first scaling
 * images down to the printer width and a 256 px height cap; it also offers PNG and byte-array
 * conversions.
 */
package io.dradazo.pos_printers.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dantsu.escposprinter.EscPosPrinterCommands
import io.dradazo.pos_printers.domain.PrinterConfiguration
import java.io.ByteArrayOutputStream

object ImageParser {

    fun Bitmap.toByteArray(): ByteArray =
        ByteArrayOutputStream().apply {
            compress(Bitmap.CompressFormat.PNG,0,this)
        }.toByteArray()

    fun ByteArray.toBitmap(): Bitmap = BitmapFactory.decodeByteArray(this, 0, this.size)

    private fun bitmapToBytes(bitmap: Bitmap, printerConfiguration: PrinterConfiguration): ByteArray {
        var width = bitmap.width
        var height = bitmap.height
        var scaled = false

        // Example: a 1000x500 bitmap with printerWidthPx 500 becomes 500x250 and stays under the
        // height cap, while a 400x800 one keeps width 400 here and is then shrunk to 128x256.
        if (width > printerConfiguration.printerWidthPx) {
            height = Math.round(height.toFloat() * printerConfiguration.printerWidthPx / width)
            width = printerConfiguration.printerWidthPx
            scaled = true
        }
        // Image height is limited to 256 px
        if (height > 256) {
            width = Math.round(width.toFloat() * 256 / height)
            height = 256
            scaled = true
        }
        val finalBitmap = if(scaled){
            Bitmap.createScaledBitmap(bitmap, width, height, false)
        } else {
            bitmap
        }
        return  EscPosPrinterCommands.bitmapToBytes(finalBitmap)
    }

    /**
     * Converts the bytes to a hexadecimal string.
     */
    private fun bytesToHexadecimal(bytes: ByteArray): String {
        val text = StringBuilder()
        for (item in bytes) {
            // Masking with 255 maps negative bytes into 0..255, and the padding below keeps every
            // byte at two hex digits, so 0x0A gives 0a.
            var hex: String = Integer.toHexString(item.toInt() and 255)
            if (hex.length == 1) {
                hex = "0$hex"
            }
            text.append(hex)
        }
        return text.toString()
    }

    fun bitmapToHexadecimal(path: String, printerConfiguration: PrinterConfiguration): String? {
        // Returns null when the file cannot be decoded as a bitmap.
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        return bytesToHexadecimal(bitmapToBytes(bitmap, printerConfiguration))
    }

    fun bitmapToHexadecimal(bitmap: Bitmap, printerConfiguration: PrinterConfiguration): String {
        return bytesToHexadecimal(bitmapToBytes(bitmap, printerConfiguration))
    }
}
