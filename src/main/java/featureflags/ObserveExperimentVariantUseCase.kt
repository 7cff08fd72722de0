package featureflags

import app.carousel.CarouselVariant
import app.featureflag.FeatureFlagFlowProvider
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The carousel variant an experiment flag puts the user in: the variant named by the flag's
 * identifier while the flag is on, none while it is off.
 */
class ObserveExperimentVariantUseCase(
    private val featureFlagFlowProvider: FeatureFlagFlowProvider,
) {
    operator fun invoke(appFeatureFlag: AppFeatureFlag): Flow<CarouselVariant?> =
        featureFlagFlowProvider.observeFeatureFlag(appFeatureFlag).map { enabled ->
            if (enabled) CarouselVariant.all.firstOrNull { it.value == appFeatureFlag.defaultIdentifier } else null
        }
}
