package io.dradazo.arch.activity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the app's activities. A Hilt entry point, so its subclasses' Hilt_ bases extend it and
 * override [inject].
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity()
