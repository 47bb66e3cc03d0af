/*
 * Provides the IoDispatcher-qualified CoroutineDispatcher from
 * DispatchersModule.providesIoDispatcher, with no inputs other than the module itself.
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each get() calls the module again rather than reusing an earlier
 * dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  public DispatchersModule_ProvidesIoDispatcherFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static DispatchersModule_ProvidesIoDispatcherFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvidesIoDispatcherFactory(module);
  }

  // Throws NullPointerException if the module method returns null.
  public static CoroutineDispatcher providesIoDispatcher(DispatchersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
