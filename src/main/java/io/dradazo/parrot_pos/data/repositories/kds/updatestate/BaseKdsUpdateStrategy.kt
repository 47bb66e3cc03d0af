/*
 * Shared base for command update strategies that supplies the two item states counted as finished,
 * one from the regular display and one from the expo display.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate

import io.dradazo.parrot_pos.database.dao.KdsDeviceDao
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState

abstract class BaseKdsUpdateStrategy(
    private val deviceDao: KdsDeviceDao
) : KdsDeviceUpdateStrategy {

    companion object {
        private const val ZERO_VALUE = 0
    }

    override val finishedStates: Set<DBOrderKdsState>
        get() = setOf(
            DBOrderKdsState.ITEM_FINISHED_KDS,
            DBOrderKdsState.ITEM_FINISHED_KDS_EXPO
        )
}
