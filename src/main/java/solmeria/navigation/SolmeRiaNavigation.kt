package solmeria.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.job.AddTradesParams

/** Opens the more-trades screen (SolmeRia) for a posted job (MainNavGraph's navigateToSolmeRia). */
fun NavController.navigateToSolmeRia(params: AddTradesParams, navOptions: NavOptions? = null) =
    navigate(SolmeRiaScreenRoute(params), navOptions)
