/*
 * Callback that sets the toolbar title from a string resource id.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.annotation.StringRes

interface TipReportToolbarUpdate {
    fun updateTitle(@StringRes title: Int)
}
