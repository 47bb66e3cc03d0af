/*
 * Bundles the three dimension sets and declares the composition local that carries a single
 * ParrotDimens down the UI tree.
 */
package io.dradazo.designsystem.theme.dimensions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

class ParrotMaterialDimens(
    val small: ParrotDimens = SmallParrotDimens,
    val medium: ParrotDimens = MediumParrotDimens,
    val large: ParrotDimens = LargeParrotDimens,
)

/**
 * Reading this where no provider set a value throws an IllegalStateException with "No Dimens
 * provided" rather than falling back to a default.
 */
val LocalDimens: ProvidableCompositionLocal<ParrotDimens> = compositionLocalOf {
    error("No Dimens provided")
}
