/*
 * Supplies the animated body of the add photos area: on each call it picks a button style from
 * whether any photo is selected, and hands AddPhotoButton a click action that is kept across
 * recompositions.
 */
package com.ralravan.consumer.core.ui.component.image

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.*

class AddPhotosAnimatedContent(
    @JvmField val selectedPhotos: List<Uri>,
    photoPicker: f.j_2,
) : (AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit {

    @JvmField
    val photoPicker: h.b_2 = photoPicker

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // An empty list gives ADVANCED and any selected photo gives SIMPLE, so adding the first
        // photo switches the button's style.
        val style = if (selectedPhotos.isEmpty()) AddPhotosButtonStyle.ADVANCED else AddPhotosButtonStyle.SIMPLE
        val composerImpl = composer as androidx.compose.runtime.Composer
        val launcher = photoPicker
        val launcherChanged = composerImpl.changedInstance(launcher)
        var onClick = composerImpl.rememberedValue()
        // Reuse the remembered click action unless the launcher changed
        if (launcherChanged || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = PickerLaunchAction(launcher, 2)
            composerImpl.updateRememberedValue(onClick)
        }
        AddPhotosSection.AddPhotoButton(style, onClick as () -> Unit, composerImpl, 0)
    }
}
