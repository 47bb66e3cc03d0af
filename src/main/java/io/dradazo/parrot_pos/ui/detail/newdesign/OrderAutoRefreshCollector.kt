/*
 * Collects change events for one order: it looks for a changed object whose id equals orderId and,
 * if that object was updated later than the order the view model holds, logs the refresh and
 * restarts the view model's flow with the held order.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.parrot_pos.domain.autorefresh.ChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class OrderAutoRefreshCollector(
    private val orderId: String,
    private val viewModel: OrderAttributeViewModelV2
): FlowCollector<ChangeEvent> {
    override suspend fun emit(value: ChangeEvent) {
        Timber.tag("LocalSync").i("OrderDetail -> autoRefresh: $value")
        val orderChanged = value.changeObjects.firstOrNull {
            it.id == orderId
        }

        orderChanged?.also { order ->
            viewModel.order.value?.also {
                // Only a strictly later millisecond timestamp refreshes; equal or older changes,
                // or no held order, do nothing.
                if (order.updatedAt.time > it.updatedAt.time) {
                    Timber.tag("LocalSync").i("OrderDetail -> ${order.updatedAt} ${it.updatedAt.time}")
                    viewModel.loggerManager.parrotInfo(
                        "autoRefresh", "order_refresh", "SUCCESS", mapOf(Pair("PARROT_ORDER_ID", it.id)))
                    viewModel.startFlow(it, viewModel.fromTables)
                }
            }
        }
    }

}
