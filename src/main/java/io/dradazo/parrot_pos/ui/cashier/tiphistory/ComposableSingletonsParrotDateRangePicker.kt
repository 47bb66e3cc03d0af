package io.dradazo.parrot_pos.ui.cashier.tiphistory

import H.v4
import K0.d_2
import K0.h_2
import P.k2
import P.q2
import P.r4
import androidx.compose.runtime.Composable
import a1.j_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.e_2
import io.dradazo.compose.theme.ParrotTheme
import k.x0_2

/**
 * Colección de funciones Composable para los iconos, etiquetas y lambdas
 * internas del selector de rango de fechas.
 */
public object ComposableSingletonsParrotDateRangePicker {

  /**
   * Ícono usado en el selector.
   */
  internal val lambda1: @Composable () -> Unit = {

    k2.d(d_2.c(Res.drawable.upload_23), null)

  }

  /**
   * Labels traducidos usados en la interfaz del selector de fechas.
   */
  internal val lambda2: @Composable () -> Unit = {
    r4.j(h_2.c(
      Res.string.parrot_date_range_apply_selection
    ), style = ParrotTheme.typography.body1)}

  /**
   * This label takes a numeric resource id directly rather than a Res.string entry, so renaming
   * resources will not update it.
   */
  internal val lambda3: @Composable () -> Unit = {
    r4.j(h_2.c(
      2132019925
    ), style = ParrotTheme.typography.body1)}

  internal val lambda4: @Composable () -> Unit = {
    r4.j(h_2.c(
      Res.string.cancel
    ), style = ParrotTheme.typography.body1)}

  internal val lambda5: @Composable () -> Unit = {
    r4.j(h_2.c(
      Res.string.date_range_picker_period_days
    ), style = ParrotTheme.typography.body1)}

  internal val lambda6: @Composable () -> Unit = {
    r4.j(h_2.c(
      Res.string.date_range_validator_end_date_error
    ), style = ParrotTheme.typography.body1)}

  /**
   * Same end-date error text as lambda6, but with 16 of padding, centered alignment and a style
   * taken from q2 instead of ParrotTheme body1.
   */
  internal val lambda7: @Composable () -> Unit = {
    r4.j(h_2.c(
      Res.string.date_range_validator_end_date_error
    ), w_2.n(e_2.a_4, d1.h_2.g(16f)), textAlign = j_2.b.f(), 
        style = q2.a.e().y())}

  /**
   * Declared with an x0_2 receiver, so this lambda can only be invoked inside that scope, unlike
   * the plain lambdas above.
   */
  internal val lambda8: @Composable x0_2.() -> Unit = {
    v4.l(h_2.c(
      Res.string.date_range_quick_date_yesterday
    ))}

  /**
   * Also needs the x0_2 receiver; the text is rendered through v4.l without an explicit style.
   */
  internal val lambda9: @Composable x0_2.() -> Unit = {
    v4.l(h_2.c(
      Res.string.date_picker_dialog_apply
    ))}

  /**
   * Muestra el selector e imprime el rango elegido.
   */
  internal val lambda10: @Composable () -> Unit = {
    ParrotDateRangePicker { range -> println("Selected Date Range: $range") } }

}
