/*
 * Visual variant of a callout, paired with a CalloutType in each preview state.
 */
package io.dradazo.designsystem.components.callout

enum class CalloutStyle {
	Filled,
	Outline
}
