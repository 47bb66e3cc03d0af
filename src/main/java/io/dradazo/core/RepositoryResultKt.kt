package io.dradazo.core

/**
 * Returns the best user-friendly message for display.
 *
 * Prioritizes the displayable error message if available, otherwise
 * falls back to the technical message.
 */
val RepositoryError.userMessage: String
    get() = displayableError?.takeIf { it.isNotBlank() } ?: message
