/*
 * Produces a KdsRequestProcessorRepository by passing a logger, a KDS device DAO and a
 * KdsDeviceHandlerFactory from their providers to the module's providesKdsSessionRepository
 * method. get() resolves the three providers in that order and then goes through the static
 * helper, which refuses a null result. Nothing is cached between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.data.repositories.kds.handler.factory.KdsDeviceHandlerFactory;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository;

/**
 * The empty qualifier metadata means none of the three dependencies is qualified. The Singleton
 * scope is only recorded, as get() keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesKdsSessionRepositoryFactory implements Factory<KdsRequestProcessorRepository> {
  private final RepositoryModule module;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<KdsDeviceDao> kdsDeviceDaoProvider;

  private final Provider<KdsDeviceHandlerFactory> kdsDeviceHandlerFactoryProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get() runs.
   */
  public RepositoryModule_ProvidesKdsSessionRepositoryFactory(RepositoryModule module,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<KdsDeviceDao> kdsDeviceDaoProvider,
      Provider<KdsDeviceHandlerFactory> kdsDeviceHandlerFactoryProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
    this.kdsDeviceDaoProvider = kdsDeviceDaoProvider;
    this.kdsDeviceHandlerFactoryProvider = kdsDeviceHandlerFactoryProvider;
  }

  @Override
  public KdsRequestProcessorRepository get() {
    // The module method called here is named for a session repository but returns
    // KdsRequestProcessorRepository, the type this factory binds. Renaming either side means
    // keeping this call and the module method in step.
    return providesKdsSessionRepository(module, loggerManagerProvider.get(), kdsDeviceDaoProvider.get(), kdsDeviceHandlerFactoryProvider.get());
  }

  public static RepositoryModule_ProvidesKdsSessionRepositoryFactory create(
      RepositoryModule module, Provider<LoggerManager> loggerManagerProvider,
      Provider<KdsDeviceDao> kdsDeviceDaoProvider,
      Provider<KdsDeviceHandlerFactory> kdsDeviceHandlerFactoryProvider) {
    return new RepositoryModule_ProvidesKdsSessionRepositoryFactory(module, loggerManagerProvider, kdsDeviceDaoProvider, kdsDeviceHandlerFactoryProvider);
  }

  public static KdsRequestProcessorRepository providesKdsSessionRepository(RepositoryModule instance,
      LoggerManager loggerManager, KdsDeviceDao kdsDeviceDao,
      KdsDeviceHandlerFactory kdsDeviceHandlerFactory) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKdsSessionRepository(loggerManager, kdsDeviceDao, kdsDeviceHandlerFactory));
  }
}
