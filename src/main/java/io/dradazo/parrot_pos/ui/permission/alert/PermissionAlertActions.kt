/*
 * Alert dialog callbacks, each defaulting to a no-op unless the caller supplies it.
 */
package io.dradazo.parrot_pos.ui.permission.alert

data class PermissionAlertActions(
    val onDismiss: () -> Unit = {},
    val onAccept: () -> Unit = {},
    val onSkip: () -> Unit = {},
    val onClickSettings: () -> Unit = {},
)
