/*
 * Provides a KdsCommandDataSource through the module's providesKdsCommandItemSource, feeding it a
 * KdsOrderCommandDao fetched from the provider at get() time.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidesKdsCommandItemSourceFactory implements Factory<KdsCommandDataSource> {
  private final DataSourceModule module;

  /**
   * Supplies the KdsOrderCommandDao that get() passes on to the module.
   */
  private final Provider<KdsOrderCommandDao> kdsCommandDaoProvider;

  public DataSourceModule_ProvidesKdsCommandItemSourceFactory(DataSourceModule module,
      Provider<KdsOrderCommandDao> kdsCommandDaoProvider) {
    this.module = module;
    this.kdsCommandDaoProvider = kdsCommandDaoProvider;
  }

  @Override
  public KdsCommandDataSource get() {
    // The provision method is named providesKdsCommandItemSource, not after the returned type, so
    // search for that name when tracing this binding in the module.
    return providesKdsCommandItemSource(module, kdsCommandDaoProvider.get());
  }

  public static DataSourceModule_ProvidesKdsCommandItemSourceFactory create(DataSourceModule module,
      Provider<KdsOrderCommandDao> kdsCommandDaoProvider) {
    return new DataSourceModule_ProvidesKdsCommandItemSourceFactory(module, kdsCommandDaoProvider);
  }

  public static KdsCommandDataSource providesKdsCommandItemSource(DataSourceModule instance,
      KdsOrderCommandDao kdsOrderCommandDao) {
    // Non-null is enforced on the module's return; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesKdsCommandItemSource(kdsOrderCommandDao));
  }
}
