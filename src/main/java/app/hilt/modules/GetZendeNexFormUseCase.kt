package app.hilt.modules

import app.api.coroutines.LeadFormLambda
import app.api.coroutines.PublicLeadFormLambda
import app.compose.util.toNetworkOrGenericError
import app.datastore.EncryptedStore
import app.flow.retry.SuspendRunner
import com.ralravan.consumer.core.model.search.QuestionFormat
import com.ralravan.consumer.core.model.search.QuestionType
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.foundation.core.common.domain.UploadResult
import com.ralravan.foundation.core.common.domain.UploadSuccess
import installation.InstallationIdSource
import kotlinx.coroutines.flow.first
import search2.PossibleAnswer
import search2.Question
import search2.QuestionProperties
import search2.ZendeNexForm

/**
 * A category's ZendeNex questions from the BFF (the signed-in or the public endpoint, by the stored
 * session), mapped to the form the questions screen shows. A failed call gives its error.
 */
class GetZendeNexFormUseCase(
    private val bffApiService: BFFApiService,
    private val encryptedStore: EncryptedStore,
    private val installationIdSource: InstallationIdSource,
) {
    /** Signed in when the store holds the session's credentials (the answers ask for sign-in). */
    suspend fun isSignedIn(): Boolean = encryptedStore.secondFlow.first() != null

    suspend operator fun invoke(categoryId: Int): UploadResult<ZendeNexForm> {
        // The device id only tags the request; without one the questions are still asked for.
        val deviceId = runCatching { installationIdSource.getInstallationId() }.getOrDefault("")
        val fetch = if (encryptedStore.secondFlow.first() != null) LeadFormLambda(bffApiService, categoryId, deviceId)
        else PublicLeadFormLambda(bffApiService, categoryId, deviceId)
        return SuspendRunner.runSuspend { fetch() }.fold(
            onSuccess = { response ->
                // An unknown format or type is kept as UNKNOWN and STRING.
                UploadSuccess(ZendeNexForm(
                    response!!.formId, response.experimentId.orEmpty(),
                    response.questions.map { q ->
                        Question(q.questionId, q.required, q.title, q.description, q.helpfulText, QuestionFormat.fromName(q.format),
                            QuestionType.entries.firstOrNull { it.name == q.type } ?: QuestionType.STRING,
                            q.options.orEmpty().map { PossibleAnswer(it.value, it.label, it.url, it.preselected) },
                            QuestionProperties(q.properties.minimum, q.properties.maximum, q.properties.allowOther, q.properties.visualSize))
                    },
                    response.variant.orEmpty(), response.experimentName.orEmpty(),
                ))
            },
            onFailure = { it.toNetworkOrGenericError() },
        )
    }
}
