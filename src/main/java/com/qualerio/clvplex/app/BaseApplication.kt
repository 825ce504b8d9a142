/*
 * Application class that makes the app's dependency graph available at startup.
 */
package com.qualerio.clvplex.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication()
