/*
 * Holds the next, role and exit click callbacks, each defaulting to a no-op.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import io.dradazo.parrot_pos.domain.onboarding.POSRole

data class PosRoleSelectionActions(
    val onClickNext: () -> Unit = {},
    val onClickRole: (POSRole) -> Unit = {},
    val onClickExit: ()-> Unit = {},
)
