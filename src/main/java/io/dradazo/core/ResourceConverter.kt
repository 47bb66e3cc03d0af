/*
 * Resource lookups behind an interface, so callers get colors and plain, formatted or plural
 * strings without holding a Context.
 */
package io.dradazo.core

import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceConverter {
    fun convertColor(@ColorRes resId: Int): Int
    fun convertString(@StringRes resId: Int, vararg params: Any): String
    fun convertPluralsString(@PluralsRes resId: Int, params: Int): String
    fun convertPluralsString(@PluralsRes resId: Int, params: Int, vararg formatArgs: Any): String
}
