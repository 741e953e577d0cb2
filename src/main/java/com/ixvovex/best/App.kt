/*
 * Opens the shared database session when the process starts, before any activity or fragment reads
 * it.
 */
package com.ixvovex.best

import android.app.Application
import com.ixvovex.model.manager.ThirdLibManager

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ThirdLibManager.init(this)
    }
}
