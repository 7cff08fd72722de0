// Bridge: j8.b_2 is an R8-merged facade; the members bridged here stand for kotlin.ResultKt.throwOnFailure (m0,
// for Kotlin callers, to which kotlin's throwOnFailure is internal; Java calls it by its name)
// and lifecycle-viewmodel-compose's viewModel(owner, class, factory, extras) (L, ValmeRenRoute's default view model).
package j8;

public final class b_2 {
    private b_2() {
    }

    /** kotlin.ResultKt.throwOnFailure(result): rethrows when a continuation was resumed with a failure. */
    public static void m0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * viewModel(modelClass, owner, key = null, factory, extras): the owner's view model of that class,
     * made by the factory (the owner's default one when none is given).
     */
    public static <T extends androidx.lifecycle.ViewModel> T L(androidx.lifecycle.ViewModelStoreOwner owner,
            kotlin.reflect.KClass<T> modelClass, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras) {
        androidx.lifecycle.ViewModelProvider provider = factory != null
                ? new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras)
                : new androidx.lifecycle.ViewModelProvider(owner);
        return provider.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
