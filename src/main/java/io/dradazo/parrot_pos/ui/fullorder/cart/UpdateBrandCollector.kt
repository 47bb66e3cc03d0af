/*
 * Keeps the view model's selected brand in step with a flow of brands.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.local_comm.domain.entities.BrandView

import kotlinx.coroutines.flow.FlowCollector

private class UpdateBrandCollector(
    private val viewModel: CartViewModel
) : FlowCollector<BrandView?> {
    override suspend fun emit(value: BrandView?) {
        viewModel.selectedBrand = value
        // A null brand clears the selection but leaves the pre-order's brand id as it was.
        if (viewModel.selectedBrand != null) {
            viewModel.preOrder.brandId = viewModel.selectedBrand?.brandId
        }
    }
}
