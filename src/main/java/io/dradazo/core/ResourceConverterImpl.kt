/*
 * Implements ResourceConverter by passing each lookup to the stored Context's resources, with
 * ContextCompat for colors.
 */
package io.dradazo.core

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class ResourceConverterImpl(private val context: Context) : ResourceConverter {

    override fun convertColor(resId: Int) : Int {
        return ContextCompat.getColor(context, resId)
    }

    override fun convertString(@StringRes resId: Int, vararg params: Any): String {
        return context.resources.getString(resId, *params)
    }

    /**
     * The count only picks the plural form; placeholders in the chosen string stay unformatted.
     */
    override fun convertPluralsString(@PluralsRes resId: Int, params: Int): String {
        return context.resources.getQuantityString(resId, params)
    }

    /**
     * The count picks the plural form and formatArgs fill the placeholders, so pass the count
     * again to show it, e.g. (resId, 3, 3).
     */
    override fun convertPluralsString(@PluralsRes resId: Int, params: Int, vararg formatArgs: Any): String {
        return context.resources.getQuantityString(resId, params, *formatArgs)
    }
}
