/*
 * Keeps one composable lambda that places the role selection content inside a column.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$PosRoleSelectionContentKt` {
    val `lambda-1`: @Composable (() -> Unit) =
        @Composable {
            Column(modifier = Modifier) {
                // Choosing a role only prints its name to standard output, and nothing else reacts
                // to the choice.
                PosRoleSelectionContent(onRoleSelected = { role ->
                    println(role.name)
                })

            }

        }
}
