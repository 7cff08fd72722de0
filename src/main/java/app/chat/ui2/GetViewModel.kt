package app.chat.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The ViewModel of [modelClass] kept in [owner]'s store, made by [factory] with [extras] when the
 * store has none yet; with no factory, the owner's own default factory makes it.
 */
fun <VM : ViewModel> getViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras)
    else ViewModelProvider.create(owner, extras = extras)
    return provider[modelClass]
}
