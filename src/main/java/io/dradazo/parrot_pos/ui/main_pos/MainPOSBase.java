/*
 * Abstract base type with no fields or behavior beyond a public no-argument constructor.
 */
package io.dradazo.parrot_pos.ui.main_pos;

public abstract class MainPOSBase {

    public MainPOSBase() {
    }

}
