/*
 * Dagger members injector that sets presentationManager on an existing OrderAttributeFragment.
 * injectMembers resolves the stored provider and passes the value to the static
 * injectPresentationManager, which assigns the field directly. That field must therefore stay
 * visible within the package.
 */
package io.dradazo.parrot_pos.ui.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

@QualifierMetadata
@DaggerGenerated
public final class OrderAttributeFragment_MembersInjector implements MembersInjector<OrderAttributeFragment> {
  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  public OrderAttributeFragment_MembersInjector(
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
  }

  public static MembersInjector<OrderAttributeFragment> create(
      Provider<PresentationFacadeManager> presentationManagerProvider) {
    return new OrderAttributeFragment_MembersInjector(presentationManagerProvider);
  }

  @Override
  public void injectMembers(OrderAttributeFragment instance) {
    // Requests a value on every call; whether it is a shared instance depends on the provider's
    // scope.
    injectPresentationManager(instance, presentationManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes, so a rename of that field must be matched
   * here.
   */
  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.detail.OrderAttributeFragment.presentationManager")
  public static void injectPresentationManager(OrderAttributeFragment instance,
      PresentationFacadeManager presentationManager) {
    instance.presentationManager = presentationManager;
  }
}
