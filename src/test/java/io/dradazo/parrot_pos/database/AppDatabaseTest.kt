/*
 * Opens the Room AppDatabase on files in the Robolectric context, with the trigger callback and
 * every migration that the migrations classes expose, and checks its schema. One test creates a
 * new file and counts its tables and views. Another builds a file, rolls it back to version 84 by
 * dropping indices and a view, and reopens it so that the migrations run. The last test uses the
 * brand provider data source over the same database.
 */
package io.dradazo.parrot_pos.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.test.core.app.ApplicationProvider
import io.dradazo.parrot_pos.data.datasource.local.BrandProviderDataSourceImpl
import io.dradazo.parrot_pos.database.migrations.CREATE_TRIGGERS_CALLBACK
import io.dradazo.parrot_pos.database.models.DBBrandProvider
import io.dradazo.parrot_pos.database.models.DBServiceArea
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Every MIGRATION_x_y of the migrations package, which RoomModule star-imports and adds.
    private val migrations = listOf("MigrationsKt", "MigrationsV2Kt").flatMap { file ->
        Class.forName("io.dradazo.parrot_pos.database.migrations.$file").methods
            .filter { it.name.startsWith("getMIGRATION_") && it.returnType == Migration::class.java }
            .map { it.invoke(null) as Migration }
    }

    /**
     * Each test opens through here, so fresh creation and upgrades use the same callback and
     * migrations; main-thread queries are allowed because the tests call the DAOs directly.
     */
    private fun open(name: String) = Room.databaseBuilder(context, AppDatabase::class.java, name)
        .addCallback(CREATE_TRIGGERS_CALLBACK)
        .addMigrations(*migrations.toTypedArray())
        .allowMainThreadQueries()
        .build()

    /**
     * Counts sqlite_master entries of one type while leaving out Android's and Room's bookkeeping
     * tables, so only the app's own schema is counted.
     */
    private fun AppDatabase.count(type: String) = openHelper.readableDatabase.query(
        "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')",
        arrayOf(type)
    ).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun freshDatabaseOpensAtItsVersionWithEveryTableAndView() {
        // Deleting first makes Room create the schema rather than open a file left by an earlier
        // run.
        context.deleteDatabase("fresh.db")
        val db = open("fresh.db")
        db.serviceAreaDao().insert(DBServiceArea("area-1", "Terraza", isDefault = true, sortingPosition = 1))

        assertEquals(listOf("Terraza"), db.serviceAreaDao().getAllSortByPosition().map { it.name })
        assertEquals(AppDatabase.DB_VERSION, db.openHelper.readableDatabase.version)
        assertEquals(73, db.count("table"))
        assertEquals(11, db.count("view"))
        db.close()
    }

    @Test
    fun version84DatabaseMigratesAndKeepsItsRows() {
        context.deleteDatabase("old.db")
        // The start state of MIGRATION_84_85 and MIGRATION_85_86: no order_table indices on
        // cashierId, state and createdAt, and no KDS items view.
        open("old.db").apply {
            serviceAreaDao().insert(DBServiceArea("area-1", "Salón", isDefault = false, sortingPosition = 2))
            openHelper.writableDatabase.apply {
                listOf("cashierId", "state", "createdAt", "cashierId_state_createdAt")
                    .forEach { execSQL("DROP INDEX `index_order_table_$it`") }
                execSQL("DROP VIEW DBKdsOrderItemWithDetailsView")
                // Setting the SQLite user_version to 84 makes the next open treat the file as
                // version 84 and run the migrations from there.
                version = 84
            }
            // Closing releases the file so that the next builder opens it anew.
            close()
        }

        // Room runs the migrations to DB_VERSION and then checks every table and view.
        val db = open("old.db")
        // The row inserted before the rollback is still there.
        assertEquals(listOf("Salón"), db.serviceAreaDao().getAllSortByPosition().map { it.name })
        assertEquals(AppDatabase.DB_VERSION, db.openHelper.readableDatabase.version)
        // The count is back to 11 views, so the dropped view has been recreated.
        assertEquals(11, db.count("view"))
        db.close()
    }

    @Test
    fun clearingTheBrandProvidersRemovesEveryStoredOne() = runBlocking {
        context.deleteDatabase("brands.db")
        val db = open("brands.db")
        val providers = BrandProviderDataSourceImpl(db.brandProviderDao())
        providers.saveItems(listOf("brand-1", "brand-2").map { DBBrandProvider(it, "CODE-$it", Date(), Date()) })

        // After two providers are saved, deleteAll should leave the table empty.
        providers.deleteAll()

        assertEquals(emptyList<DBBrandProvider>(), db.brandProviderDao().getAll())
        db.close()
    }
}
