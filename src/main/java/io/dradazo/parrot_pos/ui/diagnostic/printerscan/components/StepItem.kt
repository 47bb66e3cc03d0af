package io.dradazo.parrot_pos.ui.diagnostic.printerscan.components

import androidx.compose.ui.graphics.Color

import s0.d_2

/**
 * Display data for one step: an icon with its tint, and a title and subtitle.
 */
data class StepItem(
    val icon: d_2,
    val iconColor: Color,
    val title: String,
    val subtitle: String
)
