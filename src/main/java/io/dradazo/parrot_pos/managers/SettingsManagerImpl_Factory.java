/*
 * Produces SettingsManagerImpl objects from a Context provider. create stores the provider, and
 * get takes one Context from it and passes it to newInstance, which runs the constructor.
 */
package io.dradazo.parrot_pos.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With empty scope and qualifier metadata the binding is unscoped and unqualified. Each get
 * returns a new settings manager built on the plain Context binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsManagerImpl_Factory implements Factory<SettingsManagerImpl> {
  private final Provider<Context> contextProvider;

  public SettingsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new SettingsManagerImpl_Factory(contextProvider);
  }

  public static SettingsManagerImpl newInstance(Context context) {
    return new SettingsManagerImpl(context);
  }
}
