/*
 * Checks that values written through PrefsStorage, the SharedPreferences get/set extensions and
 * the sharedPref delegate can be read back from the same preferences file. The session test writes
 * through ParrotApiSessionManager and UserManager. It then re-initializes both managers on fresh
 * PrefsStorage objects, so the reads must come from storage rather than from the earlier
 * instances.
 */
package io.dradazo.prefs_storage

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import io.dradazo.auth.domain.User
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.managers.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The session and the user the app keeps in its "ParrotSharedPreferences" storage, written through
 * the session and user managers and read back through a new PrefsStorage, as after a restart.
 */
@RunWith(RobolectricTestRunner::class)
class SessionStorageTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aSavedSessionIsReadBackAfterARestartAndClearedOnLogOut() {
        PrefsStorage(context, "ParrotSharedPreferences").let {
            ParrotApiSessionManager.initialize(it)
            UserManager.initialize(it)
        }
        // Both managers must be initialized first, because they write through the storage passed
        // to them above.
        ParrotApiSessionManager.saveCredentials("access-1", "refresh-1")
        UserManager.saveUserData(User("user-42", "demo@taqueria.example"))

        // New PrefsStorage objects over the same file name, so the checks below depend only on
        // what was saved, not on the first instances.
        PrefsStorage(context, "ParrotSharedPreferences").let {
            ParrotApiSessionManager.initialize(it)
            UserManager.initialize(it)
        }
        assertTrue(ParrotApiSessionManager.isAuth())
        assertEquals("access-1", ParrotApiSessionManager.accessToken())
        assertEquals("refresh-1", ParrotApiSessionManager.getRefreshToken())
        assertEquals(User("user-42", "demo@taqueria.example"), UserManager.getUser())

        // logOut must clear whatever isAuth checks, so isAuth reads false right after.
        ParrotApiSessionManager.logOut()
        assertFalse(ParrotApiSessionManager.isAuth())
    }

    @Test
    fun aStringSetIsStoredAndReadBackWithoutAnAdapter() {
        // The empty mutable set passed as the default to get below also fixes the type that is
        // read back.
        PrefsStorage(context, "ParrotSharedPreferences").set("filtros", mutableSetOf("BRAND", "PROVIDER"))

        assertEquals(
            setOf("BRAND", "PROVIDER"),
            PrefsStorage(context, "ParrotSharedPreferences").get("filtros", mutableSetOf<String>())
        )
    }

    @Test
    fun aStringSetPreferenceIsStoredAndReadBackWithoutAnAdapter() {
        val prefs = context.getSharedPreferences("ParrotSharedPreferences", Context.MODE_PRIVATE)
        // These set and get calls are this package's extensions, called on a plain
        // SharedPreferences.
        prefs.set("areas", mutableSetOf("Terraza", "Salón"))

        assertEquals(setOf("Terraza", "Salón"), prefs.get("areas", mutableSetOf<String>()))
    }

    @Test
    fun twoOwnersKeepTheirOwnValueOfAPreferenceWithTheSameName() {
        val prefs = context.getSharedPreferences("ParrotSharedPreferences", Context.MODE_PRIVATE)
        // Both classes share one file and a property named printer with default "". The assertions
        // hold only if the delegate keys each value by its owner as well as by the property name.
        val kitchen = KitchenSettings(prefs).apply { printer = "Cocina" }
        val bar = BarSettings(prefs).apply { printer = "Barra" }

        assertEquals("Cocina", kitchen.printer)
        assertEquals("Barra", bar.printer)
    }

    private class KitchenSettings(prefs: SharedPreferences) { var printer by sharedPref(prefs, "") }

    private class BarSettings(prefs: SharedPreferences) { var printer by sharedPref(prefs, "") }
}
