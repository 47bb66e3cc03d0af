package io.dradazo.parrot_pos.database.cashier

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

/**
 * Representa la conciliación de una sesión de caja.
 *
 * **Propiedades:**
 *
 * - [cashSessionId]: Identificador único de la sesión de caja que fue conciliada.
 * - [updatedAt]: Fecha y hora de la última actualización.
 * - [dbSyncStatus]: Estado de sincronización.
 *
 * **Sincronización:**
 *
 * - [getSyncId]: devuelve el id de la sesión conciliada.
 * - [getSyncStatus]: refleja el estado de sincronización actual.
 * - [getSyncUpdatedAt]: última fecha de modificación.
 */
@Entity(
    tableName = "cash_session_conciliation_table"
)

/**
 * cashSessionId is the primary key, so there is at most one conciliation row per cash session.
 */
data class DBCashSessionConciliation(

    @PrimaryKey
    val cashSessionId: String,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus,

) : DBSyncObject {
    /**
     * The sync id is the primary key, so sync identity and row identity always match.
     */
    override val syncId: String get() {
        return this.cashSessionId
    }

    override val syncStatus: DBSyncStatus get() {
        return this.dbSyncStatus
    }

    /**
     * Returns updatedAt unchanged, so callers that compare sync times see the stored value.
     */
    override val syncUpdatedAt: Date get() {
        return this.updatedAt
    }
}
