package io.dradazo.parrot_pos.ui.support

import android.content.Context
import android.os.Build
import android.view.Menu
import android.view.View
import android.widget.PopupMenu

/**
 * The support pop-up of the main POS, anchored at the support button; the caller adds its
 * entries (the support line with the device's IP address) before it is shown, and choosing one
 * opens a remote-support session.
 */
class SupportMenu {

    fun displayMenu(context: Context, anchor: View, addItems: (Menu) -> Unit) {
        PopupMenu(context, anchor).apply {
            addItems(menu)
            // Choosing the support entry opens a remote-support session.
            setOnMenuItemClickListener {
                triggerSupportCall(context)
                true
            }
            // The entries carry icons, which a pop-up menu hides unless asked to show them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForceShowIcon(true)
            }
            show()
        }
    }
}
