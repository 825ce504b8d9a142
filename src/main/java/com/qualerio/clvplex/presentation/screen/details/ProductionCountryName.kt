/*
 * Maps a production country to its name for joining; a null country or name becomes "null".
 */
package com.qualerio.clvplex.presentation.screen.details

import com.qualerio.clvplex.domain.model.SeriesDetailsResponse

internal object ProductionCountryName : (SeriesDetailsResponse.ProductionCountry?) -> CharSequence {
    override fun invoke(country: SeriesDetailsResponse.ProductionCountry?): CharSequence = country?.name.toString()
}
