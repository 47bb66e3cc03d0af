/*
 * Defines the read-only shape of an order, including items, payments, totals, table context and
 * owner, and requires implementations to be Parcelable. Its default members derive separation
 * counts, course-menu presence and table status from the declared properties.
 */
package io.dradazo.parrot_pos.ui.fullorder.mediators

import android.os.Parcelable

import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType

interface IOrderBase: Parcelable {
    val state: OrderState
    val items: List<OrderItem>
    val provider: OrderProvider
    val payments: List<OrderPayment>
    val currencyCode: String
    val remaining: Int?
    val discountUsage: DiscountUsage?
    val total: Int?
    val itemsTotal: Int?
    val orderType: OrderType?
    val orderTypeName: String?
    val tabName: String?
    val specialInstructions: String?
    val servicesCharges: List<ServiceChargeUsage>
    val managedAction: OrderAction
    val courseMenu: List<CourseMenu>
    val splitChecks: List<SplitCheck>
    val cardRewards: List<DiscountUsage>
    val cashierSessionId: String
    val cashRegisterId: String
    val areaTableId: String?
    val areaTableName: String?
    val serviceAreaId: String?
    val serviceAreaName: String?
    val customerCount: Int?
    val ownerId: String?
    val ownerName: String?
    val isCash: Boolean

    /**
     * Gives the same answer as separationsCount() > 0: items with separation names "A", "A", null
     * and "" reduce to ["A"], so the result is true.
     */
    fun hasSeparations(): Boolean {
        val names = items.mapNotNull { it.separationName }.filter{
            it.isNotEmpty()
        }.distinct()
        return names.isNotEmpty()
    }
    /**
     * Null and empty separation names are dropped and duplicates collapse, so the names "A", "B",
     * "A" and "" count as 2.
     */
    fun separationsCount(): Int {
        val names = items.mapNotNull { it.separationName }.filter{
            it.isNotEmpty()
        }.distinct()
        return names.size
    }
    fun hasCourseMenuItems(): Boolean {
        return courseMenu.isNotEmpty()
    }
    /**
     * True only when areaTableId is neither null nor empty, so an empty id is treated as no table.
     */
    val isOrderTable: Boolean
        get() = areaTableId.isNullOrEmpty().not()
}
