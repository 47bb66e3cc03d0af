package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.compose.ui.graphics.Color

/**
 * Visual spec for the alert banner — foreground / background colors plus
 * whether the ignore action is shown.
 *
 * See [toBannerSpec] for the mapping.
 */
data class MainPOSNetworkAlertBannerSpec(
    val foreground: Color,
    val background: Color,
    val showIgnoreAction: Boolean
)
