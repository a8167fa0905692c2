package com.jalvedex.app

import android.app.Application
import org.osmdroid.config.Configuration
import java.io.File

/**
 * App — Application class
 *
 * Initialise :
 *  - Le User-Agent osmdroid
 *  - Le cache OSM local (répertoire privé JalveDex)
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // Configured before any map view loads tiles. Downloaded tiles go to the app cache,
        // offline tiles go to private files, and the cache is trimmed to 80 MB once it exceeds 100
        // MB.
        Configuration.getInstance().apply {
            // User-Agent : nom du package de l'app
            userAgentValue = packageName

            // Cache osmdroid dans le répertoire privé de l'app
            val cacheDir = File(cacheDir, "osmdroid")
            cacheDir.mkdirs()
            osmdroidTileCache = cacheDir

            // Base path pour les tuiles offline
            val basePath = File(filesDir, "osmdroid_offline")
            basePath.mkdirs()
            osmdroidBasePath = basePath

            // Limite cache réseau : 100 MB
            tileFileSystemCacheMaxBytes = 100L * 1024 * 1024
            // Trim à 80 MB quand on dépasse la limite
            tileFileSystemCacheTrimBytes = 80L * 1024 * 1024
        }
    }
}
