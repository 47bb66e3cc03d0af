/*
 * Robolectric tests that compose content under ParrotTheme in a ComponentActivity and read the
 * outcome from the semantics tree or the activity's window. Each test sets the content, then idles
 * the main looper so composition and layout finish before anything is read. The first two tests
 * reach the compose root under the content view and pick a node from the merged semantics: the
 * themed button, which must have a size and must run its click handler, and the empty amount
 * field, which must show the zero placeholder. The third test checks which color each system bar
 * takes.
 */
package io.dradazo.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.dradazo.compose.components.BottomButton
import io.dradazo.compose.theme.AlphaNearOpaque
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.transformations.CurrencyVisualTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ParrotThemeTest {

    @Test
    fun themedComponentDrawsAndTakesClicksUnderTheAppTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicked = false
        activity.setContent {
            ParrotTheme { BottomButton(onClick = { clicked = true }) { Text("Cobrar") } }
        }
        // Idling the main looper lets composition and layout run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // setContent puts a ComposeView as the first child of the content view, and its first
        // child is the root that exposes the semantics owner.
        val composeView = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // With merging on, the Text label is folded into the button's node, so the node holding
        // "Cobrar" is the clickable one.
        val button = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Cobrar" } == true
        }
        // A non-zero size shows the button was measured and laid out.
        assertTrue(button.size.width > 0 && button.size.height > 0)
        // Invokes the click action directly instead of sending touch events.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(clicked)
    }

    @Test
    fun anEmptyAmountFieldShowsTheZeroPlaceholder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ParrotTheme { BasicTextField(value = "", onValueChange = {}, visualTransformation = CurrencyVisualTransformation()) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        val field = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsProperties.EditableText) != null
        }
        // The editable text in semantics is the transformed text, so an empty value reads as
        // $0.00.
        assertEquals("$0.00", field.config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun theStatusBarTakesTheStatusBarColorAndTheNavigationBarTheBackground() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Two different colors, so each bar's color shows which parameter it came from.
            ParrotTheme(backgroundColor = Color.Blue, statusBarColor = Color.Red) { Text("Mesa 1") }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The expected colors carry the AlphaNearOpaque alpha: red for the status bar, and blue,
        // the background, for the navigation bar.
        assertEquals(Color.Red.copy(alpha = AlphaNearOpaque).toArgb(), activity.window.statusBarColor)
        assertEquals(Color.Blue.copy(alpha = AlphaNearOpaque).toArgb(), activity.window.navigationBarColor)
    }
}
