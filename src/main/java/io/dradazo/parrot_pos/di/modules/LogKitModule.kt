/*
 * Creates the app-wide tracing scope, tag controller and LoggerManager. The logger uses
 * OpenTelemetry when LogKitFactory reports it as already initialized, and otherwise uses a Datadog
 * plus Logcat setup. In either case it is stamped with the store, device role, POS name and device
 * id read at that moment, and the store is also registered in GlobalContextProvider. The same
 * singleton PosTagController is shared by the logger and every other injector.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DeviceManager
import io.dradazo.logkit.config.DatadogConfig
import io.dradazo.logkit.config.LogKitSystemConfig
import io.dradazo.logkit.config.LogcatConfig
import io.dradazo.logkit.core.GlobalContextProvider
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.logkit.tracing.TracingScope
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.impl.PosTagController
import javax.inject.Singleton
import timber.log.Timber

/**
 * Hilt module that provides logging and tracing for the POS app.
 *
 * This module handles:
 * - LoggerManager: backed by OpenTelemetry, or by Datadog and Logcat as a fallback.
 * - TracingScope and the PosTagController.
 */
@Module
@InstallIn(SingletonComponent::class)
class LogKitModule {

    @Provides
    @Singleton
    fun providesTracingScope(): TracingScope {
        return LogKitFactory.createTracingScope("example.salespoint")
    }

    @Provides
    @Singleton
    fun providesLoggerManager(
        context: Context,
        tagManager: PosTagController,
        posConfigManager: POSConfigManager,
        deviceManager: DeviceManager,
        featureConfig: FeatureConfig
    ): LoggerManager {
        // Check if OTel was already initialized
        val loggerManager = if (LogKitFactory.isOTelInitialized) {
            // Use OpenTelemetry (with disk buffering)
            Timber.tag("LogKitModule").d("Using OpenTelemetry Android SDK (disk buffering enabled)")
            // Both branches use the Logcat tag SalesPoint, so local output uses the same tag
            // whichever backend is chosen.
            LogKitFactory.createOTelLoggerManager(
                tagController = tagManager,
                logcatTag = "SalesPoint"
            )
        } else {
            // Fallback: Use Datadog directly if OTel is not initialized
            Timber.tag("LogKitModule").w("OTel not initialized, falling back to Datadog SDK")
            // The session sample rate is read from FeatureConfig once, at creation, so later flag
            // changes do not reach this logger.
            LogKitFactory.createLoggerManager(
                context = context,
                tagController = tagManager,
                config = LogKitSystemConfig(
                    logcatConfig = LogcatConfig(tag = "SalesPoint"),
                    datadogConfig = DatadogConfig(
                        token = "<DATADOG_CLIENT_TOKEN>",
                        env = "release",
                        variant = "release",
                        appId = "<DATADOG_APPLICATION_ID>",
                        sessionSampleRate = featureConfig.posSettingFlag.settingSessionSampleRate
                    )
                )
            )
        }

        // Update user info with current values from POSConfigManager and DeviceManager
        loggerManager.updateUserInfo(
            storeId = posConfigManager.getOptionalStore()?.id,
            storeName = posConfigManager.getOptionalStore()?.name,
            deviceRole = posConfigManager.role.name,
            deviceName = posConfigManager.getPOSName(),
            additionalAttributes = mapOf("device.id" to deviceManager.getDeviceId())
        )

        // device.id is attached twice, once in the user info above and once here as a global
        // attribute, so renaming the key means changing both places.
        loggerManager.addGlobalAttribute("device.id", deviceManager.getDeviceId())

        // When no store is configured yet, user info gets null store id and name, and the global
        // store context is left unset.
        posConfigManager.getOptionalStore()?.let { store ->
            GlobalContextProvider.setStore(
                id = store.id,
                name = store.name,
                brandId = posConfigManager.getDefaultBrandId()
            )
        }

        return loggerManager
    }


    /**
     * Hilt builds this controller from FeatureConfig, and the same instance is the tagManager
     * passed into providesLoggerManager.
     */
    @Provides
    @Singleton
    fun providesPosTagController(
        featureConfig: FeatureConfig
    ): PosTagController {
        return PosTagController(featureConfig)
    }
}
