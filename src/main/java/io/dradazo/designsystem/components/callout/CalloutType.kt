/*
 * Kinds of callout; each one has a Filled and an Outline preview.
 */
package io.dradazo.designsystem.components.callout

enum class CalloutType {
	Neutral,
	Informative,
	Warning,
	Error,
	Success
}
