/*
 * Navigation commands UserFragment handles: Idle does nothing, NavigateToAssignFingerprint carries
 * user and authorizer, NavigationBack closes the activity.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole

sealed class UserNavigationEvent {
    object Idle: UserNavigationEvent()
    class NavigateToAssignFingerprint(val user: LocalAPIUserWithRole, val authorizedById: String): UserNavigationEvent()
    object NavigationBack: UserNavigationEvent()
}
