/*
 * Hands out the CoroutineDispatcher qualified as MainDispatcher, taken from
 * DispatchersModule.providesMainDispatcher on every get().
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding: nothing here keeps the dispatcher between calls.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  public DispatchersModule_ProvidesMainDispatcherFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static DispatchersModule_ProvidesMainDispatcherFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvidesMainDispatcherFactory(module);
  }

  // Wraps the module call in a null check that throws NullPointerException on a null return.
  public static CoroutineDispatcher providesMainDispatcher(DispatchersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
