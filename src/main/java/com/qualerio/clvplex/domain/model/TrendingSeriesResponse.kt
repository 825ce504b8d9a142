package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class TrendingSeriesResponse(
    @SerializedName("results") val results: List<Result>? = null
) {
    data class Result(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("poster_path") val posterPath: String? = null,
        @SerializedName("name") val name: String? = null
    )
}

// The popular and trending series lists carry the same fields, so the home rows share one type.
typealias PopularTvResponse = TrendingSeriesResponse
