/*
 * Saves the chosen order status in a Preferences DataStore named order_prefs and exposes it as a
 * flow. The status is stored under one string key as the enum constant's name. setOrderStatus
 * writes it, and orderStatusFlow maps it back to an OrderStatus, giving NONE when nothing is
 * stored.
 */
package io.dradazo.parrot_pos.managers

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import io.dradazo.parrot_pos.domain.preferences.OrderStatus

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SettingsManagerImpl @Inject constructor(
    private val context: Context
) : SettingsManager {
    private companion object {
        /**
         * The preferencesDataStore delegate creates the DataStore once and reuses it for later
         * accesses through any Context.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "order_prefs")

        val ORDER_STATUS = stringPreferencesKey("order_status")
    }

    // Read failures fall back to empty preferences; other errors propagate.
    override val orderStatusFlow: Flow<OrderStatus> =
        context.dataStore.data.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                // Emitting empty preferences makes the mapping below produce NONE.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            OrderStatus.valueOf(preferences[ORDER_STATUS] ?: OrderStatus.NONE.name)
        }

    override suspend fun setOrderStatus(orderStatus: OrderStatus) {
        context.dataStore.edit {
            // Writes only when the stored name differs, so setting the same status again leaves
            // the preferences unchanged.
            if (it[ORDER_STATUS] != orderStatus.name) {
                it[ORDER_STATUS] = orderStatus.name
            }
        }
    }
}
