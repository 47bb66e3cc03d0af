/*
 * Downloads store users on the user channel and stores each one together with its permission rows.
 * saveSyncableItem maps users with mapDBUser and turns every permission id into its own
 * DBPermission. deleteAll clears only through usersDataSource.deleteAll.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.auth.domain.APIStoreUser
import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.DBPermission
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UsersDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBUser
import javax.inject.Inject

class UsersDownloadTask @Inject constructor(
    private val usersDataSource: UsersDataSource,
    private val dateManager: DateManager,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<Any>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager,
) {
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIStoreUser> = moshiFactory.adapter()

    override val channel: String get() {
        return "user"
    }

    override suspend fun deleteAll() {
        usersDataSource.deleteAll()
    }

    override suspend fun saveSyncableItem(syncableItems: List<Any>): TaskResult {
        // This is read once, so every user and permission row written in this batch carries the
        // same timestamp.
        val syncInProgressData = dateManager.currentDate

        val dbUsers = (syncableItems as List<APIStoreUser>).map { mapDBUser(it, syncInProgressData) }

        // Each user adds one row per permission id, so a user with three ids yields three rows and
        // a user with an empty list yields none. flatten then merges the per-user lists into a
        // single list.
        val dbPermissions = (syncableItems as List<APIStoreUser>).map { user ->
            user.permissions.map { permissionId ->
                DBPermission(
                    userId = user.id,
                    name = permissionId,
                    updateAt = syncInProgressData,
                )
            }
        }.flatten()

        // Users are saved first, then the permission rows that point to them by userId.
        usersDataSource.saveUsers(dbUsers)
        usersDataSource.savePermissions(dbPermissions)

        return TaskResult.Success()
    }

    override suspend fun toRemoteObject(json: String): Any? {
        return adapter.fromJson(json)
    }

}
