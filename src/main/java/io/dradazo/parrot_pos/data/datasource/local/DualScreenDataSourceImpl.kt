/*
 * Connects the dual-screen feature to local storage: screen image rows are inserted or dropped
 * through ScreenImageDao, images are fetched through the imagery cache interactor, and synced API
 * settings are mapped into a DualScreenConfig held by the POS config manager. Nothing is kept here
 * beyond the three collaborators.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.DualScreenConfig
import io.dradazo.parrot_pos.database.dao.ScreenImageDao
import io.dradazo.parrot_pos.database.models.DBScreenImage
import io.dradazo.parrot_pos.domain.datasource.local.DualScreenDataSource
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.interactors.CachedImage
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.entities.APIDualScreenSync

class DualScreenDataSourceImpl(
  private val screenImageDao: ScreenImageDao,
  private val cacheImagery: CacheImageryInteractor,
  private val posConfigManager: POSConfigManager,
) : DualScreenDataSource {
  override suspend fun deleteAll() {
    screenImageDao.drop()
  }

  override suspend fun getScreenCachedImage(screenUrl: String?): CachedImage? {
    // A null URL returns null without touching the cache; otherwise the image is requested with
    // the "dual_screen" argument.
    return screenUrl?.let { cacheImagery.execute(it, "dual_screen") }
  }

  override suspend fun insertAll(screenList: List<DBScreenImage>) {
    screenImageDao.insertAll(screenList)
  }

  override fun saveDualScreenConfig(dualScreen: APIDualScreenSync) {
    posConfigManager.saveDualScreenConfig(
      DualScreenConfig(
        enableWaitingMode = dualScreen.waitingMode ?: false,
        enableKitchenMode = dualScreen.kitchenMode ?: false,
        transitionDuration = dualScreen.transitionDuration.orZero(),
      )
    )
  }


}
