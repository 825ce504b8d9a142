/*
 * Maps a genre to its name for joining; a null genre or name becomes "null".
 */
package com.qualerio.clvplex.presentation.screen.details

import com.qualerio.clvplex.domain.model.SeriesDetailsResponse

internal object GenreName : (SeriesDetailsResponse.Genre?) -> CharSequence {
    override fun invoke(genre: SeriesDetailsResponse.Genre?): CharSequence = genre?.name.toString()
}
