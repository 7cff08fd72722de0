// Bridge: accompanist-permissions 0.36.0 rememberPermissionState (PermissionStateKt) under its
// minified name j3.i_2 (member M: the permission and the callback given the request's result).
@file:JvmName("PermissionsMinifiedKt")

package j3

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
object i_2 {
    /** rememberPermissionState(permission, onPermissionResult). */
    @Composable
    fun M(permission: String, onPermissionResult: (Boolean) -> Unit): PermissionState =
        rememberPermissionState(permission, onPermissionResult)
}
