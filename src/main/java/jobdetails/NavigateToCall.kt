/*
 * Carries outgoing call params and works as both a NavigationEvent and a JobDetailsEvent.
 */
package jobdetails

import com.ralravan.consumer.core.model.call.CallParams

data class NavigateToCall(val params: CallParams.Outgoing) : NavigationEvent, JobDetailsEvent
