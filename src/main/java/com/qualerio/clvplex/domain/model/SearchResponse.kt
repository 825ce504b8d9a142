/*
 * Search results. Each entry has an id, a media type and a poster path, and both the list and its
 * entries may be null.
 */
package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("results") val results: List<Result?>? = null
) {
    data class Result(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("media_type") val mediaType: String? = null,
        @SerializedName("poster_path") val posterPath: String? = null
    )
}
