/*
 * Read-only Room view that gives each menu's order-type restriction along with that order type's
 * name, enabled flag, kind and default flag.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView
import io.dradazo.parrot_pos.database.models.DBOrderType

/**
 * The inner join drops any restriction whose orderTypeId has no order_type_name row, and the alias
 * orderTypeName lets the name column map onto its property.
 */
@DatabaseView("""
    SELECT 
        mor.menuId,
        mor.orderTypeId,
        otn.isEnabled,
        otn.name as orderTypeName,
        otn.orderType,
        otn.isDefault
    FROM menu_order_type_restriction_table mor
    INNER JOIN order_type_name otn ON mor.orderTypeId = otn.id
    """)
data class DBMenuOrderTypeWithEnabledView(
    val menuId: String,
    val orderTypeId: String,
    val isEnabled: Boolean,
    val orderTypeName: String,
    val orderType: DBOrderType,
    val isDefault: Boolean
)
