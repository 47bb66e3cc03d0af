/*
 * Switches the menu to a different brand. When canResetBrand is false, it asks the user to confirm
 * an order reset instead of switching at once. Picking the brand that is already selected does
 * nothing.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.parrot_pos.R as ResourcesR
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.utils.ConfirmationLevel

private const val RELOAD_BRAND_REQ_CODE = 2383

private suspend fun MenuViewModel.applyBrandSelection(brand: BrandView, canResetBrand: Boolean) {
    if (selectedBrand != brand) {
        shouldClearSearchText = false
        // The pending brand is stored on both paths; selectedBrand itself is never changed by this
        // method.
        forceSelectedBrand = brand
        if (canResetBrand) {
            forceBrandSelected()
        } else {
            // The warning-level confirmation carries RELOAD_BRAND_REQ_CODE, and its title, message
            // and button text come from string resources.
            navigateToEvent(
                MenuNavigationEvent.NavigateToOptionalConfirmation(
                    resourceConverter.convertString(ResourcesR.string.reset_order_title),
                    resourceConverter.convertString(ResourcesR.string.reset_order_msg),
                    resourceConverter.convertString(ResourcesR.string.reset),
                    RELOAD_BRAND_REQ_CODE,
                    true,
                    ConfirmationLevel.WARNING
                )
            )
        }
    }
}
