/*
 * Maps each preferences snapshot to the onboarding-shown flag, reading false when the key has
 * never been written.
 */
package app.preferences4

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OnboardingShownCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppPreferences.onboardingShownKey] ?: false)
    }
}
