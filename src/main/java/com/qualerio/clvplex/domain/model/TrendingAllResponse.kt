/*
 * Mixed trending list. Each entry carries both title and name, either of which may be null, plus
 * mediaType and vote figures, with voteAverage as a Double.
 */
package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class TrendingAllResponse(
    @SerializedName("results") val results: List<Result?>? = null
) {
    data class Result(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("media_type") val mediaType: String? = null,
        @SerializedName("poster_path") val posterPath: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("vote_average") val voteAverage: Double? = null,
        @SerializedName("vote_count") val voteCount: Int? = null
    )
}
