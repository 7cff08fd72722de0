/*
 * Injectable implementation of AssetsDataSource that holds the application Context and an
 * ApplicationContextBase, and declares no further members.
 */
package app.assets

import android.content.Context
import app.base.ApplicationContextBase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AssetsRepositoryImpl @Inject internal constructor(
    @ApplicationContext private val context: Context,
    internal val contextHolder: ApplicationContextBase,
) : AssetsDataSource
