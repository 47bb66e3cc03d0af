/*
 * Builds a DateManager by passing a TrueTime and a TrueTimeEventListener to
 * CoreModule.providesDateManager. On each get() the TrueTime provider is resolved first and the
 * listener second, because Java evaluates arguments left to right. A null result from the module
 * raises NullPointerException. The factory stores only the module and the two providers.
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.truetime.TrueTimeEventListener;
import io.dradazo.truetime.time.TrueTime;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvidesDateManagerFactory implements Factory<DateManager> {
  private final CoreModule module;

  private final Provider<TrueTime> trueTimeProvider;

  private final Provider<TrueTimeEventListener> trueTimeEventListenerProvider;

  public CoreModule_ProvidesDateManagerFactory(CoreModule module,
      Provider<TrueTime> trueTimeProvider,
      Provider<TrueTimeEventListener> trueTimeEventListenerProvider) {
    this.module = module;
    this.trueTimeProvider = trueTimeProvider;
    this.trueTimeEventListenerProvider = trueTimeEventListenerProvider;
  }

  @Override
  public DateManager get() {
    // Because TrueTime is resolved first, any failure while building it surfaces before the
    // listener is requested.
    return providesDateManager(module, trueTimeProvider.get(), trueTimeEventListenerProvider.get());
  }

  public static CoreModule_ProvidesDateManagerFactory create(CoreModule module,
      Provider<TrueTime> trueTimeProvider,
      Provider<TrueTimeEventListener> trueTimeEventListenerProvider) {
    return new CoreModule_ProvidesDateManagerFactory(module, trueTimeProvider, trueTimeEventListenerProvider);
  }

  public static DateManager providesDateManager(CoreModule instance, TrueTime trueTime,
      TrueTimeEventListener trueTimeEventListener) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateManager(trueTime, trueTimeEventListener));
  }
}
