/*
 * Builder helpers for use inside an Epoxy controller: each helper creates the generated service
 * charge model, runs the caller's initializer on it, then adds it.
 */
package io.dradazo.parrot_pos.presentation.servicecharge

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.serviceChargeItem(modelInitializer: ServiceChargeItemModelBuilder.() -> Unit) {
    val model = ServiceChargeItemModel_()
    model.apply(modelInitializer)
    add(model)
}

fun ModelCollector.serviceChargeItemFixed(modelInitializer: ServiceChargeItemFixedModelBuilder.() -> Unit) {
    val model = ServiceChargeItemFixedModel_()
    model.apply(modelInitializer)
    add(model)
}
