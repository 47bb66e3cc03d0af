/*
 * Fills the dateManager and presentationManager fields of a MenuFragment. Each field gets its own
 * provider, passed to the constructor or to create. injectMembers asks each provider for a value
 * at call time, date manager first, and passes it to a static inject method that assigns the field
 * directly. The static methods can also be called on their own with ready values.
 */
package io.dradazo.parrot_pos.ui.fullorder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DateManager> dateManagerProvider;

  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  public MenuFragment_MembersInjector(Provider<DateManager> dateManagerProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    this.dateManagerProvider = dateManagerProvider;
    this.presentationManagerProvider = presentationManagerProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<DateManager> dateManagerProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    return new MenuFragment_MembersInjector(dateManagerProvider, presentationManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A fresh get() on each injection means sharing of instances between fragments depends on the
    // provider's scope, not on this class.
    injectDateManager(instance, dateManagerProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fullorder.MenuFragment.dateManager")
  public static void injectDateManager(MenuFragment instance, DateManager dateManager) {
    // Direct assignment requires the fragment field to be visible from this package and not
    // private.
    instance.dateManager = dateManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.fullorder.MenuFragment.presentationManager")
  public static void injectPresentationManager(MenuFragment instance,
      PresentationFacadeManager presentationManager) {
    instance.presentationManager = presentationManager;
  }
}
