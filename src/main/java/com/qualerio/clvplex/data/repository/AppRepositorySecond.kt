/*
 * Wraps each ApiInterfaceSecond call in a cold Flow of Resource states, which screens collect to
 * drive their loading and content.
 */
package com.qualerio.clvplex.data.repository

import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.api.ApiInterfaceSecond
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Every call gives Loading, then Success with the answer, or Error when the call fails or the
 * server answers with an HTTP error.
 */
class AppRepositorySecond @Inject constructor(private val api: ApiInterfaceSecond) {

    /**
     * Each collection starts over: Loading is emitted again and the request runs again. Any
     * exception becomes Error with its message, which may be null.
     */
    private fun <T> call(request: suspend ApiInterfaceSecond.() -> T): Flow<Resource<T>> = flow {
        emit(Resource.Loading)
        emit(
            try {
                Resource.Success(api.request())
            } catch (e: Exception) {
                Resource.Error(e.message)
            }
        )
    }

    /**
     * Inside the lambda, ApiInterfaceSecond is the nearest receiver, so getSettings() here calls
     * the API method and not this one; each wrapper depends on the names matching.
     */
    fun getSettings() = call { getSettings() }

    fun getTrendingAll() = call { getTrendingAll() }

    fun getTrendingMovies() = call { getTrendingMovies() }

    fun getTrendingSeries() = call { getTrendingSeries() }

    fun getPopularMovies() = call { getPopularMovies() }

    fun getPopularTv() = call { getPopularTv() }

    fun search(query: String) = call { search(query) }

    fun getMovieDetails(id: Int) = call { getMovieDetails(id) }

    fun getSeriesDetails(id: Int) = call { getSeriesDetails(id) }

    fun getMovieSource(id: Int) = call { getMovieSource(id) }

    fun getEpisodeSource(id: Int, season: Int, episode: Int) = call { getEpisodeSource(id, season, episode) }

    fun getFilteredSeries(type: Int) = call { getFilteredSeries(type) }
}
