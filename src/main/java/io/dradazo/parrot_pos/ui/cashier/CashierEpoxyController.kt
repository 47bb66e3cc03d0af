/*
 * Turns a list of expandable cashier sessions into Epoxy item models and defines the callbacks
 * those items fire. Assigning drawers triggers a model rebuild, and each session becomes one
 * CashierItemEpoxyHolder keyed by its session id and given the shared listener.
 */
package io.dradazo.parrot_pos.ui.cashier

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

class CashierEpoxyController(private val onCashierListener: OnCashierListener) :
    EpoxyController() {
    /**
     * Each assignment requests a rebuild, even when the same list is assigned again; Epoxy then
     * diffs the new models against the old ones.
     */
    var drawers: List<ExpandableCashierSession> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    
    override fun buildModels() {
        drawers.forEach {
            CashierItemEpoxyHolder_().apply {
                // Epoxy needs model ids to be unique, so each session id may appear only once in
                // drawers.
                id(it.cashierSession.id)
                expandable(it)
                listener(onCashierListener)
            }.addTo(this)
        }
    }
    
    /**
     * Item views call back through this interface; the confirm callback receives the amount,
     * reason and trimmed comment collected in an expanded row.
     */
    interface OnCashierListener {
        fun onActionCashierCancel(cashierSession: CashierSession)
        fun onActionCashierConfirm(
            expandableCashierSession: ExpandableCashierSession, amount: Int,
            cashierMovementReason: CashierMovementReason,
            comment: String,
        )
        
        fun onCashierDeposit(cashier: CashierSession)
        fun onCashierWithdraw(cashier: CashierSession)
        fun onCashierReopen(cashierSession: CashierSession)
        fun onCashierPrint(cashier: CashierSession)
        fun onCashierEdit(cashier: CashierSession)
        fun onCashierClose(cashierSession: CashierSession, closeType: DBClosingType)
    }
}
