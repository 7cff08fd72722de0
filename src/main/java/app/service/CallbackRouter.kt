package app.service

/**
 * What the category services content hands on to its host: saving a service (the first commit's
 * `evmedex/view/CallbackRouter.kt`, which merges it with other screens' callbacks, stays out).
 */
interface CallbackRouter {
    fun onSaveService()
}
