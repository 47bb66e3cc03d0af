/*
 * Supplies the SeparationManager that the separation use-case factories consume. get() resolves a
 * SeparationNameFormatter and a LoggerManager and passes them to SeparationModule.INSTANCE, then
 * null-checks the result. The binding is tagged with javax.inject.Singleton, but this factory
 * caches nothing: each get() calls the module method again. Sharing a single manager therefore
 * depends on whoever holds this factory reusing its first result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.separation.SeparationManager;
import io.dradazo.parrot_pos.domain.separation.SeparationNameFormatter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeparationModule_ProvideSeparationManagerFactory implements Factory<SeparationManager> {
  private final Provider<SeparationNameFormatter> formatterProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public SeparationModule_ProvideSeparationManagerFactory(
      Provider<SeparationNameFormatter> formatterProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.formatterProvider = formatterProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public SeparationManager get() {
    // Formatter is resolved first, logger manager second, matching the module method's parameter
    // order.
    return provideSeparationManager(formatterProvider.get(), loggerManagerProvider.get());
  }

  public static SeparationModule_ProvideSeparationManagerFactory create(
      Provider<SeparationNameFormatter> formatterProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SeparationModule_ProvideSeparationManagerFactory(formatterProvider, loggerManagerProvider);
  }

  public static SeparationManager provideSeparationManager(SeparationNameFormatter formatter,
      LoggerManager loggerManager) {
    // Throws NullPointerException when the module method returns null, so consumers never receive
    // a null manager.
    return Preconditions.checkNotNullFromProvides(SeparationModule.INSTANCE.provideSeparationManager(formatter, loggerManager));
  }
}
