/*
 * Keeps two nullable menu settings in the "menu-config" preferences DataStore: a BrandView, passed
 * to its preference together with a Moshi JSON adapter, and a plain favorites string.
 */
package io.dradazo.parrot_pos.managers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.prefs_storage.DataStoreNullablePref
import io.dradazo.prefs_storage.dataStoreNullablePref
import javax.inject.Inject

class MenuManager @Inject constructor(
    context: Context
) {
    /**
     * The preferencesDataStore delegate creates the DataStore lazily, on first access through a
     * Context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("menu-config")

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
     * honoring nullability and constructor defaults.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val brandViewAdapter: JsonAdapter<BrandView> = moshi.adapter(BrandView::class.java)

    val brandView: DataStoreNullablePref<BrandView> by dataStoreNullablePref(context.dataStore, BrandView::class, key = "javaClass_brandView", jsonAdapter = brandViewAdapter)

    /**
     * No jsonAdapter is given here, unlike brandView; the value type is String.
     */
    val favoritesConfig: DataStoreNullablePref<String> by dataStoreNullablePref(context.dataStore, String::class, key = "javaClass_favoritesConfig")

}
