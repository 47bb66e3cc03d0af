/*
 * Supplies a ParrotNotificationManager by handing a Context from contextProvider to
 * CoreModule.providesParrotNotificationManager. get() fetches the Context, the static method makes
 * the module call, and Preconditions turns a null return into a NullPointerException. No result is
 * kept, so the Singleton scope in the metadata is not enforced by this class.
 */
package io.dradazo.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.ParrotNotificationManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvidesParrotNotificationManagerFactory implements Factory<ParrotNotificationManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvidesParrotNotificationManagerFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParrotNotificationManager get() {
    return providesParrotNotificationManager(module, contextProvider.get());
  }

  // Only stores the module and the provider; no Context is fetched until get() runs.
  public static CoreModule_ProvidesParrotNotificationManagerFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvidesParrotNotificationManagerFactory(module, contextProvider);
  }

  public static ParrotNotificationManager providesParrotNotificationManager(CoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesParrotNotificationManager(context));
  }
}
