package io.dradazo.core.common.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Decodes a Base64 string into a [Bitmap].
 *
 * The string is decoded using the default Base64 flag, then converted with
 * [android.graphics.BitmapFactory.decodeByteArray].
 *
 * @receiver The Base64-encoded image data.
 * @return The decoded [Bitmap], or null when the bytes are not an image.
 */
fun String.convertBase64ToBitmap(): Bitmap? {
    //decode base64 string to image
    val imageBytes = android.util.Base64.decode(this, android.util.Base64.DEFAULT)
    // decodeByteArray returns null for bytes that are not an image, and that null is returned to
    // the caller.
    val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    return decodedImage
}

/**
 * Compresses a fingerprint [Bitmap] as JPEG at full quality and returns a Base64 string.
 *
 * Unlike [convertToBase64String], no size reduction is applied. The result is encoded
 * with [android.util.Base64.DEFAULT], so it contains line breaks.
 *
 * @receiver The fingerprint bitmap to compress.
 * @return Base64 representation of the JPEG data.
 */

fun Bitmap.convertFingerprintToBase64String(): String {
    val baos = ByteArrayOutputStream()
    // Quality 100 keeps the JPEG as close to the source as the format allows, and nothing bounds
    // the output size.
    this.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val bytes: ByteArray = baos.toByteArray()
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}


/**
 * Compresses the [Bitmap] as PNG and returns it as a Base64 string no larger than 20 KB.
 *
 * While the compressed size is above 20,000 bytes, first scales the original bitmap down
 * in 10% steps while the scale is above 0.5x, then lowers the quality in steps of 10.
 * The result is encoded with [android.util.Base64.DEFAULT] (with line breaks).
 *
 * @receiver The bitmap to compress.
 * @return Base64-encoded PNG data not exceeding 20 KB.
 * @throws IllegalStateException When the bitmap cannot be reduced to ≤ 20 KB.
 */
fun Bitmap.convertToBase64String(): String {
    val maxSizeInBytes = 20000
    val baos = ByteArrayOutputStream()
    var quality = 100
    var scale = 1.0f
    var bitmapScaled = this
    // The first pass always runs because the stream starts empty, and later passes run only while
    // the output is over the limit.
    while (baos.size() == 0 || baos.size() > maxSizeInBytes && (scale > 0.5f || quality > 0)) {
        if (baos.size() != 0) {
            baos.reset()
            // Scaling always restarts from the original bitmap, so each step is 10% of the
            // original size, not of the last result, and it stops once the scale is 0.5 or lower.
            if (scale > 0.2f && scale > 0.5f) {
                scale -= 0.1f
                // Width and height are truncated with toInt, so a tiny source can round a side
                // down to zero.
                bitmapScaled = Bitmap.createScaledBitmap(
                    this,
                    (this.width * scale).toInt(),
                    (this.height * scale).toInt(),
                    true
                )
            } else {
                // Quality only drops after scaling stops, and PNG compression may ignore the
                // quality hint, so these passes can leave the size unchanged until quality falls
                // to zero or below.
                quality -= 10
            }
        }
        bitmapScaled.compress(Bitmap.CompressFormat.PNG, quality, baos)
    }
    // This is reached only when every scale and quality step still leaves the output over the
    // limit.
    if (baos.size() > maxSizeInBytes) {
        throw IllegalStateException("bitmap too large")
    }
    val bytes: ByteArray = baos.toByteArray()
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

/**
 * Returns a copy of the [Bitmap] with transparency removed (filled with white).
 *
 * Draws this bitmap onto a new bitmap of the same config (or ARGB_8888 when unknown)
 * initialized to opaque white, then recycles the original.
 *
 * @receiver The bitmap to remove transparency from.
 * @return A new bitmap with no transparent pixels.
 */
fun Bitmap.removeTransparency(): Bitmap{
    // When the source config is unknown, ARGB_8888 is used so the new bitmap can still be created.
    val bmp = Bitmap.createBitmap(this.width, this.height, this.config ?: Bitmap.Config.ARGB_8888)
    // The white fill must come before the draw, so transparent source pixels blend over white
    // instead of staying transparent.
    bmp.eraseColor(Color.WHITE)
    val canvas = Canvas(bmp)
    canvas.drawBitmap(this, 0f, 0f, null)
    // The receiver is recycled here, so callers must not use it after this call.
    this.recycle()
    return bmp
}
