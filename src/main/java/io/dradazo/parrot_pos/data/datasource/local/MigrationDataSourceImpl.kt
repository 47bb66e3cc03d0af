/*
 * Moves existing cashier sessions, cash movements and orders under one cash register and a newly
 * created cash session, and reports whether that migration is already in place. migrateCashiers
 * finds the last daily closing and collects the cashier sessions after it. It then builds one open
 * cash session, rewrites the related rows through the DAOs, inserts the session and logs the
 * outcome. isMultiCashierMigrated reads the configured register id and role together with stored
 * session data. All timestamps come from DateManager.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.cashier.DBCashSessionState
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats
import timber.log.Timber
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

class MigrationDataSourceImpl(
    private val posConfigManager: POSConfigManager,
    private val cashSessionDao: CashSessionDao,
    private val cashierSessionDao: CashierSessionDao,
    private val cashMovementDao: CashMovementDao,
    private val orderDao: OrderDao,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager
) : MigrationDataSource {

    /**
     * Builds an unsaved OPEN cash session with a random UUID, no finisher and SYNC_REQUIRED
     * status. createdAt defaults to the current date at each call, while updatedAt is always the
     * current date.
     */
    private fun createCashSession(
        sessionNumber: BigDecimal,
        startedById: String,
        statedByName: String,
        createdAt: Date = dateManager.currentDate
    ): DBCashSession {
        return DBCashSession(
            id = UUID.randomUUID().toString(),
            sessionNumber = sessionNumber,
            startedById = startedById,
            startedByName = statedByName,
            finishedById = null,
            finishedByName = null,
            state = DBCashSessionState.OPEN,
            finishedAt = null,
            createdAt = createdAt,
            updatedAt = dateManager.currentDate,
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
    }

    /**
     * For the main role, migrated means a register id is set and either a cash session already
     * exists or no cashier session number is stored. For other roles, a non-empty register id is
     * enough.
     */
    override suspend fun isMultiCashierMigrated(): Boolean {
        val cashRegisterId = posConfigManager.cashRegisterId
        return if (posConfigManager.role.isMain()) {
            val anyCashSessionOnWeb =
                cashSessionDao.getLatestSession().firstOrNull() != null
            val latestSessionNumber = cashierSessionDao.getLatestSessionNumber()
            (cashRegisterId.isNotEmpty() && anyCashSessionOnWeb) || (latestSessionNumber == null && cashRegisterId.isNotEmpty())
        } else (cashRegisterId.isNotEmpty())
    }

    /**
     * Sends a SUCCESS log even when migration exits early with no cash session. migrationTime is
     * the milliseconds elapsed since initTime, and openCashierId is the last OPEN session in list
     * order.
     */
    private fun sendLogMigrationInfo(
        latestFinishedAt: Date,
        cashierSessionsToMigrate: List<DBCashierSession>,
        cashSession: DBCashSession?,
        initTime: Date
    ) {
        val migrationTime = dateManager.currentDate.time - initTime.time
        val openCashier = cashierSessionsToMigrate.lastOrNull { it.state == DBCashierSessionState.OPEN }
        loggerManager.parrotInfo(
            message = "multiCashier",
            method = "multiCashierMigrated",
            state = "SUCCESS",
            customAttributes = mapOf(
                "latestFinishedAt" to latestFinishedAt,
                "cashiersToMigrate" to cashierSessionsToMigrate.joinToString { it.id },
                "cashSessionId" to cashSession?.id,
                "openCashierId" to openCashier?.id,
                "migrationTime" to migrationTime
            )
        )
    }

    override suspend fun migrateCashiers(
        cashRegisterId: String,
        cashRegisterName: String
    ) {
        val initTime = dateManager.currentDate
        val lastCashierSession =
            cashierSessionDao.getLastCashierSessionByClosingType("DAILY_CLOSING")
        // With no daily closing recorded, Date(0) sends a cutoff of 0 ms to the range query below.
        val latestFinishedAt = lastCashierSession?.finishedAt ?: Date(0)
        Timber.tag("MultiCashier").i("Migration -> latestFinishedAt:${POSFormats.toShortDatetime(latestFinishedAt)}")
        val cashierSessionsToMigrate =
            cashierSessionDao.getCashiersSessionsByCreatedAtRange(latestFinishedAt.time)
        // The newest session to migrate is used; if there is none, the daily-closing session
        // itself supplies who starts the new cash session.
        val _lastCashierSession = cashierSessionsToMigrate.lastOrNull() ?: lastCashierSession
        // True only when no daily closing exists and nothing needs migrating, because a non-empty
        // list always gives a non-null last element; nothing is written in that case.
        if (_lastCashierSession == null && cashierSessionsToMigrate.isEmpty()) {
            sendLogMigrationInfo(
                latestFinishedAt = latestFinishedAt,
                cashierSessionsToMigrate = cashierSessionsToMigrate,
                cashSession = null,
                initTime = initTime
            )
            return
        }
        val startedByName = _lastCashierSession?.startedByName ?: ""
        val startedById = _lastCashierSession?.startedById ?: ""
        // Migration always opens cash session number 1, even when the list is empty and only the
        // closing session was found; in that case the updates below receive empty id lists.
        val sessionNumber = BigDecimal.ONE
        val cashSession =
            createCashSession(
                sessionNumber = sessionNumber,
                startedById = startedById,
                statedByName = startedByName
            )
        // Points every listed cashier session at the new cash session id and the given register
        // before that session row has been inserted.
        cashierSessionDao.updateCashSessionAndCashRegister(
            cashierSessionsToMigrate.map { it.id },
            cashSession.id,
            cashRegisterId,
            cashRegisterName
        )
        Timber.tag("MultiCashier")
            .i("Migration -> cashierSessionsUpdated:${cashierSessionsToMigrate.joinToString { it.id }}")
        // Cash movements are matched by cashier session id and receive only the register id, not
        // the cash session.
        cashMovementDao.updateCashRegister(cashierSessionsToMigrate.map { it.id }, cashRegisterId)
        Timber.tag("MultiCashier").i("Migration -> cashMovementsUpdated:$cashRegisterId $cashRegisterName")
        // Empty string when no migrated session is OPEN; the value is used only in the log below.
        val latestCashierSessionOpen =
            cashierSessionsToMigrate.lastOrNull { it.state == DBCashierSessionState.OPEN }?.id ?: ""
        orderDao.migrateOrders(
            cashierSessionsToMigrate = cashierSessionsToMigrate,
            cashRegisterId = cashRegisterId,
            latestFinishedAt = latestFinishedAt,
            currentDate = dateManager.currentDate
        )
        Timber.tag("MultiCashier")
            .i(
                "Migration ->\n    ordersUpdatedByCashierSession: %s %s\n    ordersUpdatedByCreatedAt: %s\n    latestCashierSessionOpen: %s\n    cashRegister: %s %s",
                cashRegisterId,
                cashRegisterName,
                POSFormats.toShortDatetime(latestFinishedAt),
                latestCashierSessionOpen,
                cashRegisterId,
                cashRegisterName
            )
        // Inserted last, after cashier sessions, movements and orders already reference its id.
        cashSessionDao.insert(cashSession)
        sendLogMigrationInfo(
            latestFinishedAt = latestFinishedAt,
            cashierSessionsToMigrate = cashierSessionsToMigrate,
            cashSession = cashSession,
            initTime = initTime
        )
        Timber.tag("MultiCashier").i("Migration -> casSessionInserted:${cashSession.id}")
    }
}
