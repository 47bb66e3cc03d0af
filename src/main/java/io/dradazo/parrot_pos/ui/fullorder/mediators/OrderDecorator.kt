/*
 * Declares the edits the full-order screen can make to a PreOrder: header fields, table, course
 * menus, item transfer, reset, order type and totals. Each method except resetOrder takes the
 * current PreOrder and returns the resulting one, so callers should keep the returned value.
 */
package io.dradazo.parrot_pos.ui.fullorder.mediators

import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName

interface OrderDecorator {
    fun setName(preOrder: PreOrder, name: String): PreOrder
    fun setWaiter(preOrder: PreOrder, ownerId: String, ownerName: String): PreOrder
    fun setPeopleCounter(preOrder: PreOrder, peopleCounter: Int?): PreOrder
    fun setOrderNote(preOrder: PreOrder, content: String): PreOrder
    fun removeOrderNote(preOrder: PreOrder): PreOrder


    fun setTable(preOrder: PreOrder, serviceArea: SingleServiceAreaView?, tableView: TableView?): PreOrder
    /**
     * Defaults to no item ids, which gives an empty course menu.
     */
    fun addCourseMenu(preOrder: PreOrder, courseMenuId: String, orderItemsIds:List<String> = arrayListOf()): PreOrder
    /**
     * The String in the result is the course menu id that should be selected after the removal.
     */
    fun removeCourseMenu(preOrder: PreOrder, menuId: String, courseMenuSelected:String): Pair<PreOrder, String>
    fun transferAllItems(preOrder: PreOrder): PreOrder

    fun resetOrder(): PreOrder
    fun updateOrderType(preOrder: PreOrder, orderTypeName: OrderTypeName?): PreOrder
    /**
     * Replaces card rewards and service charges and rebuilds the order discount before recomputing
     * totals.
     */
    fun updateTotal(preOrder: PreOrder, orderDiscount: Discount?, cardRewards:List<DiscountUsage>, servicesCharges: List<ServiceChargeUsage>): PreOrder
    /**
     * Refreshes only card rewards and recomputes totals, keeping the existing service charges and
     * order discount.
     */
    fun updateCardRewards(preOrder: PreOrder, cardRewards:List<DiscountUsage>): PreOrder
}
