/*
 * Renders one lazy-list item of a trade review form, with the body chosen by kind. Kind 0 shows
 * PostcodeField with the item's postCode, kind 1 shows ValueOfWorkField with its valueOfWork, and
 * any other kind shows AddPhotos with its photos. Every branch folds the scope's change state into
 * the changed bits, then either composes with a modifier from LazyItemScope.a or skips the group.
 * The two field branches keep a UserInteractionMapper around callback in the composer's remembered
 * slot, so the handler survives recomposition until callback itself changes.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feed.sort.WorkCarriedOut
import androidx.compose.runtime.*
import androidx.compose.runtime.T

/**
 * kind is fixed at construction, and any value other than 0 or 1 falls to the photos branch.
 */
class LazyItemLambda(
    private val item: WorkCarriedOut,
    private val callback: (Any?) -> Unit,
    private val kind: Int
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composerArg: Composer, changedArg: Int) {
        when (kind) {
            0 -> {
                var changed = changedArg
                // When bits 4 and 2 are both clear, the caller gave no change information for
                // scope, so the composer is asked. For example, changedArg 0 becomes 4 if scope
                // changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed =
                        changed or if (composerArg.changed(scope)) 4 else 2
                }
                val composer = composerArg
                // The second argument is false only when the bits under 0x13 equal exactly 18, for
                // example changed 18 (scope bit 2 plus 16). composer.T's result chooses between
                // composing and skipToGroupEnd.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val itemModifier = LazyItemScope.a(scope, Modifier, null, 7)
                    val postCode = item.postCode
                    val callbackChanged = composer.changed(callback)
                    var onPostCodeChange = composer.rememberedValue()
                    // Recreate the remembered handler only when the callback changed or nothing is stored yet
                    if (callbackChanged || onPostCodeChange === Composer.Empty) {
                        // The first argument is 7 here and 6 in the value-of-work branch, so each
                        // field gets its own mapper over the same callback.
                        onPostCodeChange = UserInteractionMapper(7, callback)
                        composer.updateRememberedValue(onPostCodeChange)
                    }
                    // rememberedValue returns Any?, so the stored mapper is cast back to a
                    // function type. Any other type in this slot would throw ClassCastException.
                    PostcodeField(
                        postCode, onPostCodeChange as (Any?) -> Unit, itemModifier, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                var changed = changedArg
                if ((changed and 6) == 0) {
                    changed =
                        changed or if (composerArg.changed(scope)) 4 else 2
                }
                val composer = composerArg
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val itemModifier = LazyItemScope.a(scope, Modifier, null, 7)
                    val valueOfWork = item.valueOfWork
                    val callbackChanged = composer.changed(callback)
                    var onValueOfWorkChange = composer.rememberedValue()
                    // Recreate the remembered handler only when the callback changed or nothing is stored yet
                    if (callbackChanged || onValueOfWorkChange === Composer.Empty) {
                        onValueOfWorkChange = UserInteractionMapper(6, callback)
                        composer.updateRememberedValue(onValueOfWorkChange)
                    }
                    ValueOfWorkField(
                        valueOfWork, onValueOfWorkChange as (Any?) -> Unit, itemModifier, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                var changed = changedArg
                if ((changed and 6) == 0) {
                    changed =
                        changed or if (composerArg.changed(scope)) 4 else 2
                }
                val composer = composerArg
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val itemModifier = LazyItemScope.a(scope, Modifier, null, 7)
                    // Here callback is passed to AddPhotos as is, with no remembered wrapper.
                    AddPhotos(
                        item.photos, callback, itemModifier, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
