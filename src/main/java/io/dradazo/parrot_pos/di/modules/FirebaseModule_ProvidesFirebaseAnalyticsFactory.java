/*
 * Supplies the FirebaseAnalytics instance by calling FirebaseModule.providesFirebaseAnalytics on
 * every get and refusing a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only; this factory holds nothing but the module, so caching the
 * instance depends on whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFirebaseAnalyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(module);
  }

  public static FirebaseModule_ProvidesFirebaseAnalyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(FirebaseModule instance) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics());
  }
}
