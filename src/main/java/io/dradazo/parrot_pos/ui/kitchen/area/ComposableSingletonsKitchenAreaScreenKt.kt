package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

// Content of the outlined button on the kitchen area screen
internal val lambda1: @Composable RowScope.() -> Unit =
    { ParrotButtonText(textRes = R.string.print_ticket) }
