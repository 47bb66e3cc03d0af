/*
 * Dagger factory that supplies the application Context. It passes the Context from
 * appContextProvider to CoreModule.provideAppContext and rejects a null result. The factory holds
 * no instance, so every get() asks the provider and the module again.
 */
package io.dradazo.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier are recorded here only as metadata, and nothing in this class caches the
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideAppContextFactory implements Factory<Context> {
  private final CoreModule module;

  private final Provider<Context> appContextProvider;

  public CoreModule_ProvideAppContextFactory(CoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, appContextProvider.get());
  }

  public static CoreModule_ProvideAppContextFactory create(CoreModule module,
      Provider<Context> appContextProvider) {
    return new CoreModule_ProvideAppContextFactory(module, appContextProvider);
  }

  // Static form for callers that already hold the module and the argument;
  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static Context provideAppContext(CoreModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(appContext));
  }
}
