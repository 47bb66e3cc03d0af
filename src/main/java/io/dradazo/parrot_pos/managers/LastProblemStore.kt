/*
 * Persists one last-problem record, a detection time and a network outcome, in a Preferences
 * DataStore and exposes it as a flow that hides records older than 24 hours. save overwrites both
 * keys and clear removes both, each in a single edit. snapshot re-derives its value on every
 * DataStore emission. Expiry is judged against the injected DateManager clock only at that point,
 * so nothing is deleted when a record ages out.
 */
package io.dradazo.parrot_pos.managers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.ui.diagnostic.topology.LastProblemSnapshot
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Preference-store de [LastProblemSnapshot] con expiración a 24h.
 */
@Singleton
class LastProblemStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dateManager: DateManager,
) {

    /**
     * An IOException while reading becomes empty preferences, so collectors get null instead of an
     * error; any other exception is rethrown. A record that lacks either key, is past the TTL, or
     * has an outcome name that valueOf rejects also maps to null.
     */
    val snapshot: Flow<LastProblemSnapshot?> = context.dataStore.data
        .catch { e ->
            if (e is IOException) emit(emptyPreferences()) else throw e
        }
        .map { preferences ->
            val detectedAt = preferences[KEY_DETECTED_AT] ?: return@map null
            val outcome = preferences[KEY_OUTCOME] ?: return@map null
            // Expiración TTL: si expiró, se considera ausente (la purga es perezosa).
            if (isExpired(detectedAt)) return@map null
            val parsedOutcome = runCatching { NetworkOutcome.valueOf(outcome) }.getOrNull()
                ?: return@map null
            LastProblemSnapshot(detectedAt = detectedAt, outcome = parsedOutcome)
        }

    /**
     * Both keys go in one edit transaction, so readers never pair a new time with an old outcome.
     * The outcome is stored by enum name so that snapshot can parse it back.
     */
    suspend fun save(snapshot: LastProblemSnapshot) {
        context.dataStore.edit { preferences ->
            preferences[KEY_DETECTED_AT] = snapshot.detectedAt
            preferences[KEY_OUTCOME] = snapshot.outcome.name
        }
    }

    suspend fun clear() {
        context.dataStore.edit { preferences ->
            preferences.remove(KEY_DETECTED_AT)
            preferences.remove(KEY_OUTCOME)
        }
    }

    /**
     * The comparison is strict, so a record exactly 86,400,000 ms old is still live. A detectedAt
     * in the future gives a negative difference and counts as fresh.
     */
    internal fun isExpired(detectedAt: Long): Boolean {
        val now = dateManager.getCurrentDate().time
        return (now - detectedAt) > TTL_MILLIS
    }

    private companion object {
        /** TTL = 24 horas. */
        private const val TTL_MILLIS: Long = 24 * 60 * 60 * 1000L

        /**
         * The preferencesDataStore delegate yields a single DataStore per file name for the
         * process.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "network_problem")

        private val KEY_DETECTED_AT = longPreferencesKey("detected_at")
        private val KEY_OUTCOME = stringPreferencesKey("outcome")
    }
}
