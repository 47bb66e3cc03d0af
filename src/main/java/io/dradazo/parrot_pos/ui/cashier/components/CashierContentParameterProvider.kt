/*
 * Supplies sample CashierSession values to Compose previews through PreviewParameterProvider. A
 * private builder fills every session field from a few arguments, and the values sequence builds
 * two samples with it: an open main session with SHIFT_CLOSING and a closed, non-main session with
 * DAILY_CLOSING.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState

import java.util.Date

import kotlin.sequences.Sequence

class CashierContentParameterProvider : PreviewParameterProvider<CashierSession> {

    /**
     * Other ids are built from id: for id "2" this gives cashSessionId "session_2", cashRegisterId
     * "register_2" and cashRegisterName "Caja 2". finishedAt is set only when state is CLOSED.
     * closeType is passed on as the enum's name string. Every Date() reads the clock when values
     * is built.
     */
    private fun cashierSessionPreview(
        id: String,
        closeType: DBClosingType,
        state: CashierSessionState,
        isMain: Boolean,
        startingAmount: Int = 0,
        finishingAmount: Int? = null,
        cashRegisterId: String = "register_$id",
        cashRegisterName: String = "Caja $id"
    ) = CashierSession(
        id = id,
        startedById = "",
        startedByName = "",
        finishedById = "",
        finishedByName = "",
        startedAt = Date(),
        finishedAt = if (state == CashierSessionState.CLOSED) Date() else null,
        startingAmount = startingAmount,
        finishingAmount = finishingAmount,
        closeType = closeType.name,
        state = state,
        createdAt = Date(),
        updatedAt = Date(),
        cashSessionId = "session_$id",
        cashRegisterId = cashRegisterId,
        cashRegisterName = cashRegisterName,
        isMain = isMain,
    )

    /**
     * The second sample keeps the default startingAmount of 0 and sets finishingAmount to 750, so
     * the closed session has a finishing amount while the open one has null.
     */
    override val values: Sequence<CashierSession> = sequenceOf(
        cashierSessionPreview(
            id = "1",
            closeType = DBClosingType.SHIFT_CLOSING,
            state = CashierSessionState.OPEN,
            isMain = true
        ),
        cashierSessionPreview(
            id = "2",
            closeType = DBClosingType.DAILY_CLOSING,
            state = CashierSessionState.CLOSED,
            isMain = false,
            finishingAmount = 750
        ),
    )
}
