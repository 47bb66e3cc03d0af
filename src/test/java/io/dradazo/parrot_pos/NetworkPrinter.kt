package io.dradazo.parrot_pos

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.dradazo.parrot_pos.databinding.EpoxyPrinterListItemBinding
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.Closeable
import java.net.BindException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread

/**
 * A network printer on this machine: a listener on [host]'s printer port (9100, as network
 * ESC/POS printers listen; any address of 127/8, which this machine's loopback answers), waiting
 * while another test holds the port, that keeps the pages it receives (not the status checks).
 * Close it at the test's end.
 */
class NetworkPrinter(val host: String = "127.0.0.1") : Closeable {

    val pages: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val socket = port()
    private val listener = thread {
        runCatching { while (true) socket.accept().use { c -> String(c.getInputStream().readBytes(), charset("windows-1252")).takeIf { it.any(Char::isLetter) }?.let { pages += it } } }
    }

    /**
     * Adds this printer as [name] from the main POS [main] through the app's printer screen (Ajustes,
     * Impresoras, "Agregar impresora", "Red (IP)", its [host] and name), waits for the test page that
     * adding prints, and returns the printer screen, still open, with that page dropped from [pages].
     */
    fun add(main: Activity, name: String): Activity {
        Screens.click(main, "Ajustes")
        Screens.click(main, "Impresoras")
        val printers = AppFlow.next(main)
        Screens.click(printers, "Agregar impresora")
        dialogClick("Red (IP)")
        dialogClick("Siguiente")
        dialogType(host)
        dialogClick("Siguiente")
        dialogType(name)
        dialogClick("Siguiente")
        check(AppFlow.waitFor { pages.size == 1 && "Terminar" in dialogTexts() }) { "no test page on adding: ${dialogTexts()}" }
        check(AppFlow.waitFor { "Impresora conectada" in dialogDrawnTexts() }) { "the added printer's dialog doesn't say so: ${dialogDrawnTexts()}" }
        dialogClick("Terminar")
        pages.clear()
        return printers
    }

    /** Adds this printer as "Cocina" from the main POS [main] ([add]) and gives it the kitchen area "Cocina caliente" (its menu's "Local"); closes the printer screen. */
    fun addKitchen(main: Activity) {
        val printers = add(main, "Cocina")
        Screens.views(printers.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyPrinterListItemBinding }.imagePrinterItemMenu.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick((0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Local" })
        AppFlow.dialogClick("Cocina caliente")
        AppFlow.dialogClick("Continuar")
        AppFlow.waitFor(3) { false }
        printers.finish()
    }

    override fun close() {
        socket.close()
        listener.join(5_000)
    }

    private fun port(): ServerSocket {
        repeat(60) {
            try {
                return ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress(host, 9100), 5) }
            } catch (e: BindException) {
                Thread.sleep(500)
            }
        }
        error("the printer port 9100 stayed taken")
    }

    companion object {
        /** The views of the dialogs shown (the printer dialogs are AlertDialogs). */
        fun dialogViews(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { Screens.views(it.window!!.decorView) }.filter { it.isShown }

        fun dialogTexts(): List<String> = dialogViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

        /** The texts drawn in the dialogs shown ([Screens.drawnTexts] of each dialog's window). */
        fun dialogDrawnTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { Screens.drawnTexts(it.window!!.decorView) }

        fun dialogClick(text: String) {
            (dialogViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: error("no \"$text\": ${dialogTexts()}")).performClick()
            Screens.settle()
        }

        fun dialogType(value: String) {
            dialogViews().filterIsInstance<EditText>().first().setText(value)
            Screens.settle()
        }
    }
}
