package io.dradazo.parrot_pos.ui.diagnostic.card

import androidx.annotation.StringRes

/** String resource id plus its format arguments. */
data class DiagnosticCardText(
    @StringRes val resId: Int,
    val args: List<Any> = emptyList(),
)
