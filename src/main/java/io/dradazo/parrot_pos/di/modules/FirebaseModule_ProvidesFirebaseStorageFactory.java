/*
 * Supplies the FirebaseStorage instance by calling FirebaseModule.providesFirebaseStorage on every
 * get and rejecting a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only; the class keeps just the module, so any single shared
 * instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvidesFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFirebaseStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return providesFirebaseStorage(module);
  }

  public static FirebaseModule_ProvidesFirebaseStorageFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFirebaseStorageFactory(module);
  }

  public static FirebaseStorage providesFirebaseStorage(FirebaseModule instance) {
    // A null value from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseStorage());
  }
}
