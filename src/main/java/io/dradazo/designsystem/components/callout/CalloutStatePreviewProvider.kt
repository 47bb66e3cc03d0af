/*
 * Gives Compose tooling a fixed list of CalloutState samples, so a preview function that takes a
 * CalloutState through @PreviewParameter is rendered once per sample. Each sample is built from
 * the CalloutType and CalloutStyle enums in this package, with literal Spanish or placeholder
 * text, so no runtime data is needed. The provider holds no state beyond this sequence, and the
 * samples come out in the order they are written.
 */
package io.dradazo.designsystem.components.callout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Supplies preview states covering every CalloutType paired with both CalloutStyle values, ten in
 * all, followed by two edge cases with an empty title or an empty description. The provider
 * interface asks only for values.
 */
class CalloutStatePreviewProvider : PreviewParameterProvider<CalloutState> {
    /**
     * Within each Filled and Outline pair the title and description are identical, so the two
     * previews differ only by style. The list is written out by hand rather than derived from the
     * enums, so a new CalloutType or CalloutStyle value gets no preview until entries are added
     * here. Both edge cases stay on Neutral and Filled, matching the first entry, so any
     * difference from it comes from the empty description or the empty title alone.
     */
    override val values = sequenceOf(
        CalloutState(
            type = CalloutType.Neutral,
            style = CalloutStyle.Filled,
            title = "¡Qué increíble!",
            description = "Supporting line text lorem ipsum dolor sit amet, consectetur."
        ),
        CalloutState(
            type = CalloutType.Neutral,
            style = CalloutStyle.Outline,
            title = "¡Qué increíble!",
            description = "Supporting line text lorem ipsum dolor sit amet, consectetur."
        ),
        CalloutState(
            type = CalloutType.Informative,
            style = CalloutStyle.Filled,
            title = "Información importante",
            description = "Este es un mensaje informativo para el usuario."
        ),
        CalloutState(
            type = CalloutType.Informative,
            style = CalloutStyle.Outline,
            title = "Información importante",
            description = "Este es un mensaje informativo para el usuario."
        ),
        CalloutState(
            type = CalloutType.Warning,
            style = CalloutStyle.Filled,
            title = "Advertencia",
            description = "Por favor, revisa esta información antes de continuar."
        ),
        CalloutState(
            type = CalloutType.Warning,
            style = CalloutStyle.Outline,
            title = "Advertencia",
            description = "Por favor, revisa esta información antes de continuar."
        ),
        CalloutState(
            type = CalloutType.Error,
            style = CalloutStyle.Filled,
            title = "Error",
            description = "Ha ocurrido un error. Por favor, inténtalo de nuevo."
        ),
        CalloutState(
            type = CalloutType.Error,
            style = CalloutStyle.Outline,
            title = "Error",
            description = "Ha ocurrido un error. Por favor, inténtalo de nuevo."
        ),
        CalloutState(
            type = CalloutType.Success,
            style = CalloutStyle.Filled,
            title = "¡Éxito!",
            description = "La operación se completó correctamente."
        ),
        CalloutState(
            type = CalloutType.Success,
            style = CalloutStyle.Outline,
            title = "¡Éxito!",
            description = "La operación se completó correctamente."
        ),

        // Edge cases
        CalloutState(
            type = CalloutType.Neutral,
            style = CalloutStyle.Filled,
            title = "Solo título",
            description = "" // no hay descripción
        ),
        CalloutState(
            type = CalloutType.Neutral,
            style = CalloutStyle.Filled,
            title = "",
            description = "Solo descripción sin título"
        )
    )
}
