/*
 * Wires the separation feature into the app-wide Hilt singleton graph. Message and default-name
 * text are built from string resources through the injected ResourceConverter, and each call
 * resolves the resource at the moment it is made. One SeparationManager instance is created for
 * the application. Every use case provider hands that same manager and message provider to a
 * freshly built use case.
 */
package io.dradazo.parrot_pos.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.dradazo.core.ResourceConverter
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.separation.SeparationManager
import io.dradazo.parrot_pos.domain.separation.SeparationManagerImpl
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider
import io.dradazo.parrot_pos.domain.separation.SeparationNameFormatter
import io.dradazo.parrot_pos.domain.separation.usecases.AttachItemsToSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.CreateSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.DetachItemsFromSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.RemoveSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.RenameSeparationUseCase

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SeparationModule {

    /**
     * Returns an anonymous implementation whose methods each map one failure case to its own
     * string resource; the three that take a name forward it as an extra argument to
     * convertString.
     */
    @Provides
    @Singleton
    fun provideSeparationMessageProvider(
        resourceConverter: ResourceConverter,
    ): SeparationMessageProvider =
        object : SeparationMessageProvider {
            override fun separationNameAlreadyExists(name: String) =
                resourceConverter.convertString(R.string.msg_separation_name_exists, name)

            override fun separationNameRequired() =
                resourceConverter.convertString(R.string.msg_separation_name_required)

            override fun separationLimitReached() =
                resourceConverter.convertString(R.string.msg_separation_limit_reached)

            override fun itemsNotFound() =
                resourceConverter.convertString(R.string.msg_separation_items_not_found)

            override fun separationHasItems(name: String) =
                resourceConverter.convertString(R.string.msg_separation_has_items, name)

            override fun itemsNotSelected() =
                resourceConverter.convertString(R.string.msg_separation_items_not_selected)

            override fun separationNotFound(name: String) =
                resourceConverter.convertString(R.string.msg_separation_not_found, name)
        }

    /**
     * Default names all come from one label resource with the numeric index passed to
     * convertString, so for index 2 the label is resolved with 2 as its argument.
     */
    @Provides
    @Singleton
    fun provideSeparationNameFormatter(
        resourceConverter: ResourceConverter,
    ): SeparationNameFormatter =
        object : SeparationNameFormatter {
            override fun defaultName(index: Int): String =
                resourceConverter.convertString(R.string.label_separation_default_name, index)
        }

    /**
     * Scoped as a singleton so the create, attach, detach, rename and remove use cases all operate
     * on the same manager instance.
     */
    @Provides
    @Singleton
    fun provideSeparationManager(
        formatter: SeparationNameFormatter,
        loggerManager: LoggerManager,
    ): SeparationManager =
        SeparationManagerImpl(loggerManager)

    /**
     * Use case providers carry no scope, so every injection builds a new use case object, but each
     * one wraps the singleton manager and message provider.
     */
    @Provides
    fun provideCreateSeparationUseCase(
        manager: SeparationManager,
        messageProvider: SeparationMessageProvider,
    ): CreateSeparationUseCase =
        CreateSeparationUseCase(manager, messageProvider)

    @Provides
    fun provideAttachItemsToSeparationUseCase(
        manager: SeparationManager,
        messageProvider: SeparationMessageProvider,
    ): AttachItemsToSeparationUseCase =
        AttachItemsToSeparationUseCase(manager, messageProvider)

    @Provides
    fun provideDetachItemsFromSeparationUseCase(
        manager: SeparationManager,
        messageProvider: SeparationMessageProvider,
    ): DetachItemsFromSeparationUseCase =
        DetachItemsFromSeparationUseCase(manager, messageProvider)

    @Provides
    fun provideRenameSeparationUseCase(
        manager: SeparationManager,
        messageProvider: SeparationMessageProvider,
    ): RenameSeparationUseCase =
        RenameSeparationUseCase(manager, messageProvider)

    @Provides
    fun provideRemoveSeparationUseCase(
        manager: SeparationManager,
        messageProvider: SeparationMessageProvider,
    ): RemoveSeparationUseCase =
        RemoveSeparationUseCase(manager, messageProvider)
}
