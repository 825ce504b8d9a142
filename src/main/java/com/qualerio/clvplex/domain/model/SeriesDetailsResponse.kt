/*
 * Series details as Gson parses them. Series use name, original_name and first_air_date in place
 * of the movie fields, and missing keys stay null through the default values.
 */
package com.qualerio.clvplex.domain.model

import com.google.gson.annotations.SerializedName

data class SeriesDetailsResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("original_name") val originalName: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("genres") val genres: List<Genre?>? = null,
    @SerializedName("production_companies") val productionCompanies: List<ProductionCompany?>? = null,
    @SerializedName("production_countries") val productionCountries: List<ProductionCountry?>? = null,
    @SerializedName("seasons") val seasons: List<Season>? = null
) {
    /**
     * Genres, companies and countries are each lists of objects that hold only a name.
     */
    data class Genre(@SerializedName("name") val name: String? = null)

    data class ProductionCompany(@SerializedName("name") val name: String? = null)

    data class ProductionCountry(@SerializedName("name") val name: String? = null)

    /**
     * One season: its number and how many episodes it has, either of which may be null.
     */
    data class Season(
        @SerializedName("season_number") val seasonNumber: Int? = null,
        @SerializedName("episode_count") val episodeCount: Int? = null
    )
}
