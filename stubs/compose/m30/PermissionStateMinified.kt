// Bridge: accompanist-permissions 0.36.0 PermissionState under its minified name m30.i_2.
package m30

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
typealias i_2 = PermissionState
