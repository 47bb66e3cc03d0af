/*
 * Supplies the CoroutineDispatcher bound under the MainDispatcher qualifier by calling
 * DispatcherModule.providesMainDispatcher on each get and rejecting a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, and the MainDispatcher qualifier separates this binding from the other
 * CoroutineDispatcher bindings of the same type.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.MainDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesMainDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(DispatcherModule instance) {
    // A null dispatcher from the module raises a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
