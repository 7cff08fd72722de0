package app.jobs5

import com.ralravan.consumer.core.model.JobRecommendation
import com.ralravan.consumer.core.model.Reason
import consumer.search.JobRecommendationMapper

/** Maps the seasonal job recommendations from the BFF API, each tagged with a seasonal reason. */
internal suspend fun seasonalRecommendationsCoroutine(
    repository: RecommendedJobsRepositoryImpl,
): List<JobRecommendation.Seasonal> =
    repository.bffApiService.getSeasonalJobRecommendations().map {
        // Every item gets the same single fixed reason; an empty API list gives an empty result.
        JobRecommendation.Seasonal(category = JobRecommendationMapper.toCategory(it), reasons = listOf(Reason(id = "seasonal", label = "Seasonal")))
    }
