package io.dradazo.parrot_pos.data.repositories.kds

import io.dradazo.core.managers.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.CashierRepository

/**
 * Obtém o ID do último caixa (aberto ou fechado) de forma consistente.
 * Prioriza a sessão aberta e usa a última fechada como fallback.
 */
suspend fun CashierRepository.fetchCashierIdKds(loggerManager: LoggerManager): String {
    // Prioriza a sessão aberta.
    val openId = this.localLastCashierSession()?.id.orEmpty()
    // An open session wins even if a closed one exists, and this early return skips the log below.
    if (openId.isNotEmpty()) return openId

    // Fallback: último fechado.
    val closed = this.localLastClosedCashierSession()
    // With no closed session either, the result is an empty string, never null.
    val closedId = closed?.id.orEmpty()

    // This logs on the fallback path every time, even when closedId is empty.
    loggerManager.parrotInfo(
        "FETCH_CLOSED_CASHIER_SESSION_ID",
        "fetchLastClosedCashierId",
        "SUCCESS",
        mapOf("cashierId" to closedId)
    )
    return closedId
}
