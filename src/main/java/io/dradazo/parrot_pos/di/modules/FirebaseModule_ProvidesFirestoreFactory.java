/*
 * Supplies the FirebaseFirestore instance by calling FirebaseModule.providesFirestore on every get
 * and rejecting a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata, and this class keeps no instance between get
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvidesFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFirestoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return providesFirestore(module);
  }

  public static FirebaseModule_ProvidesFirestoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFirestoreFactory(module);
  }

  public static FirebaseFirestore providesFirestore(FirebaseModule instance) {
    // Throws a NullPointerException if the module returns null, so no consumer receives a null
    // FirebaseFirestore.
    return Preconditions.checkNotNullFromProvides(instance.providesFirestore());
  }
}
