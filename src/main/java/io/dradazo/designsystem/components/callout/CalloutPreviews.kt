/*
 * Renders the callout component for Compose tooling in two ways. The private wrappers pass a ready
 * CalloutState from CalloutStateMock to CalloutScreen inside ParrotMaterialTheme, so they use the
 * state-driven entry point with its default no-op action handler. The @Preview functions instead
 * call Callout with literal arguments. Callout packs those into a CalloutState and hands it to
 * CalloutScreen, which forwards to CalloutContent. None of the calls here pass an onClick, so a
 * click action reaching Callout's handler ends at a null callback and does nothing.
 */
package io.dradazo.designsystem.components.callout

import androidx.compose.runtime.Composable
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// ==================== Preview Wrappers ====================

@Composable
private fun CalloutAllVariantsPreview() {
    // Each wrapper follows this shape: the theme wraps CalloutScreen and only the mock state
    // changes between them. A new variant here is therefore a new CalloutStateMock property plus a
    // wrapper naming it.
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.allVariants)
    }
}

@Composable
private fun CalloutFigmaDesignPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.figmaDesignDefaults)
    }
}

@Composable
private fun CalloutCompactPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.compactVariant)
    }
}

@Composable
private fun CalloutMediumPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.mediumVariant)
    }
}

@Composable
private fun CalloutExpandedPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.expandedVariant)
    }
}

@Composable
private fun CalloutTitleOnlyPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.titleOnlyVariant)
    }
}

@Composable
private fun CalloutDescriptionOnlyPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.descriptionOnlyVariant)
    }
}

@Composable
private fun CalloutLongTextPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.longTextVariant)
    }
}

@Composable
private fun CalloutInvisiblePreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.invisibleVariant)
    }
}

/**
 * Lays out the five CalloutType values Neutral, Informative, Warning, Error and Success, each as a
 * Filled then Outline pair with the same title and description, so the two styles can be compared
 * row by row. The ten callouts share one column and are rendered without ParrotMaterialTheme.
 */
@Preview(showBackground = true)
@Composable
internal fun CalloutAllVariantsDirectPreview() {
    // fillMaxWidth with 16.dp padding and spacedBy(16.dp) puts 16 dp around the column and between
    // each callout. Alignment.Start keeps any callout narrower than the column flush left.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Fila 1 - Neutral
        Callout(
            type = CalloutType.Neutral,
            style = CalloutStyle.Filled,
            title = "¡Qué increíble!",
            description = "Supporting line text lorem ipsum dolor sit amet, consectetur."
        )
        // Same type and text as the callout above, with only the style switched to Outline, so any
        // visual difference comes from CalloutStyle alone.
        Callout(
            type = CalloutType.Neutral,
            style = CalloutStyle.Outline,
            title = "¡Qué increíble!",
            description = "Supporting line text lorem ipsum dolor sit amet, consectetur."
        )

        // Fila 2 - Informative
        Callout(
            type = CalloutType.Informative,
            style = CalloutStyle.Filled,
            title = "Información importante",
            description = "Este es un mensaje informativo para el usuario."
        )
        Callout(
            type = CalloutType.Informative,
            style = CalloutStyle.Outline,
            title = "Información importante",
            description = "Este es un mensaje informativo para el usuario."
        )

        // Fila 3 - Warning
        Callout(
            type = CalloutType.Warning,
            style = CalloutStyle.Filled,
            title = "Advertencia",
            description = "Por favor, revisa esta información antes de continuar."
        )
        Callout(
            type = CalloutType.Warning,
            style = CalloutStyle.Outline,
            title = "Advertencia",
            description = "Por favor, revisa esta información antes de continuar."
        )

        // Fila 4 - Error
        Callout(
            type = CalloutType.Error,
            style = CalloutStyle.Filled,
            title = "Error",
            description = "Ha ocurrido un error. Por favor, inténtalo de nuevo."
        )
        Callout(
            type = CalloutType.Error,
            style = CalloutStyle.Outline,
            title = "Error",
            description = "Ha ocurrido un error. Por favor, inténtalo de nuevo."
        )

        // Fila 5 - Success
        Callout(
            type = CalloutType.Success,
            style = CalloutStyle.Filled,
            title = "¡Éxito!",
            description = "La operación se completó correctamente."
        )
        Callout(
            type = CalloutType.Success,
            style = CalloutStyle.Outline,
            title = "¡Éxito!",
            description = "La operación se completó correctamente."
        )
    }
}

/**
 * Uses Callout's own defaults for type and style (Neutral, Filled), with sample text filled in.
 */
@Preview(showBackground = true)
@Composable
internal fun CalloutDefaultPreview() {
    Callout(
        type = CalloutType.Neutral,
        style = CalloutStyle.Filled,
        title = "¡Qué increíble!",
        description = "Supporting line text lorem ipsum dolor sit amet, consectetur."
    )
}

/**
 * The compact, medium and expanded direct previews pass the same type, style and title and set no
 * width. Only the description text names the screen size.
 */
@Preview(showBackground = true)
@Composable
internal fun CalloutCompactDirectPreview() {
    Callout(
        type = CalloutType.Informative,
        style = CalloutStyle.Filled,
        title = "Información",
        description = "Este es un callout en pantalla compacta."
    )
}

@Preview(showBackground = true)
@Composable
internal fun CalloutMediumDirectPreview() {
    Callout(
        type = CalloutType.Informative,
        style = CalloutStyle.Filled,
        title = "Información",
        description = "Este es un callout en pantalla mediana."
    )
}

@Preview(showBackground = true)
@Composable
internal fun CalloutExpandedDirectPreview() {
    Callout(
        type = CalloutType.Informative,
        style = CalloutStyle.Filled,
        title = "Información",
        description = "Este es un callout en pantalla expandida."
    )
}

@Preview(showBackground = true)
@Composable
internal fun CalloutTitleOnlyDirectPreview() {
    // An empty description is also Callout's default, so this shows how the component treats a
    // title with no supporting text.
    Callout(
        type = CalloutType.Neutral,
        style = CalloutStyle.Filled,
        title = "Solo título",
        description = ""
    )
}

@Preview(showBackground = true)
@Composable
internal fun CalloutDescriptionOnlyDirectPreview() {
    // Mirror of the title-only case: the title is the empty string and only the description
    // carries text.
    Callout(
        type = CalloutType.Neutral,
        style = CalloutStyle.Filled,
        title = "",
        description = "Solo descripción sin título"
    )
}

@Preview(showBackground = true)
@Composable
internal fun CalloutLongTextDirectPreview() {
    // Warning type with a long title and a multi-sentence description, used to check how both text
    // fields wrap inside one callout.
    Callout(
        type = CalloutType.Warning,
        style = CalloutStyle.Filled,
        title = "Título muy largo que puede ocupar múltiples líneas en pantallas pequeñas",
        description = "Esta es una descripción muy larga que puede ocupar múltiples líneas y debe manejarse correctamente en el componente. El texto debe envolverse apropiadamente y mantener la legibilidad."
    )
}

@Preview(showBackground = true)
@Composable
internal fun CalloutVisibilityPreview() {
    // A plain Column with no spacing or padding, so the two callouts sit directly stacked.
    Column {
        Callout(
            type = CalloutType.Neutral,
            style = CalloutStyle.Filled,
            title = "Callout visible",
            description = "Este callout es visible"
        )
        // isVisible = false is passed into CalloutState like the other arguments. Placing this
        // callout under a visible twin shows in one frame what the flag changes.
        Callout(
            type = CalloutType.Neutral,
            style = CalloutStyle.Filled,
            title = "Callout invisible",
            description = "Este callout no debería aparecer",
            isVisible = false
        )
    }
}
