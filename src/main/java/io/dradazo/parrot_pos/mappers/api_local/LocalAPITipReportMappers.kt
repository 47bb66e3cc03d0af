/*
 * Copies a tip report's cashierSessionId and retentions into the local API form without converting
 * either.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.LocalAPITipReport
import io.dradazo.parrot_pos.database.models.DBTipReport

// DBTipReport → LocalAPITipReport
fun DBTipReport.toLocalAPITipReport(): LocalAPITipReport {
    return LocalAPITipReport(
        cashierSessionId = cashierSessionId,
        retentions = retentions
    )
}
