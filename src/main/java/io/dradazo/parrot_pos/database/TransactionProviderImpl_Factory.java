/*
 * Builds TransactionProviderImpl objects for dependency injection, each wrapping the AppDatabase
 * that the stored provider returns.
 */
package io.dradazo.parrot_pos.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionProviderImpl_Factory implements Factory<TransactionProviderImpl> {
  private final Provider<AppDatabase> dbProvider;

  public TransactionProviderImpl_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TransactionProviderImpl get() {
    // The database provider is queried on each call, and a new TransactionProviderImpl wraps
    // whatever database it returns.
    return newInstance(dbProvider.get());
  }

  public static TransactionProviderImpl_Factory create(Provider<AppDatabase> dbProvider) {
    return new TransactionProviderImpl_Factory(dbProvider);
  }

  /**
   * Used by get, and usable directly when an AppDatabase is already at hand.
   */
  public static TransactionProviderImpl newInstance(AppDatabase db) {
    return new TransactionProviderImpl(db);
  }
}
