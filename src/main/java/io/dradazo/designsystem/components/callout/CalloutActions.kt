package io.dradazo.designsystem.components.callout

/**
 * What a callout reports to its caller: a tap on the callout (with the id of what was tapped) or
 * its dismissal.
 */
sealed interface CalloutActions {
    data class OnClick(val id: String) : CalloutActions
    data object OnDismiss : CalloutActions
}
