package io.dradazo.arch.fragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the app's fragments. A Hilt entry point, so its subclasses' Hilt_ bases extend it and
 * override [inject].
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment()
