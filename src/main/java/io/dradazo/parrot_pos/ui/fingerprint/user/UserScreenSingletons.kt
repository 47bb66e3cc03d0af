package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.runtime.Composable

// Single shared instances of the user screen's composable lambdas
object UserScreenSingletons {
    /**
     * Points at the top-level lambdas, so every caller shares the same instances.
     */
    internal val addUserIconContent: @Composable () -> Unit = addUserIcon

    internal val addUserTitleContent: @Composable () -> Unit = addUserTitle
}
