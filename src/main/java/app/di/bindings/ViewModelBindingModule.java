package app.di.bindings;

/**
 * Module instance that each ViewModel component holds (HiltViewModelComponentBuilder makes one per
 * component); none of its bindings is called in the build yet.
 */
public final class ViewModelBindingModule {
}
