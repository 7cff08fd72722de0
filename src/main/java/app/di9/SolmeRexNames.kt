package app.di9

import app.solmerex.navigation.SolmeRexGraphRoute
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.SolmeRexParams

/*
 * The names the trade profile's ViewModel and its helpers read the route's parameters and the
 * trade's id by; each names the model's field.
 */
internal val SolmeRexGraphRoute.navArgs: SolmeRexParams?
    get() = params

internal val SolmeRex.id: Long
    get() = companyId

// SolmeRexLoadHandler reads the job request's postcode and the trade's albums by these names.
internal val JobRequest.postcode: String
    get() = postCode

internal val SolmeRex.albums: List<Gallery>
    get() = galleries
