/*
 * Holds the playable source string returned by either source endpoint.
 */
package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class SourceResponse(
    @SerializedName("source") val source: String? = null
)
