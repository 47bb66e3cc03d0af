/*
 * These are fixed CalloutState values for the previews, each covering one case: a type and style
 * pairing, texts for each screen size, a title or a description alone, long text that wraps, and a
 * hidden callout. Entries that leave out arguments take CalloutState's own defaults.
 */
package io.dradazo.designsystem.components.callout

/**
 * Sample states for the callout previews.
 */
internal object CalloutStateMock {
    val allVariants = CalloutState(
        type = CalloutType.Informative,
        style = CalloutStyle.Filled,
        title = "Información importante",
        description = "Este es un mensaje informativo para el usuario.",
    )
    val figmaDesignDefaults = CalloutState(
        type = CalloutType.Neutral,
        style = CalloutStyle.Filled,
        title = "¡Qué increíble!",
        description = "Supporting line text lorem ipsum dolor sit amet, consectetur.",
    )
    /**
     * The compact, medium and expanded entries differ only in their description text, so any
     * difference between their previews comes from the screen size, not from the state.
     */
    val compactVariant = CalloutState(
        type = CalloutType.Informative,
        title = "Información",
        description = "Este es un callout en pantalla compacta.",
    )
    val mediumVariant = CalloutState(
        type = CalloutType.Informative,
        title = "Información",
        description = "Este es un callout en pantalla mediana.",
    )
    val expandedVariant = CalloutState(
        type = CalloutType.Informative,
        title = "Información",
        description = "Este es un callout en pantalla expandida.",
    )
    val titleOnlyVariant = CalloutState(title = "Solo título")
    val descriptionOnlyVariant = CalloutState(description = "Solo descripción sin título")
    /**
     * Warning type, with a title and description long enough to wrap onto several lines on narrow
     * screens.
     */
    val longTextVariant = CalloutState(
        type = CalloutType.Warning,
        title = "Título muy largo que puede ocupar múltiples líneas en pantallas pequeñas",
        description = "Esta es una descripción muy larga que puede ocupar múltiples líneas y debe " +
            "manejarse correctamente en el componente.",
    )
    /**
     * With isVisible false, this state exercises the hidden path of the component.
     */
    val invisibleVariant = CalloutState(
        title = "Callout invisible",
        description = "Este callout no debería aparecer",
        isVisible = false,
    )
}
