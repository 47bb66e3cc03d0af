package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.OrderItemPrintData
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.Printer

fun List<Printer>.filterByIntersectAreas(allAreas: List<String>): List<Printer> {
    return this.filter {
        val printAreas = it.kitchenAreasIds
        // A printer with null areas, or with no area in common with allAreas, is excluded.
        printAreas?.intersect(allAreas.toSet())?.isNotEmpty() == true
    }
}

fun Printer.filterPrintableData(
    printData: List<OrderItemPrintData>,
    isRequesterDevice: Boolean,
    excludeKitchenAreas: List<String>,
): List<OrderItemPrintData> {
    // On the requesting local device, only items in an excluded kitchen area that also belong to
    // this printer are kept.
    return if (isLocal && isRequesterDevice) {
        filterPrintableItems(printData.filter { item -> item.kitchenAreas.any { it.id in excludeKitchenAreas } })
    } else {
        // Other local printers drop any item touching their own areas, and filterPrintableItems
        // keeps only those touching them, so this branch always returns an empty list.
        if (isLocal) {
            // keep the items that have no kitchen area of this printer
            filterPrintableItems(printData.filter { item -> item.kitchenAreas.none { it.id in this.kitchenAreasIds.orEmpty() } })
        } else {
            filterPrintableItems(printData.filter { item -> item.kitchenAreas.none { it.id in excludeKitchenAreas } })
        }
    }
}

fun Printer.filterPrintableItems(
    printData: List<OrderItemPrintData>
): List<OrderItemPrintData> {
    return printData.filter { item ->
        item.kitchenAreas.any { it.id in this.kitchenAreasIds.orEmpty() }
    }
}

private fun groupByCourseMenu(
    orderItems: List<OrderItem>,
    courseMenu: List<CourseMenu>,
): List<List<OrderItem>> {
    // Items absent from the order are dropped by mapNotNull below, so a menu referencing unknown
    // ids yields a shorter or empty group.
    val orderItemsMap = orderItems.associateBy { it.id }
    val menusMap = mutableMapOf<String, MutableList<CourseMenu>>()
    courseMenu.forEach { menu ->
        menusMap.getOrPut(menu.id) { mutableListOf() }.add(menu)
    }
    val orderedMenuItems = mutableListOf<CourseMenu>()
    // Menus sharing an id stay adjacent, in the order their id first appeared, since mutableMapOf
    // keeps insertion order.
    menusMap.forEach { (_, menus) ->
        orderedMenuItems.addAll(menus)
    }
    return orderedMenuItems.map { it.orderItemIds.mapNotNull { id -> orderItemsMap[id] } }

}

/**
 * Groups the order items by separation or course menu based on the provided parameters.
 *
 * @param order The order containing separations or course menu information.
 * @param shouldGroupBySeparations Indicates whether to group the items by separations or course menu.
 * @return A list of lists, where each sublist contains order items grouped by separation or course menu.
 */
fun List<OrderItem>.groupForSeparationsPrinting(
    order: Order,
    shouldGroupBySeparations: Boolean,
): List<List<OrderItem>> {
    // Without grouping, all items form one group, so even an empty list yields one empty group.
    if (shouldGroupBySeparations.not()) return listOf(this)
    // Course menu grouping takes precedence over separations whenever the order has course menu
    // items, even if separations also exist.
    if (order.hasCourseMenuItems()) return groupByCourseMenu(this, order.courseMenu)
    return groupBy { it.separationName }.map { it.value }
}

/**
 * Determines whether the kitchen ticket should be printed by separations.
 *
 * @param printSeparationsTogether Indicates if separations should be printed together.
 * @return True if the kitchen ticket should be printed by separations; false otherwise.
 */
fun Order.shouldPrintKitchenTicketBySeparations(printSeparationsTogether: Boolean): Boolean {
    // check if separations should be kept together in a kitchen ticket
    return !printSeparationsTogether && (hasSeparations() || hasCourseMenuItems())
}
