/*
 * Reads an app string, and a style from the AppCompat library through a fresh theme, under
 * Robolectric, checking that both kinds of resource resolve.
 */
package io.dradazo.parrot_pos.resources

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.dradazo.parrot_pos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun appResourcesAndLibraryStylesResolveThroughTheCompiledApk() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Parrot POS", context.getString(R.string.app_name))
        // a library resource merged by the resource step, read through its library's own R
        val theme = context.resources.newTheme()
        theme.applyStyle(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar, true)
        val attrs = theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.windowActionBar))
        // The style sets windowActionBar to false, so getting false despite the default of true
        // shows the value was resolved and not defaulted.
        assertEquals(false, attrs.getBoolean(0, true))
        attrs.recycle()
    }
}
