package app.di.bindings;

/**
 * Module instance that each ViewModel component holds (HiltViewModelComponentBuilder makes one per
 * component); it has no bindings.
 */
public final class ViewModelBindingModule {
}
