/*
 * Supplies a TracingScope to the Dagger component from LogKitModule.providesTracingScope. That
 * method takes no dependencies, so this factory holds only the module and imports no Provider.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.tracing.TracingScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogKitModule_ProvidesTracingScopeFactory implements Factory<TracingScope> {
  private final LogKitModule module;

  public LogKitModule_ProvidesTracingScopeFactory(LogKitModule module) {
    this.module = module;
  }

  @Override
  public TracingScope get() {
    // Calls the module on every request, since nothing is cached here. The static helper rejects a
    // null result with NullPointerException.
    return providesTracingScope(module);
  }

  public static LogKitModule_ProvidesTracingScopeFactory create(LogKitModule module) {
    return new LogKitModule_ProvidesTracingScopeFactory(module);
  }

  public static TracingScope providesTracingScope(LogKitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTracingScope());
  }
}
