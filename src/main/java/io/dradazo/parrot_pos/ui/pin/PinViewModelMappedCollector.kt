package io.dradazo.parrot_pos.ui.pin

import kotlinx.coroutines.flow.FlowCollector

/**
 * The list contents and the type parameter are ignored; only the emission itself matters, and
 * isMain is read again on each one.
 */
class PinViewModelMappedCollector<T>(
    private val collector: FlowCollector<Boolean>,

    private val model: PinViewModel
) : FlowCollector<List<*>> {

    // Every emitted list is mapped to whether this device is not the main one
    override suspend fun emit(value: List<*>) {
        collector.emit(!model.isMain())
    }
}
