/*
 * Epoxy DSL helper that adds a CashierItemEpoxyHolder_ model, set up by the builder lambda.
 */
package io.dradazo.parrot_pos.ui.cashier

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.cashierItemEpoxyHolder(modelInitializer: CashierItemEpoxyHolderBuilder.() -> Unit) {
    add(CashierItemEpoxyHolder_().apply(modelInitializer))
}
