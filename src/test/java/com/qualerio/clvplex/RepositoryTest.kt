/*
 * Calls AppRepositorySecond directly, built from AppModule's service, against the stub server that
 * AppTest starts. Successful calls emit Loading and end in Success. A missing id, a movie without
 * source, an empty query or a stopped server end in Error.
 */
package com.qualerio.clvplex

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.repository.AppRepositorySecond
import com.qualerio.clvplex.di.AppModule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stub.StubApiServer

@RunWith(AndroidJUnit4::class)
class RepositoryTest : AppTest() {
    private val repo = AppRepositorySecond(AppModule(ApplicationProvider.getApplicationContext()).provideInterfaceSecond())

    @Test
    fun answersComeFromTheCatalogue() = runBlocking {
        val trending = repo.getTrendingMovies().toList()
        assertEquals(Resource.Loading, trending.first())
        assertEquals(102, (trending.last() as Resource.Success).data.results?.first()?.id)
        val found = (repo.search("harbor").last() as Resource.Success).data.results!!
        assertEquals(setOf(101 to "movie", 204 to "tv"), found.map { it!!.id to it.mediaType }.toSet())
        val series = (repo.getSeriesDetails(203).last() as Resource.Success).data
        // Series 203 is expected to have three seasons, of 5, 5 and 4 episodes.
        assertEquals(listOf(5, 5, 4), series.seasons!!.map { it.episodeCount })
        assertEquals("http://localhost:8089/videos/203/3/4.mp4", (repo.getEpisodeSource(203, 3, 4).last() as Resource.Success).data.source)
        assertTrue((repo.getFilteredSeries(9).last() as Resource.Success).data.results!!.isEmpty())
    }

    @Test
    fun failuresAreErrors() = runBlocking {
        assertTrue(repo.getMovieDetails(999).last() is Resource.Error)
        assertTrue(repo.getMovieSource(102).last() is Resource.Error)
        assertTrue(repo.search("").last() is Resource.Error)
        // Stopping the shared server makes the call fail. The finally block restarts it on the
        // same port, so the class's later tests and stopServer use the new instance.
        server.stop()
        try {
            assertTrue(repo.getTrendingAll().last() is Resource.Error)
        } finally {
            server = StubApiServer(8089).start()
        }
    }
}
