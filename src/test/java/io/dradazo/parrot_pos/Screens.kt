package io.dradazo.parrot_pos

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Reads and drives what an activity shows, for views and Compose alike: the text of its views and
 * of its semantics nodes, clicks and typing by text or tag.
 */
object Screens {

    /** Runs the main looper (and what it posts) for [millis] of virtual time. */
    fun settle(millis: Long = 500) {
        repeat((millis / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts of [window]: an activity's or a dialog's decor view. */
    fun texts(window: View): List<String> =
        views(window).flatMap { view ->
            when {
                view is ViewRootForTest -> rootNodes(view).mapNotNull { text(it) }
                view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
                else -> emptyList()
            }
        }

    /**
     * The texts of [window] that are drawn in it: of shown views with a part inside the window, and of
     * Compose nodes with a size left inside it. A view laid out below the window's edge, or a button 0 px
     * high, has its text in [texts] but not here.
     */
    fun drawnTexts(window: View): List<String> =
        views(window).flatMap { view ->
            when {
                view is ViewRootForTest -> if (drawn(view.view)) rootNodes(view).filter { drawn(it, window) }.mapNotNull { text(it) } else emptyList()
                view is TextView && drawn(view) && view.text.isNotBlank() -> listOf(view.text.toString())
                else -> emptyList()
            }
        }

    /** Whether a part of [view] is drawn in its window: shown, and not laid out outside the window or its parents. */
    fun drawn(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    /** Whether a part of [node] is drawn in [window]: its bounds, clipped by its parents', inside the window. */
    fun drawn(node: SemanticsNode, window: View): Boolean {
        val bounds = node.boundsInWindow
        return bounds.width > 0f && bounds.height > 0f && bounds.left < window.width && bounds.top < window.height && bounds.right > 0f && bounds.bottom > 0f
    }

    /**
     * Taps what shows [text] in [activity]. The tap passes through the activity's touch dispatch, as
     * a finger's does (the main POS counts its inactivity timeout from the last one).
     */
    fun click(activity: Activity, text: String) {
        touch(activity)
        click(activity.window.decorView, text)
    }

    /**
     * A touch on [activity] that reaches no view: it goes through the activity's touch dispatch, as a
     * finger's does. Robolectric keeps the activities under it resumed, where Android pauses them and
     * stops their inactivity countdowns (BaseTimeoutActivity): they get the touch too.
     */
    fun touch(activity: Activity) {
        val now = SystemClock.uptimeMillis()
        (ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED) + activity).distinct()
            .forEach { it.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)) }
    }

    /** Taps what shows [text] (a text or a test tag) in [window]: an activity's or a dialog's decor view. */
    fun click(window: View, text: String) {
        views(window).forEach { view ->
            if (view is ViewRootForTest) {
                rootNodes(view).firstOrNull { text(it) == text || it.config.getOrNull(SemanticsProperties.TestTag) == text }
                    ?.let { node -> clickable(node)?.config?.get(SemanticsActions.OnClick)?.action?.invoke(); settle(); return }
            } else if (view is TextView && view.isShown && view.text.toString() == text) {
                (generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
                settle(); return
            }
        }
        error("nothing shows \"$text\": ${texts(window)}")
    }

    /** Taps the button showing [text] in [activity] where a title or heading above it reads the same: the last node that shows it. */
    fun tapLast(activity: Activity, text: String) {
        lastClickable(activity.window.decorView, text).config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** The clickable node of the last node showing [text] in [window] (a screen's title may read as its button). */
    fun lastClickable(window: View, text: String): SemanticsNode =
        clickable(nodes(window).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text })!!

    /** The app's windows (activities, dialogs, popups), as the window manager holds them. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>)
            .toList().map { it as View }
    }

    /**
     * Opens the drop-down of [opener] and taps its [option]. The menu is a popup window of its own;
     * its items come in as the screen loads them.
     */
    fun choose(opener: SemanticsNode, option: String) {
        val before = windows()
        opener.config[SemanticsActions.OnClick].action?.invoke()
        val opened = { windows().lastOrNull { it !in before && option in texts(it) } }
        AppFlow.waitFor { opened() != null }
        val menu = opened()
        if (menu == null) {
            val shown = windows().map { texts(it) }
            // An open popup would stay for the next test: close it (back) before failing.
            windows().filter { it.javaClass.name.contains("Popup") }.forEach {
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            settle()
            error("no $option: $shown")
        }
        lastClickable(menu, option).config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** Types into the text field whose label, placeholder or tag is [field]. */
    fun type(activity: Activity, field: String, value: String) {
        views(activity.window.decorView).forEach { view ->
            if (view is ViewRootForTest) {
                rootNodes(view).firstOrNull { node ->
                    node.config.getOrNull(SemanticsActions.SetText) != null &&
                        (node.config.getOrNull(SemanticsProperties.TestTag) == field ||
                            (node.children + node).any { text(it) == field })
                }?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)); settle(); return }
            } else if (view is EditText && view.isShown && (view.hint?.toString() == field || view.text.toString() == field)) {
                view.setText(value); settle(); return
            }
        }
        error("no field \"$field\": ${texts(activity)}")
    }

    /** Draws the activity's window into target/screens/[name].png (native graphics). */
    fun png(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** [view] and every view inside it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The semantics nodes of every Compose screen in [window]. */
    fun nodes(window: View): List<SemanticsNode> = views(window).filterIsInstance<ViewRootForTest>().flatMap { rootNodes(it) }

    /** [node] and every node below it. */
    fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }

    /** Measures and lays out the Compose screens in [window] now, as the next frame would. */
    fun layOut(window: View) = views(window).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    private fun rootNodes(root: ViewRootForTest): List<SemanticsNode> = walk(root.semanticsOwner.unmergedRootSemanticsNode)

    private fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }
            ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotBlank() }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
}
