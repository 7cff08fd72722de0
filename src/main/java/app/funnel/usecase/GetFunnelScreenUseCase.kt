package app.funnel.usecase

import javax.inject.Inject

/**
 * Use case of the category select funnel, injected into CategorySelectViewModel. Its only caller
 * calls no member of it yet; the funnel fetches it stands for live in app/api/coroutines
 * (SearchRepository), which is not in the build.
 */
class GetFunnelScreenUseCase @Inject constructor()
