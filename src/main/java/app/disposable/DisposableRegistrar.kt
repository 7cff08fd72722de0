/*
 * Declares a class whose constructor takes a Disposable but keeps no property.
 */
package app.disposable

import app.coroutines.tasks.Disposable

class DisposableRegistrar(disposable: Disposable)
