/*
 * Builds LastProblemStore objects for Dagger from an application Context and a DateManager. create
 * wraps the two providers in a factory. get pulls one value from each provider and hands both to
 * newInstance, which calls the constructor directly, so callers that already hold plain values can
 * skip the providers.
 */
package io.dradazo.parrot_pos.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;

/**
 * The scope and qualifier annotations only record metadata, and get keeps no instance. Each call
 * resolves the context first, then the date manager, and returns a new store.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LastProblemStore_Factory implements Factory<LastProblemStore> {
  private final Provider<Context> contextProvider;

  private final Provider<DateManager> dateManagerProvider;

  public LastProblemStore_Factory(Provider<Context> contextProvider,
      Provider<DateManager> dateManagerProvider) {
    this.contextProvider = contextProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public LastProblemStore get() {
    return newInstance(contextProvider.get(), dateManagerProvider.get());
  }

  public static LastProblemStore_Factory create(Provider<Context> contextProvider,
      Provider<DateManager> dateManagerProvider) {
    return new LastProblemStore_Factory(contextProvider, dateManagerProvider);
  }

  public static LastProblemStore newInstance(Context context, DateManager dateManager) {
    return new LastProblemStore(context, dateManager);
  }
}
