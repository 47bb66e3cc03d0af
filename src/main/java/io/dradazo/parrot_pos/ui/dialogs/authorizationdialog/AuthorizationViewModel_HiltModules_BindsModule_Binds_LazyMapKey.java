package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AuthorizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel";

  @KeepFieldType
  static AuthorizationViewModel keepFieldType;
}
