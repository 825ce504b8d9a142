/*
 * Trending movies, with an id, a poster path and a title per entry. It has the same shape as
 * PopularMovieResponse but is a separate type.
 */
package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class TrendingMovieResponse(
    @SerializedName("results") val results: List<Result?>? = null
) {
    data class Result(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("poster_path") val posterPath: String? = null,
        @SerializedName("title") val title: String? = null
    )
}
