/*
 * Holds one settings entry: string and drawable resource ids, a dot flag and an enabled flag.
 */
package io.dradazo.parrot_pos.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingOption(
    val id: String,
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    val showDot: Boolean = false,  // default false
    val enabled: Boolean = true
)
