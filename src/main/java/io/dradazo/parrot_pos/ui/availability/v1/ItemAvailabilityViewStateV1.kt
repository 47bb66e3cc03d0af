/*
 * Enumerates the states the availability screen can be put in: filter lists for menus, brands and
 * availability, the item list, a progress bar, loading, error, a time-zone error, a product limit,
 * showing or hiding filters, and completion or idle markers. Each state that holds data carries
 * what the view needs to draw it, while the object states carry nothing.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem

@Deprecated("this method will be removed and replaced by ItemAvailabilityViewState")
sealed class ItemAvailabilityViewStateV1 {
    class UpdateFilterMenu(val availabilityBrandMenuItem: List<AvailabilityBrandMenuItem>) :
        ItemAvailabilityViewStateV1()
    class UpdateFilterBrand(val availabilityBrandMenuItem: List<AvailabilityBrandMenuItem>) :
        ItemAvailabilityViewStateV1()
    class UpdateFilterAvailability(val availabilityBrandMenuItem: List<AvailabilityBrandMenuItem>) :
        ItemAvailabilityViewStateV1()
    class UpdateItems(val itemAvailabilitySelections: List<AvailabilityItem>) :
        ItemAvailabilityViewStateV1()
    /**
     * Holds the provider, a start time and a count-down interval as Long values, and the previous
     * progress as an Int.
     */
    class ShowProgressBar(
        val provider: OrderProvider,
        val startTime: Long,
        val countDownInterval: Long,
        val prevProgress: Int,
    ) : ItemAvailabilityViewStateV1()
    object Error : ItemAvailabilityViewStateV1()
    object Loading : ItemAvailabilityViewStateV1()
    object FetchItems : ItemAvailabilityViewStateV1()
    /**
     * All three fields default to null, so this state can be raised without any time-zone, offset
     * or media details.
     */
    class TimeZoneError(
        val timeZone: String? = null,
        val utcOffset: String? = null,
        val media: String? = null
    ) : ItemAvailabilityViewStateV1()
    /**
     * The limit is carried as text rather than as a number.
     */
    class ProductsLimit(val productsLimit: String) : ItemAvailabilityViewStateV1()
    object ShowFilters : ItemAvailabilityViewStateV1()
    object HideFilters : ItemAvailabilityViewStateV1()
    object OnViewStateComplete : ItemAvailabilityViewStateV1()
    object Idle : ItemAvailabilityViewStateV1()
}
