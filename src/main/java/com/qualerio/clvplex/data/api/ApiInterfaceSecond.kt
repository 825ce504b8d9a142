/*
 * Declares the server's HTTP endpoints for Retrofit. Each suspend function performs one GET
 * against the base URL set in AppModule, and Gson turns the JSON body into the returned model.
 */
package com.qualerio.clvplex.data.api

import com.qualerio.clvplex.domain.model.DetailsResponse
import com.qualerio.clvplex.domain.model.PopularMovieResponse
import com.qualerio.clvplex.domain.model.PopularTvResponse
import com.qualerio.clvplex.domain.model.SearchResponse
import com.qualerio.clvplex.domain.model.SeriesDetailsResponse
import com.qualerio.clvplex.domain.model.SettingsResponse
import com.qualerio.clvplex.domain.model.SourceResponse
import com.qualerio.clvplex.domain.model.TrendingAllResponse
import com.qualerio.clvplex.domain.model.TrendingMovieResponse
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterfaceSecond {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * instead of the host root.
     */
    @GET("settings")
    suspend fun getSettings(): SettingsResponse

    @GET("trending/all")
    suspend fun getTrendingAll(): TrendingAllResponse

    @GET("trending/movie")
    suspend fun getTrendingMovies(): TrendingMovieResponse

    @GET("trending/tv")
    suspend fun getTrendingSeries(): TrendingSeriesResponse

    @GET("popular/movie")
    suspend fun getPopularMovies(): PopularMovieResponse

    @GET("popular/tv")
    suspend fun getPopularTv(): PopularTvResponse

    /**
     * The argument is sent as a query parameter: search("dune") requests search?query=dune.
     */
    @GET("search")
    suspend fun search(@Query("query") query: String): SearchResponse

    @GET("movie/{id}")
    suspend fun getMovieDetails(@Path("id") id: Int): DetailsResponse

    @GET("tv/{id}")
    suspend fun getSeriesDetails(@Path("id") id: Int): SeriesDetailsResponse

    @GET("source/movie/{id}")
    suspend fun getMovieSource(@Path("id") id: Int): SourceResponse

    /**
     * The three values fill the path in order: getEpisodeSource(10, 2, 5) requests
     * source/tv/10/2/5.
     */
    @GET("source/tv/{id}/{season}/{episode}")
    suspend fun getEpisodeSource(
        @Path("id") id: Int,
        @Path("season") season: Int,
        @Path("episode") episode: Int
    ): SourceResponse

    /**
     * Returns the trending series type, so filtered results share that shape.
     */
    @GET("filter/tv/{type}")
    suspend fun getFilteredSeries(@Path("type") type: Int): TrendingSeriesResponse
}
