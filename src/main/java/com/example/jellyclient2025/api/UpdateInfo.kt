package com.example.jellyclient2025.api

/**
 * An available update of the app.
 */
data class UpdateInfo(val version: String, val url: String)
