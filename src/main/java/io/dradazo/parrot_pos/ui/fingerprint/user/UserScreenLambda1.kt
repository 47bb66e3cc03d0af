package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

// Icon content of the user screen, without a content description
internal val addUserIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Add, null)
}
