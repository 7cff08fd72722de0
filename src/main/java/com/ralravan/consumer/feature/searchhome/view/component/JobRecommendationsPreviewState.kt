/*
 * Private three-value enum covering signed-in, signed-out and loading preview states.
 */
package com.ralravan.consumer.feature.searchhome.view.component

private enum class JobRecommendationsPreviewState {
    SIGNED_IN,
    SIGNED_OUT,
    LOADING,
}
