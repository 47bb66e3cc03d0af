/*
 * Supplies the PosVersionDataSource, which, unlike the DAO-backed factories beside it, is built
 * from a ParrotLocalApiService and a NetworkInteractor. get resolves both providers and passes
 * them in that order to DataSourceModule.providePosVersionDataSource through the static provide
 * method, which also rejects a null result. create and the constructor take the providers in the
 * same order as the module method's parameters.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.datasource.local.PosVersionDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePosVersionDataSourceFactory implements Factory<PosVersionDataSource> {
  private final DataSourceModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public DataSourceModule_ProvidePosVersionDataSourceFactory(DataSourceModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.module = module;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public PosVersionDataSource get() {
    // Java evaluates arguments left to right, so the local API provider is read before the network
    // interactor provider. If either provider throws, the module is not called.
    return providePosVersionDataSource(module, parrotLocalApiProvider.get(), networkInteractorProvider.get());
  }

  public static DataSourceModule_ProvidePosVersionDataSourceFactory create(DataSourceModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new DataSourceModule_ProvidePosVersionDataSourceFactory(module, parrotLocalApiProvider, networkInteractorProvider);
  }

  public static PosVersionDataSource providePosVersionDataSource(DataSourceModule instance,
      ParrotLocalApiService parrotLocalApi, NetworkInteractor networkInteractor) {
    // A null data source from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providePosVersionDataSource(parrotLocalApi, networkInteractor));
  }
}
