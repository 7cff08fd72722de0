/*
 * Maps each preferences snapshot to the stored rationale timestamp, emitting null while the key is
 * absent.
 */
package app.preferences4

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PermissionRationaleCollector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppPreferences.permissionRationaleKey])
    }
}
