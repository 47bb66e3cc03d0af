/*
 * Defines the closed set of navigation targets the payment screen can emit, so an exhaustive
 * `when` must handle each case; the object cases carry no data, while the class cases carry what
 * their destination needs.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase

sealed class PaymentNavigationEvent {
    object Idle : PaymentNavigationEvent()
    class NavigateToMain(val showPresentation: Boolean = false) : PaymentNavigationEvent()
    class NavigateToCardReward(val iOrderBase: IOrderBase, val authorizedById: String) : PaymentNavigationEvent()
    object NavigateBack : PaymentNavigationEvent()
    class NavigateToCancel(
        val scope: VoidReasonScope,
        val title: String,
        val description: String,
        val requestCode: Int,
        val authorizedById: String?
    ) : PaymentNavigationEvent()
}
