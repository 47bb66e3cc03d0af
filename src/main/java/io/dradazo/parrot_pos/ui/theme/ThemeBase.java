/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package io.dradazo.parrot_pos.ui.theme;

public abstract class ThemeBase {
}
