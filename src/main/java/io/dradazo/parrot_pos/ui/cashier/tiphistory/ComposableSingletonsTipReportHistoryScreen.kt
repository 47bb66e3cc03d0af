package io.dradazo.parrot_pos.ui.cashier.tiphistory

import K0.d_2
import P.k2
import androidx.compose.runtime.Composable

/**
 * Holds the single icon lambda for the tip report history screen; the icon has no content
 * description.
 */
public object ComposableSingletonsTipReportHistoryScreen {

  /**
   * Ícono usado en la pantalla del historial de propinas.
   */
  internal val lambda1: @Composable () -> Unit = {

    k2.d(d_2.c(Res.drawable.download_23), null)

  }

}
