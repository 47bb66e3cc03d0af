/*
 * Returns true only when multi-cashier migration is not yet recorded as done.
 */
package io.dradazo.parrot_pos.ui.pin

internal suspend fun shouldShowMigration(model: PinViewModel): Boolean {

    val data = model.migrationDataSource.isMultiCashierMigrated()
    return !data

}
