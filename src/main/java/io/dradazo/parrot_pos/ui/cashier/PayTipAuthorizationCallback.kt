/*
 * Callback that sets the view model's _visibleTipReport to true only for a PermissionAuthorized
 * result whose permissionList contains CASH_REGISTER_TIP_REPORT. Any other result hides the
 * report.
 */
package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult

internal class PayTipAuthorizationCallback(private val model: CashierViewModel) : (VerifyPermissionsResult) -> Unit {
    override fun invoke(result: VerifyPermissionsResult) {
        val authorized = if (result is VerifyPermissionsResult.PermissionAuthorized) {
            result.permissionList.contains(Permission.CASH_REGISTER_TIP_REPORT)
        } else false
        model._visibleTipReport.value = authorized
    }
}
