package io.dradazo.designsystem.components.callout

/**
 * Immutable state for CalloutScreen.
 *
 * @property type The callout type
 * @property style The callout style
 * @property title The title text of the callout
 * @property description The description text of the callout
 * @property isVisible Whether the callout is currently visible
 */
data class CalloutState(
    val type: CalloutType = CalloutType.Neutral,
    val style: CalloutStyle = CalloutStyle.Filled,
    val title: String = "",
    val description: String = "",
    val isVisible: Boolean = true,
)
