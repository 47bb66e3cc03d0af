/*
 * Supplies the CoroutineDispatcher bound under the DefaultDispatcher qualifier by calling
 * DispatcherModule.providesDefaultDispatcher on each get and rejecting a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata leaves this binding unscoped. The qualifier keeps it apart from the
 * other CoroutineDispatcher bindings of the same type, such as IoDispatcher and MainDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.DefaultDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(DispatcherModule instance) {
    // Throws a NullPointerException if the module returns no dispatcher, so injected code never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}
