/*
 * Holds a SearchRepositoryContract as a public read-only property; no operations are declared.
 */
package app.collect

import app.api.coroutines.SearchRepositoryContract

class SaveSearchUseCase(
    val repository: SearchRepositoryContract
)
