/*
 * Assembles a MenuDataSource from four menu DAOs, for menus, categories, products and modifier
 * groups, plus a ResourceConverter, by handing them to the module's provideMenuDataSource. get()
 * pulls a fresh value from each of the five providers and passes them to the static provide
 * method. That method refuses a null result. Nothing is cached here, so repeated get() calls
 * produce separate data sources.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;
import io.dradazo.parrot_pos.domain.datasource.local.MenuDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvideMenuDataSourceFactory implements Factory<MenuDataSource> {
  private final DataSourceModule module;

  private final Provider<MenusDao> menusDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<ModifierGroupDao> modifierGroupDaoProvider;

  /**
   * Supplies the ResourceConverter, which becomes the module method's final argument.
   */
  private final Provider<ResourceConverter> resourceProvider;

  public DataSourceModule_ProvideMenuDataSourceFactory(DataSourceModule module,
      Provider<MenusDao> menusDaoProvider, Provider<CategoryDao> categoryDaoProvider,
      Provider<ProductDao> productDaoProvider, Provider<ModifierGroupDao> modifierGroupDaoProvider,
      Provider<ResourceConverter> resourceProvider) {
    this.module = module;
    this.menusDaoProvider = menusDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.modifierGroupDaoProvider = modifierGroupDaoProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MenuDataSource get() {
    // The five providers resolve left to right in field order. A failure in an early one, such as
    // the menus DAO, keeps the later ones from being asked.
    return provideMenuDataSource(module, menusDaoProvider.get(), categoryDaoProvider.get(), productDaoProvider.get(), modifierGroupDaoProvider.get(), resourceProvider.get());
  }

  public static DataSourceModule_ProvideMenuDataSourceFactory create(DataSourceModule module,
      Provider<MenusDao> menusDaoProvider, Provider<CategoryDao> categoryDaoProvider,
      Provider<ProductDao> productDaoProvider, Provider<ModifierGroupDao> modifierGroupDaoProvider,
      Provider<ResourceConverter> resourceProvider) {
    return new DataSourceModule_ProvideMenuDataSourceFactory(module, menusDaoProvider, categoryDaoProvider, productDaoProvider, modifierGroupDaoProvider, resourceProvider);
  }

  /**
   * Lets callers pass the five instances directly. A null from the module is turned into a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static MenuDataSource provideMenuDataSource(DataSourceModule instance,
      MenusDao menusDao, CategoryDao categoryDao, ProductDao productDao,
      ModifierGroupDao modifierGroupDao, ResourceConverter resource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuDataSource(menusDao, categoryDao, productDao, modifierGroupDao, resource));
  }
}
