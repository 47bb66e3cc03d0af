package io.dradazo.parrot_pos.ui.cashier.tiphistory

import androidx.compose.runtime.Composable

/**
 * Lambdas Composable internas del estado vacío del historial de reportes
 * de propinas.
 */
public object ComposableSingletonsTipReportEmptyState {

  /**
   * Muestra el estado vacío con un mensaje informativo.
   */
  internal val lambda1: @Composable () -> Unit = {
    TipReportEmptyState( subtitle = "No hay información que mostrar.") }

}
