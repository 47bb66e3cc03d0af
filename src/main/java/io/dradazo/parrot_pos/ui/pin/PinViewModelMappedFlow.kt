/*
 * Adapts a list flow into a Boolean flow that emits, on each source emission, whether this device
 * is not the main one.
 */
package io.dradazo.parrot_pos.ui.pin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinViewModelMappedFlow(
    private val source: Flow<List<*>>,
    private val model: PinViewModel
) : Flow<Boolean> {


    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PinViewModelMappedCollector<List<*>>(collector, model))
    }
}
