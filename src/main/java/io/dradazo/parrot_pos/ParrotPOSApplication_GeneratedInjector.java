/*
 * Hilt entry point installed in the singleton component; its single method lets that component
 * fill the injected fields of a ParrotPOSApplication.
 */
package io.dradazo.parrot_pos;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParrotPOSApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ParrotPOSApplication_GeneratedInjector {
  void injectParrotPOSApplication(ParrotPOSApplication parrotPOSApplication);
}
