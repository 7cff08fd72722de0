/*
 * Assembles a NotificationHub from the given context and config, passing each collaborator in a
 * fixed constructor order; callers may replace the toast dispatcher, which otherwise is built from
 * the context.
 */
package app.notify

import android.content.Context
import app.bootstrap.AppServiceFactory
import app.obvorix.SwitchFunction2
import app.dispatch4.LambdaDispatcher
import app.ui.lambdas.DispatchLambda

internal object NotifyModuleFactory {
    fun create(
        context: Context,
        notificationConfig: NotificationConfig,
        showToast: DispatchLambda = SwitchFunction2(context, 2),
    ) = NotificationHub(
        context,
        showToast,
        AppServiceFactory(context, 2),
        UserIconBuilderDelegate(context),
        NotificationPermissionCallback(context),
        SwitchFunction2(notificationConfig, 3),
        LambdaDispatcher(context, 5),
    )
}
