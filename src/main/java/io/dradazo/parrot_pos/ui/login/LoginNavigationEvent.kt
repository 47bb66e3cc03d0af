/*
 * Navigation outcomes the login fragment handles; only the app-update event carries data, an APK
 * link.
 */
package io.dradazo.parrot_pos.ui.login

sealed class LoginNavigationEvent {

    object NavigateToOnboarding : LoginNavigationEvent()
    object NavigateBack : LoginNavigationEvent()

    object Idle : LoginNavigationEvent()

    class NavigateToAppUpdate(val apkLink: String) : LoginNavigationEvent()

}
