/*
 * Supplies a DNSSD instance for injection by taking the application Context from its provider and
 * passing it to ManagerModule.provideDNSSD.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import com.github.druk.dnssd.DNSSD;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope and ApplicationContext qualifier are only metadata here; get() keeps no
 * instance and calls the module every time.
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
public final class ManagerModule_ProvideDNSSDFactory implements Factory<DNSSD> {
  private final ManagerModule module;

  private final Provider<Context> appContextProvider;

  public ManagerModule_ProvideDNSSDFactory(ManagerModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DNSSD get() {
    return provideDNSSD(module, appContextProvider.get());
  }

  public static ManagerModule_ProvideDNSSDFactory create(ManagerModule module,
      Provider<Context> appContextProvider) {
    return new ManagerModule_ProvideDNSSDFactory(module, appContextProvider);
  }

  // If the module method returns null, an exception is raised here rather than a null being
  // injected.
  public static DNSSD provideDNSSD(ManagerModule module, Context appContext) {
    return Preconditions.checkNotNullFromProvides(module.provideDNSSD(appContext));
  }
}
