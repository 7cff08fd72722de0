package app.di9

import app.solmerex.navigation.SolmeRexGraphRoute
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.SolmeRexParams

/*
 * The trade profile's ViewModel and its helpers read the route's parameters and the trade's id by
 * the names of another version of these classes; these name the built fields.
 */
internal val SolmeRexGraphRoute.navArgs: SolmeRexParams?
    get() = params

internal val SolmeRex.id: Long
    get() = companyId
