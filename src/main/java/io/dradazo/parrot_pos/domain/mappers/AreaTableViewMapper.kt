/*
 * Converts table and service-area data across layers: database views become local_comm entities,
 * and local entities become UI views. Orders, tables and areas nest, so each mapper calls the
 * next-lower one on its list. On the way to the UI, toTableView also decides through
 * mapCanSelectTable whether the current user may select each order.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.entities.LocalOrderView
import io.dradazo.local_comm.domain.entities.LocalServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalSingleServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalTableView
import io.dradazo.parrot_pos.database.views.DBAreaWithTable
import io.dradazo.parrot_pos.database.views.DBOrderTableDataView
import io.dradazo.parrot_pos.database.views.DBServiceAreaDataView
import io.dradazo.parrot_pos.database.views.DBTableWithOrder
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderView
import io.dradazo.parrot_pos.domain.area_table.ServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.SimpleTableView
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableState
import io.dradazo.parrot_pos.domain.area_table.TableView

/**
 * Keeps the order state as its name string, which toOrderView later parses back with
 * OrderState.valueOf.
 */
fun DBOrderTableDataView.toLocalOrderView(): LocalOrderView {
    return LocalOrderView(
        id,
        orderReference,
        total,
        receiptPrinted,
        areaTableId,
        ownerId,
        customersCount,
        tabName,
        updatedAt,
        state.name,
        cashRegisterId
    )
}

fun DBTableWithOrder.toLocalTableView(): LocalTableView {
    return LocalTableView(
        tableView.id,
        tableView.name,
        tableView.sortingPosition,
        orders.map { it.toLocalOrderView() },
        tableView.isDeleted
    )
}

fun List<DBTableWithOrder>.toLocalTableViewList(): List<LocalTableView> {
    return map { it.toLocalTableView() }
}

/**
 * Converts the area's whole table list, and each table's orders, in one pass.
 */
fun DBAreaWithTable.toLocalServiceAreaView(): LocalServiceAreaView {
    return LocalServiceAreaView(
        tableView.id,
        tableView.name,
        tableView.isDefault,
        tableView.sortingPosition,
        tableList.toLocalTableViewList(),
    )
}

/**
 * Area fields only, with no tables.
 */
fun DBServiceAreaDataView.toLocalSingleServiceArea(): LocalSingleServiceAreaView {
    return LocalSingleServiceAreaView(
        id,
        name,
        isDefault,
        sortingPosition
    )
}

/**
 * Takes already-converted tables as an argument instead of converting its own, so the caller
 * supplies them, for example via toTableView.
 */
fun LocalServiceAreaView.toServiceAreaView(tablesView: List<TableView>): ServiceAreaView {
    return ServiceAreaView(
        id,
        name,
        isDefault,
        sortingPosition,
        tablesView
    )
}

fun LocalSingleServiceAreaView.toSingleServiceAreaView(): SingleServiceAreaView {
    return SingleServiceAreaView(
        id,
        name,
        isDefault,
        sortingPosition
    )
}

fun LocalTableView.toTableView(
    canViewOrders : Boolean,
    userId : String,
    cashRegisterId : String
): TableView {
    //pick the table view by how many orders the table has.
    if(orders.isEmpty()) {
        // An empty table carries no selection state.
        return SimpleTableView(
            id,
            name,
            isDeleted
        )
    }else if(orders.size == 1) {
        return OrderTableView(
            id,
            name,
            isDeleted,
            mapCanSelectTable(orders.first(), canViewOrders, userId, cashRegisterId),
            orders.first().toOrderView()
        )
    }else{
        // Inside the lambda, id, name and isDeleted still come from the table, so every nested
        // OrderTableView repeats the table's identity and differs only in its order and state.
        return MultiOrderTableView(
            id,
            name,
            isDeleted,
            orders.map {
                OrderTableView(
                    id,
                    name,
                    isDeleted,
                    mapCanSelectTable(it, canViewOrders, userId, cashRegisterId),
                    it.toOrderView()
                )
            }
        )
    }
}

/**
 * The cash-register check comes first, so it wins over permission and ownership: an order on
 * register A seen from register B is CASH_SESSION even when canViewOrders is true. On the same
 * register, a user without canViewOrders who doesn't own the order gets OWNER.
 */
fun mapCanSelectTable(
    localOrderView: LocalOrderView,
    canViewOrders: Boolean,
    userId: String,
    cashRegisterId: String
): TableState {
    return if(localOrderView.cashRegisterId != cashRegisterId) {
        TableState.CASH_SESSION
    }else if(canViewOrders || localOrderView.ownerId == userId) {
        TableState.AVAILABLE
    }else{
        TableState.OWNER
    }
}

/**
 * OrderState.valueOf throws IllegalArgumentException if the stored state string matches no
 * constant; cashRegisterId is not carried into OrderView.
 */
fun LocalOrderView.toOrderView(): OrderView {
    return OrderView(
        id,
        orderReference,
        total,
        receiptPrinted,
        areaTableId,
        ownerId,
        customersCount,
        tabName,
        updatedAt,
        state = OrderState.valueOf(state)
    )
}
