package io.dradazo.parrot_pos.ui.permission

/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle.
 */
data class PermissionActions(
    val onSkipPermission: () -> Unit = {},
    val onPermissionGranted: () -> Unit = {},
    val onMissingPermission: () -> Unit = {},
)

/** Actions that do nothing, for previews. */
val EmptyPermissionActions = PermissionActions()
