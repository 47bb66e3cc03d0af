/*
 * Creates TrueTime by passing a TrueTimeEventListener, an ArrayList of strings named ntpHostPool
 * and a TimeKeeper to TrueTimeModule.provideTrueTime. On each get() the three providers are
 * resolved in that order, and a null module result becomes a NullPointerException. TimeKeeper is
 * the type produced by the TimeKeeper factory, and TrueTime is the input the DateManager factory
 * requests.
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.truetime.TrueTimeEventListener;
import io.dradazo.truetime.time.TimeKeeper;
import io.dradazo.truetime.time.TrueTime;

import java.util.ArrayList;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrueTimeModule_ProvideTrueTimeFactory implements Factory<TrueTime> {
  private final TrueTimeModule module;

  private final Provider<TrueTimeEventListener> listenerProvider;

  private final Provider<ArrayList<String>> ntpHostPoolProvider;

  private final Provider<TimeKeeper> timeKeeperProvider;

  public TrueTimeModule_ProvideTrueTimeFactory(TrueTimeModule module,
      Provider<TrueTimeEventListener> listenerProvider,
      Provider<ArrayList<String>> ntpHostPoolProvider, Provider<TimeKeeper> timeKeeperProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.ntpHostPoolProvider = ntpHostPoolProvider;
    this.timeKeeperProvider = timeKeeperProvider;
  }

  @Override
  public TrueTime get() {
    // The listener is fetched before the host pool and the TimeKeeper, so a failure in the
    // listener binding stops the other two from being requested.
    return provideTrueTime(module, listenerProvider.get(), ntpHostPoolProvider.get(), timeKeeperProvider.get());
  }

  public static TrueTimeModule_ProvideTrueTimeFactory create(TrueTimeModule module,
      Provider<TrueTimeEventListener> listenerProvider,
      Provider<ArrayList<String>> ntpHostPoolProvider, Provider<TimeKeeper> timeKeeperProvider) {
    return new TrueTimeModule_ProvideTrueTimeFactory(module, listenerProvider, ntpHostPoolProvider, timeKeeperProvider);
  }

  // The module receives the list as the provider returns it; this method does not check it, and
  // only the returned TrueTime is null-checked.
  public static TrueTime provideTrueTime(TrueTimeModule instance, TrueTimeEventListener listener,
      ArrayList<String> ntpHostPool, TimeKeeper timeKeeper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrueTime(listener, ntpHostPool, timeKeeper));
  }
}
