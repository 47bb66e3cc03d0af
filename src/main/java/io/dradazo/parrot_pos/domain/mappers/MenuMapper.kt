/*
 * Converts menu database rows into domain entities. A stored menu becomes a Menu whose
 * availability string is parsed by enum name and whose optional operation time goes through
 * DBOperationTime.toOperationTime, staying null when absent. Operation times can also come from a
 * view row, whose operationId becomes the id and which adds onTime.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.Menu
import io.dradazo.local_comm.domain.entities.OperationTime
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.database.models.menus.DBOperationTime
import io.dradazo.parrot_pos.database.views.DBOperationTimeWithOnTimeView

fun DBMenu.toMenuEntity() =
    Menu(
        id,
        name,
        availability = Availability.valueOf(availability),
        providers = providers,
        sortingPosition = sortingPosition,
        updatedAt = updatedAt,
        lastPublishDate = lastPublishDate,
        operationTime = (dbOperationTime?.toOperationTime())
    )

fun DBOperationTime.toOperationTime() =
    OperationTime(
        id,
        days,
        startHour = startHour,
        endHour = endHour,
    )

fun DBOperationTimeWithOnTimeView.toOperationTime() =
    OperationTime(
        operationId,
        days,
        startHour = startHour,
        endHour = endHour,
        onTime = onTime
    )
