/*
 * Declares an empty abstract class with no fields or methods.
 */
package io.dradazo.parrot_pos.background;

public abstract class BackgroundJobMarker {
}
