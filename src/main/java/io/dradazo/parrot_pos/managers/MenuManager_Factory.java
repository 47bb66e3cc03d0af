/*
 * Produces MenuManager objects for Dagger from a single Context provider. create stores the
 * provider, and get reads one Context from it and passes it to newInstance, which calls the
 * MenuManager constructor.
 */
package io.dradazo.parrot_pos.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means an unscoped, unqualified binding. The Context is whatever the plain Context
 * binding supplies, and each get returns a new manager.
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
public final class MenuManager_Factory implements Factory<MenuManager> {
  private final Provider<Context> contextProvider;

  public MenuManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuManager get() {
    return newInstance(contextProvider.get());
  }

  public static MenuManager_Factory create(Provider<Context> contextProvider) {
    return new MenuManager_Factory(contextProvider);
  }

  public static MenuManager newInstance(Context context) {
    return new MenuManager(context);
  }
}
