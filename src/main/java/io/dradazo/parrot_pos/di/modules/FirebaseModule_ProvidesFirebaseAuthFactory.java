/*
 * Supplies the FirebaseAuth instance by calling FirebaseModule.providesFirebaseAuth on every get
 * and refusing a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata, and this class stores no instance between get
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return providesFirebaseAuth(module);
  }

  public static FirebaseModule_ProvidesFirebaseAuthFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFirebaseAuthFactory(module);
  }

  public static FirebaseAuth providesFirebaseAuth(FirebaseModule instance) {
    // Throws a NullPointerException when the module returns null, so consumers never receive a
    // null FirebaseAuth.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAuth());
  }
}
