/*
 * Builds KitchenAreaViewModel instances for Dagger from four held providers. These supply a
 * KitchenAreaRepository, a PrintersRepository, a PrintInteractor and a ResourceConverter. get()
 * resolves the providers and passes the results to newInstance, and create() packages four
 * providers into a factory. newInstance() is the only place here that invokes the view model
 * constructor, so callers holding ready objects can use it directly.
 */
package io.dradazo.parrot_pos.ui.kitchen.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.interactors.PrintInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KitchenAreaViewModel_Factory implements Factory<KitchenAreaViewModel> {
  private final Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  // This provider supplies the ResourceConverter, even though it is named resourceProvider.
  // newInstance receives the resolved value as its resource parameter.
  private final Provider<ResourceConverter> resourceProvider;

  public KitchenAreaViewModel_Factory(
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<ResourceConverter> resourceProvider) {
    this.kitchenAreaRepositoryProvider = kitchenAreaRepositoryProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public KitchenAreaViewModel get() {
    // Each call pulls from all four providers and constructs a new KitchenAreaViewModel. Whether
    // the repositories or interactor are shared between calls depends on how those providers are
    // scoped.
    return newInstance(kitchenAreaRepositoryProvider.get(), printersRepositoryProvider.get(), printInteractorProvider.get(), resourceProvider.get());
  }

  public static KitchenAreaViewModel_Factory create(
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<ResourceConverter> resourceProvider) {
    return new KitchenAreaViewModel_Factory(kitchenAreaRepositoryProvider, printersRepositoryProvider, printInteractorProvider, resourceProvider);
  }

  // Parameter order mirrors the KitchenAreaViewModel constructor. Adding a dependency means
  // updating this method, get(), create(), the constructor and a new provider field together.
  public static KitchenAreaViewModel newInstance(KitchenAreaRepository kitchenAreaRepository,
      PrintersRepository printersRepository, PrintInteractor printInteractor,
      ResourceConverter resource) {
    return new KitchenAreaViewModel(kitchenAreaRepository, printersRepository, printInteractor, resource);
  }
}
