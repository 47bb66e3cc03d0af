package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.DualScreenConfig
import io.dradazo.local_comm.domain.entities.DualScreenSettings
import io.dradazo.local_comm.domain.entities.ScreenImageWithConfiguration
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.domain.StandardSingleNullableApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.background.server.routes.ImagesRoutes
import io.dradazo.parrot_pos.database.dao.ScreenImageDao
import io.dradazo.parrot_pos.database.models.DBImageSection
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.database.mapScreenImageWithConfiguration
import io.dradazo.parrot_pos.mappers.database.mapDBScreenImage
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APIDualScreenSync

/**
 * Implementation of [ScreenImageRepository] that handles dual-screen And Simple screen functionality
 * by coordinating between local database and the Pos API.
 *
 * This class is responsible for:
 * - Managing dual-screen configuration and settings
 * - Retrieving screen images And Dual screen from both local database and API
 * - Synchronizing content between local and remote sources
 * - Managing cached images with proper storage location
 */
class ScreenImageRepositoryImpl(
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val screenImageDao: ScreenImageDao,
    private val cacheImagery: CacheImageryInteractor,
    private val posConfigManager: POSConfigManager,
) : ScreenImageRepository {
    companion object{
        /**
         * Directory name used for storing dual-screen related images.
         */
        const val DUAL_SCREEN_IMAGES_DIR = "dual_screen"
    }
    /**
     * Retrieves dual-screen configuration settings from local configuration manager.
     *
     * @return The current [DualScreenSettings]
     */
    override suspend fun localDualScreen(): DualScreenSettings {
        return posConfigManager.getDualScreenSettings()
    }

    /**
     * Retrieves images configured for display on dual-screen devices from the local database.
     * Can filter by display section mode.
     *
     * @param screenMode Optional mode to filter images by section
     * @return [ScreenImageWithConfiguration] matching the criteria
     */
    override suspend fun localScreenImages(screenMode: String?): ScreenImageWithConfiguration {
        return mapScreenImageWithConfiguration(
            config = posConfigManager.getDualScreenConfig(),
            dbScreenImages = if (!screenMode.isNullOrEmpty() && !screenMode.isBlank()) {
                screenImageDao.filterBySection(DBImageSection.valueOf(screenMode))
            }
            else {
                // With no usable mode, images from every section are returned.
                screenImageDao.getScreenImages()
            }
        )
    }

    /**
     * Retrieves dual-screen settings from the remote POS api.
     *
     * @return A [RepositoryResult] containing dual-screen settings or error
     */
    override suspend fun posDualScreen(): RepositoryResult<DualScreenSettings> {
        val dualScreenResult = networkInteractor.safeApiCall {
            parrotLocalApi.getScreenImage()
        }
        // Errors are mapped into the repository's own result type, so callers never see the
        // network layer's error wrapper.
        if (dualScreenResult.isError) return dualScreenResult.requiredError.mapErrorRepositoryResult()
        return RepositoryResult(result = dualScreenResult.requiredResult.data)
    }

    /**
     * Retrieves a dual-screen images from the remote POS api.
     *
     * @return A [RepositoryResult] containing a dual-screen images or error
     */
    override suspend fun posScreenImages(mode: String?): RepositoryResult<ScreenImageWithConfiguration> {
        val screenImagesResult = networkInteractor.safeApiCall {
            parrotLocalApi.getScreenImages(screenMode = mode)
        }
        // When the call returned no result, this relies on requiredError being present, so exactly
        // one of result or error is set.
        return screenImagesResult.result?.let {
            RepositoryResult(result = it.data)
        } ?: screenImagesResult.requiredError.mapErrorRepositoryResult()
    }

    /**
     * Synchronizes dual-screen content from the remote POS API to local storage.
     *
     * This method:
     * 1. Fetches the latest dual-screen configuration And images from the API
     * 2. Updates local DualScreen And ScreenImages in the database
     *
     * @return [RepositoryResult] indicating success or failure of the sync operation
     */
    override suspend fun syncDualScreen(storeId: String): RepositoryResult<*> {
        val dualScreenResult = networkInteractor.safeApiCall {
            parrotApiService.getDualScreen(storeId)
        }
        // On a request error nothing local is touched; configuration and images keep their last
        // synced values.
        if (dualScreenResult.isError) return dualScreenResult.requiredError.mapErrorRepositoryResult<Any>()
        // Missing flags default to false and a missing duration to zero, so a partial payload
        // still produces a complete config.
        dualScreenResult.result?.data?.let { dualScreenSync ->
            posConfigManager.saveDualScreenConfig(
                config = DualScreenConfig(
                    enableWaitingMode = dualScreenSync.waitingMode ?: false,
                    enableKitchenMode = dualScreenSync.kitchenMode ?: false,
                    transitionDuration = dualScreenSync.transitionDuration.orZero(),
                )
            )
            // A null image list leaves the stored images as they are. An empty list still clears
            // the table, because dropAll then runs with nothing to insert.
            dualScreenSync.images?.let { sections ->
                val dbImages = sections.map { section ->
                    val imagePathResult = cacheImagery.execute(
                        url = section.url,
                        fileDir = DUAL_SCREEN_IMAGES_DIR
                    )
                    // The non-local return leaves syncDualScreen from inside map, so later
                    // sections are not cached and the database is not changed. Configuration saved
                    // above stays saved.
                    imagePathResult.error?.let { error ->
                        return RepositoryResult<Any>(errorCode = "dualScreen.ImageNotSaved", errorMessage = error)
                    }
                    // The !! asserts that a result with no error always carries both a relative
                    // path and a file. If either is null, this throws instead of returning an
                    // error result.
                    mapDBScreenImage(
                        input = section,
                        localUrlPath = ImagesRoutes.createLocalUrlPath(imagePathResult.relativePath!!),
                        localPath = imagePathResult.imageFile!!.path
                    )
                }
                // Every image is cached before the table is cleared, so a failed download returns
                // early and leaves the previous rows untouched. Dropping first would leave the
                // screen empty after a partial failure.
                screenImageDao.dropAll()
                screenImageDao.insertAll(dbImages)
            }
        }
        // A successful call with no data in the body also ends here as success, even though
        // nothing was saved.
        return RepositoryResult<Any>()
    }
}
