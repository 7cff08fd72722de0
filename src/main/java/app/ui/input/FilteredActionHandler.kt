/*
 * Checks an incoming state against the one value its kind expects and, on a match, calls action
 * with text; kind 5 wraps text in SnackbarDetails first. For kinds 0 to 5, any other value of the
 * right type throws NoWhenBranchMatchedException, so callers must deliver only the expected state.
 * Every kind outside 0 to 5, negative ones included, just casts the argument to n0.z0_2 and then
 * calls action.
 */
package app.ui.input

import app.navigation.state.OptInState
import app.navigation.state.OptInSuccessState
import app.booking.state.JobBookedState
import app.booking.state.ProfileAction
import app.profile.state.ConsumerProfileSetUp
import app.profile.state.ProfileSetUpState
import app.state2.JobCompleted
import app.state2.JobState
import app.brand.theme.SnackbarDetails
import app.withdraw.ReviewFormFieldEdit
import app.withdraw.WithdrawnConfirmedState
import app.snackbar.SnackbarEvent
import app.snackbar.SnackbarRequested

/**
 * Action receives a String for every kind except 5, where it receives a SnackbarDetails instead.
 */
class FilteredActionHandler(
    val action: Function1<Any?, Any?>,
    val text: String,
    val kind: Int
) : Function1<Any?, Any?> { // Hands [text] to [action] once the message expected for [kind] arrives
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast comes first, so null or a value of another type fails here rather than
                // with NoWhenBranchMatchedException.
                val it: OptInState = o as OptInState
                // Matching uses equality with a single value; for example, any OptInState other
                // than OptInSuccessState throws.
                if (it == OptInSuccessState) {
                    action.invoke(text)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }

            1 -> {
                val it: ProfileAction = o as ProfileAction
                if (it == JobBookedState) {
                    action.invoke(text)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }

            2 -> {
                val it: JobState = o as JobState
                if (it == JobCompleted) {
                    action.invoke(text)
                    return Unit
                }
                throw NoWhenBranchMatchedException()

            }

            3 -> {
                val it: ReviewFormFieldEdit = o as ReviewFormFieldEdit
                if (it == WithdrawnConfirmedState) {
                    action.invoke(text)
                    return Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                val it: ProfileSetUpState = o as ProfileSetUpState
                // Unlike the other kinds this is a type check, so every ConsumerProfileSetUp
                // instance matches.
                if (it is ConsumerProfileSetUp) {
                    action.invoke(text)
                    return Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                val it: SnackbarEvent = o as SnackbarEvent
                if (it == SnackbarRequested) {
                    action.invoke(SnackbarDetails(text))
                    return Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // The cast result is discarded; the cast alone rejects arguments that are not
                // n0.z0_2 before action runs.
                o as n0.z0_2
                action.invoke(text)
                return Unit
            }
        }
    }
}
