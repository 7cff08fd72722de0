package app.funnel.usecase

import javax.inject.Inject

/**
 * Use case of the category select funnel, injected into CategorySelectViewModel. It has no
 * members; its only caller calls none.
 */
class GetAllCategoriesUseCase @Inject constructor()
