/*
 * Defines a read-only Room database view that turns each kitchen display item row into one flat
 * row for display. It joins the item to its order item, its command and its order, and optionally
 * to a course menu. The data class receives the view's columns by name, so every alias in the
 * query must match a property name. Quantity comes from the kitchen row when it is present and
 * otherwise from the order item.
 */
package io.dradazo.parrot_pos.database.models.kds

import androidx.room.DatabaseView
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import java.math.BigDecimal
import java.util.Date

/**
 * areaFilterName picks the first matching label. A non-empty tabName gives the tab plus " #" and
 * the last four characters of orderReference, so tab "Bar" with reference "A0012345" gives "Bar
 * #2345". Pick-up and delivery orders map the listed provider codes to fixed labels, and any other
 * provider gets "#2345". Dine-in orders use areaTableName unless it is null or empty. An item
 * matched by several course_menu rows appears once per match.
 */
@DatabaseView(
    value = """
    SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,
            oi.name, COALESCE(kds.quantity, oi.quantity) AS quantity, oi.specialInstructions,
            cs.position, kds.kitchenAreaId, kds.orderItemId,
            ord.orderTypeName, ord.ownerName, ord.areaTableName,
            oi.serving, oi.servingUnit,oi.separationName, oi.state as orderItemState,
            ord.orderReference, kds.kdsState, ord.orderType,
            ord.provider, cm.id AS courseMenuId, cm.time AS courseMenuTime,
            CASE
                WHEN ord.tabName IS NOT NULL AND ord.tabName != '' THEN ord.tabName || ' #' || SUBSTR(ord.orderReference, -4)
                WHEN ord.orderType = 'PICK_UP' OR ord.orderType = 'DELIVERY' THEN
                    CASE
                        WHEN ord.provider = 'UBER_EATS' THEN 'Uber Eats'
                        WHEN ord.provider = 'RAPPI' THEN 'Rappi'
                        WHEN ord.provider = 'DIDI_FOOD' THEN 'DiDi Food'
                        WHEN ord.provider = 'ONLINE' THEN 'Pedidos online'
                        ELSE '#' || SUBSTR(ord.orderReference, -4)
                    END
                WHEN ord.orderType = 'DINE_IN' THEN IFNULL(NULLIF(ord.areaTableName, ''), '#' || SUBSTR(ord.orderReference, -4))
                ELSE '#' || SUBSTR(ord.orderReference, -4)
            END AS areaFilterName
        FROM order_kds_item_table kds
        INNER JOIN order_item_table oi ON kds.orderItemId = oi.id
        INNER JOIN order_kds_command cs ON kds.commandId = cs.id
        INNER JOIN order_table ord ON kds.orderId = ord.id
        LEFT JOIN course_menu cm ON kds.orderId = cm.orderId
        AND cm.orderItemIds LIKE '%' || kds.orderItemId || '%'
    """
)
/**
 * courseMenuId and courseMenuTime are null when no course menu row matches the LEFT JOIN; Date and
 * BigDecimal columns need type converters registered on the Room database.
 */
data class DBKdsOrderItemWithDetailsView(
    val id: String,
    val commandId: String,
    val orderItemId: String,
    val cashierId: String,
    val createdAt: Date,
    val position: String,
    val kitchenAreaId: String,
    val kdsState: DBOrderKdsState,
    val orderItemState: DBOrderItemState,
    val name: String,
    val quantity: BigDecimal,
    val specialInstructions: String?,
    val separationName: String?,
    val orderType: String?,
    val orderTypeName: String?,
    val areaTableName: String?,
    val areaFilterName: String?,
    val orderReference: String?,
    val provider: String?,
    val ownerName: String?,
    val courseMenuId: String?,
    val courseMenuTime: String?,
    val serving: BigDecimal?,
    val servingUnit: String?
)
