package io.dradazo.core

/**
 * The text to show the user: the server's displayable error when there is one, else the message.
 */
fun RepositoryError.getUserMessage(): String =
    displayableError?.takeIf { it.isNotBlank() } ?: message

@JvmName("userMessageOf")
fun getUserMessage(error: RepositoryError): String = error.getUserMessage()
