/*
 * Builds the PosNotificationManager for injection from six dependencies: an application Context, a
 * PrintersRepository, the PosNotificationDecorator, an AnalyticsManager for tracking, a
 * FeatureConfig and an IO CoroutineDispatcher. The constructor stores the module and one provider
 * per dependency without resolving any of them. get() resolves them all and hands them to the
 * static providePosNotificationManager, which calls ManagerModule.providePosNotificationManager
 * and rejects a null result. No instance is kept here, so the singleton scope in the metadata has
 * to be enforced by the caller.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.ui.theme.components.notification.decorator.PosNotificationDecorator;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are recorded, the application Context and the IO dispatcher, so each of those
 * dependencies is looked up by qualifier as well as type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.dradazo.parrot_pos.di.modules.IoDispatcher"
})
@DaggerGenerated
public final class ManagerModule_ProvidePosNotificationManagerFactory implements Factory<PosNotificationManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PosNotificationDecorator> notificationDecoratorProvider;

  // Named tracking in the module method even though its type is AnalyticsManager; the two names
  // refer to the same dependency.
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ManagerModule_ProvidePosNotificationManagerFactory(ManagerModule module,
      Provider<Context> contextProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PosNotificationDecorator> notificationDecoratorProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.notificationDecoratorProvider = notificationDecoratorProvider;
    this.trackingProvider = trackingProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PosNotificationManager get() {
    // Providers are called left to right in parameter order, Context first and dispatcher last. An
    // exception from any of them stops the rest, and no manager is built.
    return providePosNotificationManager(module, contextProvider.get(), printersRepositoryProvider.get(), notificationDecoratorProvider.get(), trackingProvider.get(), featureConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static ManagerModule_ProvidePosNotificationManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PosNotificationDecorator> notificationDecoratorProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ManagerModule_ProvidePosNotificationManagerFactory(module, contextProvider, printersRepositoryProvider, notificationDecoratorProvider, trackingProvider, featureConfigProvider, ioDispatcherProvider);
  }

  // The six arguments are positional and must stay in the order the module method declares them.
  public static PosNotificationManager providePosNotificationManager(ManagerModule instance,
      Context context, PrintersRepository printersRepository,
      PosNotificationDecorator notificationDecorator, AnalyticsManager tracking,
      FeatureConfig featureConfig, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providePosNotificationManager(context, printersRepository, notificationDecorator, tracking, featureConfig, ioDispatcher));
  }
}
