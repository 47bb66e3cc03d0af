/*
 * Resolves a UserFingerprintDao through RoomModule.provideUserFingerprint: get() pulls the
 * AppDatabase from its provider and forwards it, with the held module, to the static
 * provideUserFingerprint, which throws NullPointerException if the module returns null. The
 * factory keeps only its two constructor inputs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideUserFingerprintFactory implements Factory<UserFingerprintDao> {
  private final RoomModule module;

  /**
   * Held as a provider so the database lookup waits until get() is called.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideUserFingerprintFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserFingerprintDao get() {
    return provideUserFingerprint(module, appDatabaseProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; it checks neither argument.
   */
  public static RoomModule_ProvideUserFingerprintFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideUserFingerprintFactory(module, appDatabaseProvider);
  }

  /**
   * Callable directly when a module and database are already available.
   */
  public static UserFingerprintDao provideUserFingerprint(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserFingerprint(appDatabase));
  }
}
