/*
 * Provides the PosNotificationDecorator, built by ManagerModule from a ResourceConverter. get()
 * resolves the ResourceConverter from its provider and passes it to the static
 * providePosNotificationDecorator, which calls the module and throws if the module returns null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.ui.theme.components.notification.decorator.PosNotificationDecorator;

/**
 * An empty QualifierMetadata means neither this binding nor its dependency carries a qualifier, so
 * injection matches by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidePosNotificationDecoratorFactory implements Factory<PosNotificationDecorator> {
  private final ManagerModule module;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public ManagerModule_ProvidePosNotificationDecoratorFactory(ManagerModule module,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.module = module;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public PosNotificationDecorator get() {
    // The ResourceConverter is looked up on each call rather than stored, so the factory always
    // uses the provider's current result.
    return providePosNotificationDecorator(module, resourceConverterProvider.get());
  }

  public static ManagerModule_ProvidePosNotificationDecoratorFactory create(ManagerModule module,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new ManagerModule_ProvidePosNotificationDecoratorFactory(module, resourceConverterProvider);
  }

  public static PosNotificationDecorator providePosNotificationDecorator(ManagerModule instance,
      ResourceConverter resourceConverter) {
    return Preconditions.checkNotNullFromProvides(instance.providePosNotificationDecorator(resourceConverter));
  }
}
