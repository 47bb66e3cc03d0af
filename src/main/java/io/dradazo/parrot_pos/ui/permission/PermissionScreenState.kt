/*
 * The two states the permission handler switches between: permission missing or granted.
 */
package io.dradazo.parrot_pos.ui.permission

sealed class PermissionScreenState {
    data object MissingPermission : PermissionScreenState()
    data object GrantedPermission : PermissionScreenState()
}
