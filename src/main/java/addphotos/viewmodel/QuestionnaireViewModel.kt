package addphotos.viewmodel

import addphotos.view.AddPhotosScreenRoute
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.getNavArgs
import com.ralravan.consumer.core.model.ImageObject
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.search.AddPhotosSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import zendenex.ui.AddPhotosState
import zendenex.ui.AddPhotosUserInteraction
import zendenex.ui.Empty
import zendenex.ui.Idle
import zendenex.ui.NavigateBackToZendeNex
import zendenex.ui.NavigateToJobDescriptionWithImages
import zendenex.ui.ZendeNexNavigation

/**
 * The add-photos step of the post-a-job funnel (the ViewModel AddPhotosScreen names): up to
 * MAX_PHOTOS photos picked, one removed, Next. Opened by the category questions' photo question
 * (AddPhotosSource.ZendeNex) it hands the photos back to the questions; opened by the start options
 * it goes on to the job description. A photo question marked required refuses Next without one.
 */
@HiltViewModel
class QuestionnaireViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val params = savedStateHandle.getNavArgs(AddPhotosScreenRoute::class, AddPhotosScreenRoute.typeMap).params

    private val question = params.addPhotosSource as? AddPhotosSource.ZendeNex

    private val _state = MutableStateFlow(AddPhotosState(ui = show(question?.imageObjects)))
    val state: StateFlow<AddPhotosState> = _state.asStateFlow()

    private fun show(images: ImageObjects?) =
        if (images == null || images.images.isEmpty()) Empty(title = question?.title, description = question?.description, isRequired = question?.isRequired == true, eventData = question?.zendeNexEventData)
        else Idle(title = question?.title, description = question?.description, imageObjects = images, isRequired = question?.isRequired == true, eventData = question?.zendeNexEventData)

    fun onUserInteraction(interaction: AddPhotosUserInteraction) {
        val images = _state.value.ui.imageObjects?.images.orEmpty()
        when (interaction) {
            // Photos past the limit are not taken; each keeps the next id.
            is AddPhotosUserInteraction.AddImages -> {
                val next = (images.maxOfOrNull { it.id } ?: 0) + 1
                val added = interaction.uris.take(MAX_PHOTOS - images.size).mapIndexed { i, uri -> ImageObject(next + i, uri.toString()) }
                _state.update { it.copy(ui = show(ImageObjects(images + added))) }
            }
            is AddPhotosUserInteraction.RemoveImage -> _state.update { it.copy(ui = show(ImageObjects(images - interaction.image))) }
            AddPhotosUserInteraction.Next -> _state.update { current ->
                // A required photo question stays on this step until a photo is picked.
                if (current.ui.isRequired && images.isEmpty()) current
                else current.copy(navigation = current.navigation.navigate(leave(images)))
            }
            AddPhotosUserInteraction.Back -> _state.update { it.copy(navigation = it.navigation.navigate(NavigateBackToZendeNex(null))) }
        }
    }

    private fun leave(images: List<ImageObject>): ZendeNexNavigation {
        // The question gets its answer even with no photo (its ViewModel then skips an optional one); Back alone sends none.
        return if (question != null) NavigateBackToZendeNex(ImageObjects(images))
        else NavigateToJobDescriptionWithImages(images.takeIf { it.isNotEmpty() }?.let { ImageObjects(it) })
    }

    fun onNavigationConsumed(navigation: ZendeNexNavigation) {
        _state.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }

    companion object {
        const val MAX_PHOTOS = 5
    }
}
