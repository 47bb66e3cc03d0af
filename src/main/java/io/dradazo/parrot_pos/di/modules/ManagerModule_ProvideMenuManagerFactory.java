/*
 * Provides the MenuManager from ManagerModule, built from an Android Context. The stored Context
 * provider is resolved on each get(), and the static provideMenuManager calls the module and turns
 * a null result into an exception.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.MenuManager;

/**
 * The ApplicationContext qualifier recorded here selects the application-wide Context binding for
 * the dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvideMenuManagerFactory implements Factory<MenuManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideMenuManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuManager get() {
    // Makes a new module call per get(); nothing is cached here.
    return provideMenuManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideMenuManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideMenuManagerFactory(module, contextProvider);
  }

  public static MenuManager provideMenuManager(ManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuManager(context));
  }
}
