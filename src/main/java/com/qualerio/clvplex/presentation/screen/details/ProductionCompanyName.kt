/*
 * Maps a production company to its name for joining; a null company or name becomes "null".
 */
package com.qualerio.clvplex.presentation.screen.details

import com.qualerio.clvplex.domain.model.SeriesDetailsResponse

internal object ProductionCompanyName : (SeriesDetailsResponse.ProductionCompany?) -> CharSequence {
    override fun invoke(company: SeriesDetailsResponse.ProductionCompany?): CharSequence = company?.name.toString()
}
