package io.dradazo.designsystem.components.callout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Public callout composable for ease of use.
 *
 * A callout is a short, prominent message used to draw attention to important information.
 *
 * @param modifier The [Modifier] to apply to the callout
 * @param type The [CalloutType] determining the color scheme
 * @param style The [CalloutStyle] determining the visual style
 * @param title The title text of the callout
 * @param description The description text of the callout
 * @param isVisible Controls callout visibility
 * @param onClick Callback invoked when the callout is clicked
 */
@Composable
fun Callout(
    modifier: Modifier = Modifier,
    type: CalloutType = CalloutType.Neutral,
    style: CalloutStyle = CalloutStyle.Filled,
    title: String = "",
    description: String = "",
    isVisible: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The flat parameters are packed into a CalloutState so this wrapper and state-driven callers
    // share one rendering path through CalloutScreen.
    val state = CalloutState(
        type = type,
        style = style,
        title = title,
        description = description,
        isVisible = isVisible,
    )

    // OnDismiss is ignored here because this wrapper takes no dismiss callback, so a dismiss
    // action never reaches the caller.
    CalloutScreen(
        modifier = modifier,
        state = state,
        onAction = { action ->
            when (action) {
                is CalloutActions.OnClick -> onClick?.invoke()
                is CalloutActions.OnDismiss -> {}
            }
        },
    )
}

/**
 * State-driven callout composable.
 *
 * @param modifier The [Modifier] to apply to the callout
 * @param state The [CalloutState] containing all callout configuration
 * @param onAction Callback for [CalloutActions]
 */
@Composable
fun CalloutScreen(
    modifier: Modifier = Modifier,
    state: CalloutState,
    onAction: ((CalloutActions) -> Unit)? = {},
) {
    // onAction may be null, and it is passed on unchanged, so handling a missing callback is left
    // to CalloutContent.
    CalloutContent(
        modifier = modifier,
        state = state,
        onAction = onAction ?: {},
    )
}
