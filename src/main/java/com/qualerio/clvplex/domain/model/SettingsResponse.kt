/*
 * App settings from the settings endpoint: a message, an app URL, the image path prefix and a
 * version string, all nullable.
 */
package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("app_url") val appUrl: String? = null,
    @SerializedName("tmdb_image_path") val tmdbImagePath: String? = null,
    @SerializedName("version") val version: String? = null
)
