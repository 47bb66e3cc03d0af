/*
 * Builds four preset typographies from one base header style. The small preset sets its sizes
 * directly, while large and xlarge scale the base size and line height.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// These are the default font sizes for the app
val DefaultTypography = PosTypography(
    loginHeader = TextStyle(
        fontSize = 42.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 53.sp
    )
)

/**
 * Uses fixed values rather than scaling: 30sp text on 48sp lines.
 */
val DefaultSmallTypography = PosTypography(
    loginHeader = DefaultTypography.loginHeader.copy(fontSize = 30.sp, lineHeight = 48.sp)
)

/**
 * Scales by 1.5: 42sp text on 53sp lines becomes 63sp on 79.5sp.
 */
val DefaultLargeTypography = DefaultTypography.let { base ->
    PosTypography(
        loginHeader = base.loginHeader.copy(
            fontSize = base.loginHeader.fontSize * 1.5f,
            lineHeight = base.loginHeader.lineHeight * 1.5f
        )
    )
}

/**
 * Doubling gives 84sp text on 106sp lines.
 */
val DefaultXLargeTypography = DefaultTypography.let { base ->
    PosTypography(
        loginHeader = base.loginHeader.copy(
            fontSize = base.loginHeader.fontSize * 2f,
            lineHeight = base.loginHeader.lineHeight * 2f
        )
    )
}
