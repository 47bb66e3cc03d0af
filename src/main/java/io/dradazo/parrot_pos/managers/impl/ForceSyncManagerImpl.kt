/*
 * Works out which data types must be re-synced by comparing per-type version numbers from Firebase
 * Remote Config with versions kept in a local preferences DataStore, and runs menu and tax syncs
 * through the repositories. Both sources hold a JSON object of type names to integers, read and
 * written by one Moshi adapter, with keys mapped to ForceSyncType via forValue. initSync and
 * updateForceSync record VERSION_CODE as the local version, so a remote entry is listed again only
 * once its version is above the stored one and no higher than VERSION_CODE.
 */
package io.dradazo.parrot_pos.managers.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.parrot_pos.domain.preferences.ForceSyncType
import io.dradazo.parrot_pos.domain.repositories.MenuRepository
import io.dradazo.parrot_pos.managers.ForceSyncManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.repositories.TaxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Written as the local version after a sync, and also the highest remote version that still
 * applies.
 */
private const val VERSION_CODE = 50024600;

private const val FORCE_SYNC_REMOTE_KEY = "forceSync"

private const val FORCE_SYNC_KEY = "FORCE_SYNC_KEY";

class ForceSyncManagerImpl(
    private val context: Context,
    private val taxRepository: TaxRepository,
    private val menuRepository: MenuRepository,
    private val posConfigManager: POSConfigManager,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : ForceSyncManager {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "pos-config",
    )

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val forceSyncAdapter: JsonAdapter<Map<String, Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Int::class.javaObjectType))

    private val forceSyncKey = stringPreferencesKey(FORCE_SYNC_KEY)

    /**
     * Any failure while reading or parsing the stored JSON, or an absent key, ends in an empty
     * map, which makes every remote entry count as never synced.
     */
    private suspend fun getLocalForceSync(): Map<ForceSyncType, Int> {
        val preferences = context.dataStore.data.first();
        try {
            val json = preferences[forceSyncKey] ?: ""

            val map = forceSyncAdapter.fromJson(json)

            val result = map?.mapKeys { ForceSyncType.forValue(it.key) } ?: emptyMap()

            return result;
        } catch (e: Exception) {
            return emptyMap();
        }
    }

    /**
     * The fetch is awaited before reading the value, and no exception is caught here, unlike the
     * local read.
     */
    private suspend fun getRemoteForceSync(): Map<ForceSyncType, Int> {
        firebaseRemoteConfig.fetchAndActivate().await()

        val remoteForceSync = firebaseRemoteConfig.getString(FORCE_SYNC_REMOTE_KEY)

        // An empty remote value is treated as no entries rather than passed to the parser.
        val json = if (remoteForceSync.isEmpty()) null else forceSyncAdapter.fromJson(remoteForceSync)

        val result = json?.mapKeys { ForceSyncType.forValue(it.key) } ?: emptyMap()

        return result
    }

    private suspend fun saveLocalForceSync(data: Map<ForceSyncType, Int>) {
        // Keys are turned back into their string values to fit the Map<String, Int> adapter, and
        // the whole stored JSON is replaced.
        context.dataStore.edit { pref ->
            val dataWithKey = data.mapKeys { it.key.value }
            val json = forceSyncAdapter.toJson(dataWithKey)
            pref[forceSyncKey] = json;
        }
    }

    override suspend fun getForceSyncList(): List<ForceSyncType> {
       val remote = getRemoteForceSync();
       val local = getLocalForceSync();

        val list = mutableListOf<ForceSyncType>();
        // Only types present remotely are checked. Example: local absent (0), remote 50024000
        // gives candidate 1 ≤ 50024000, and 50024000 < 50024601, so the type is added; local
        // 50024600, remote 50024601 fails the second test and is skipped.
        remote.forEach { (key, remoteVersion) ->
            val localVersion = local[key] ?: 0;

            val candidateVersion = localVersion+1;
            if (candidateVersion <= remoteVersion) {
                if (remoteVersion < VERSION_CODE+1) {
                    //candidate found
                    list.add(key);
                }
            }
        }
        return list;
    }

    override suspend fun initSync() {
        val remote = getRemoteForceSync();

        // Every remote type is marked synced at the current version; types stored only locally are
        // dropped.
        val newData = remote.mapValues { VERSION_CODE };

        saveLocalForceSync(newData)
    }

    override suspend fun syncMenuAndTaxes(): Boolean {
        // Both run in turn, so taxes sync even when menus fail.
        val menusSynced = syncMenus();
        val taxesSynced = syncTaxes();
        return menusSynced && taxesSynced;
    }

    override suspend fun syncMenus(): Boolean {
        return withContext(Dispatchers.IO) {
            val result = menuRepository.getMenus(posConfigManager.store.id);
            return@withContext !result.isError
        }
    }

    override suspend fun syncTaxes(): Boolean {
        return withContext(Dispatchers.IO) {
            val taxesResult = taxRepository.syncTaxes(posConfigManager.store.id);
            return@withContext !taxesResult.isError
        }
    }

    override suspend fun updateForceSync(forceSyncType: ForceSyncType) {
        // Adding the pair replaces any existing version for this type and keeps the others.
        val newValue = getLocalForceSync() + Pair(forceSyncType, VERSION_CODE)

        saveLocalForceSync(newValue)
    }
}
