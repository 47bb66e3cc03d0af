/*
 * Shared holder for the latest interceptor error; null means there is currently none.
 */
package io.dradazo.local_comm.services.interceptors

import io.dradazo.network.domain.NetworkErrorType

import kotlinx.coroutines.flow.MutableStateFlow

val networkErrorLiveData = MutableStateFlow<NetworkErrorType?>(null)
