/*
 * Movie details as Gson parses them. Every field defaults to null, and because all fields have
 * defaults Kotlin adds a no-argument constructor, so keys missing from the JSON stay null.
 */
package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class DetailsResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("original_title") val originalTitle: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("production_countries") val productionCountries: List<ProductionCountry?>? = null
) {
    /**
     * Only the country name is kept; DetailsScreen shows the first one.
     */
    data class ProductionCountry(
        @SerializedName("name") val name: String? = null
    )
}
