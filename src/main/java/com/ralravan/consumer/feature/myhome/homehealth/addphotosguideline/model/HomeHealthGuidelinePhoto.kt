package com.ralravan.consumer.feature.myhome.homehealth.addphotosguideline.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralravan.consumer.feature.myhome.R

/**
 * Represents example photos shown in the home health add photos guidance screen.
 *
 * Each value exposes drawable and content-description resources so UI code can
 * render images and accessible labels from a single source of truth.
 */
enum class HomeHealthGuidelinePhoto(
    @param:DrawableRes val imageResId: Int,
    @param:StringRes val contentDescriptionResId: Int,
) {
    /**
     * PHOTO_1_CORRECT and PHOTO_1_INCORRECT share one drawable and differ only in their
     * description, so the image alone cannot tell them apart.
     */
    PHOTO_1_CORRECT(
        R.drawable.ic_add_photos_guidance_photo_1,
        R.string.home_health_guideline_add_photos_description_photo_1_correct,
    ),
    PHOTO_1_INCORRECT(
        R.drawable.ic_add_photos_guidance_photo_1,
        R.string.home_health_guideline_add_photos_description_photo_1_incorrect,
    ),
    /**
     * Declaration order fixes the order of entries and each ordinal.
     */
    PHOTO_2(
        R.drawable.ic_add_photos_guidance_photo_2,
        R.string.home_health_guideline_add_photos_description_photo_2,
    ),
    PHOTO_3(
        R.drawable.ic_add_photos_guidance_photo_3,
        R.string.home_health_guideline_add_photos_description_photo_3,
    ),
    PHOTO_4(
        R.drawable.ic_add_photos_guidance_photo_4,
        R.string.home_health_guideline_add_photos_description_photo_4,
    ),
}
