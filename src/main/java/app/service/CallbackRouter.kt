package app.service

/**
 * What the category services content hands on to its host: saving a service.
 */
interface CallbackRouter {
    fun onSaveService()
}
