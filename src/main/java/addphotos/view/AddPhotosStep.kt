/*
 * Shows the add-photos step and turns each tap into an AddPhotosUserInteraction for
 * QuestionnaireViewModel, which owns the photo list, the limit and the navigation events. Photos
 * come from the system photo picker or from the camera, and both paths add them through AddImages.
 * The camera writes into a cache file whose content URI is held until its result returns. The
 * screen reads the ViewModel's state, reports each navigation event consumed, then calls
 * navigateUp or navigateToJobDescription with that event's photos.
 */
package addphotos.view

import addphotos.viewmodel.QuestionnaireViewModel
import app.analytics.compose.LocalAnalytics
import app.analytics.events.ZendeNexPhotoUploadInteractionEvent
import com.ralravan.frontendanalytics.ZendeNexInteraction
import com.ralravan.frontendanalytics.ZendeNexPhotoUploadInteraction
import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.ralravan.consumer.R
import java.io.File
import com.ralravan.consumer.core.model.search.AddPhotosParams
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import zendenex.ui.AddPhotosUserInteraction
import zendenex.ui.NavigateBackToZendeNex
import zendenex.ui.NavigateToJobDescriptionWithImages
import zendenex.ui.ZendeNexNavigation

/**
 * The add-photos step on QuestionnaireViewModel: the category, the photos
 * picked from the gallery or taken with the camera (up to the ViewModel's limit) each with Remove,
 * Back and Next (no photo skips the step). Its navigation goes back (with the photos, to the questions that asked) or on
 * to the job description with them.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AddPhotosStep(
    category: SelectedCategory,
    navigateUp: (ImageObjects?) -> Unit,
    navigateToJobDescription: (ImageObjects?) -> Unit,
    viewModel: QuestionnaireViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The picker caps one selection at MAX_PHOTOS, but the ViewModel still keeps only the free
    // slots. With 3 photos held and 5 picked, 2 are added, with ids continuing from the highest
    // held id.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(QuestionnaireViewModel.MAX_PHOTOS)) { uris ->
        viewModel.onUserInteraction(AddPhotosUserInteraction.AddImages(uris))
    }
    // As AddPhotosToJobKt takes a photo: the camera writes into a
    // new file in the app's cache (the manifest's FileProvider); only a taken photo is added, like
    // a picked one. Without the CAMERA permission it is asked for, and a refusal shows the rationale.
    val context = LocalContext.current
    // Saveable so the URI survives if the activity is recreated while the camera app is in front.
    // The refusal flag below is only remembered, so it resets on recreation.
    val pendingCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraRefused = remember { mutableStateOf(false) }
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val uri = pendingCameraUri.value
        if (success && uri != null) viewModel.onUserInteraction(AddPhotosUserInteraction.AddImages(listOf(uri)))
        // Cleared after a cancelled or failed capture too, so a stale URI is never added by a
        // later result.
        pendingCameraUri.value = null
    }
    // Each launch makes a new temp file, so one shot never overwrites a photo already added.
    val launchCamera = {
        val photoFile = File.createTempFile("photo", ".jpg", context.cacheDir)
        pendingCameraUri.value = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)
        pendingCameraUri.value?.let { takePicture.launch(it) }
    }
    // Asked for only when the camera button finds the permission missing. A grant goes straight on
    // to the camera; a refusal raises the rationale text shown below the buttons.
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA) { granted ->
        cameraRefused.value = !granted
        if (granted) launchCamera()
    }
    LaunchedEffect(state.navigation) {
        // Each ZendeNex navigation event is reported consumed before its callback runs. Back
        // carries null photos, Next carries the ViewModel's choice.
        state.navigation.events.filterIsInstance<ZendeNexNavigation>().forEach { navigation ->
            viewModel.onNavigationConsumed(navigation)
            when (navigation) {
                is NavigateToJobDescriptionWithImages -> navigateToJobDescription(navigation.images)
                is NavigateBackToZendeNex -> navigateUp(navigation.images)
            }
        }
    }
    val ui = state.ui
    // As AddPhotosToJobKt: the step a photo question opens is tracked once as
    // viewed, with the question's event data (the event as MultiActionSuspendLambda kind 21 makes it).
    val analytics = LocalAnalytics.current
    // The event data comes only from a photo question, so the start-options route tracks nothing
    // here. Keying on the data tracks it once per distinct value, not on every recomposition.
    ui.eventData?.let { data ->
        LaunchedEffect(data) {
            analytics.track(ZendeNexPhotoUploadInteractionEvent(extraParams = ZendeNexPhotoUploadInteraction(
                experimentId = data.experimentId, experimentName = data.experimentName, interaction = ZendeNexInteraction.View,
                postcode = data.postcode, questionId = data.questionId, questionTitle = data.questionTitle, searchKey = data.searchKey,
                step = data.step, telroTro = data.categoryId, variant = data.variant,
            )))
        }
    }
    // An Empty state has no image objects, so this is an empty list rather than null.
    val images = ui.imageObjects?.images.orEmpty()
    Column(Modifier.fillMaxSize().testTag("AddPhotosScreen")) {
        TextButton(onClick = { viewModel.onUserInteraction(AddPhotosUserInteraction.Back) }) { Text(stringResource(R.string.add_photos_to_job_back_button)) }
        Text(category.label, Modifier.padding(horizontal = 16.dp))
        // Title and description come from the photo question. When they are null, the step's own
        // strings are used, and the description says a photo is needed when the question requires
        // one.
        Text(ui.title ?: stringResource(R.string.add_photos_to_job_header), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        Text(ui.description ?: if (ui.isRequired) "A photo is needed for this job" else stringResource(R.string.add_photos_to_job_body), Modifier.padding(horizontal = 16.dp))
        // Both add buttons disappear once MAX_PHOTOS photos are held, e.g. at 5 of 5.
        if (images.size < QuestionnaireViewModel.MAX_PHOTOS) {
            Button(onClick = { pick.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.add_photos_to_job_upload_from_gallery_button)) }
            // With the permission already granted, the tap opens the camera at once. Otherwise the
            // permission request's callback opens it after a grant.
            Button(
                onClick = { if (cameraPermission.status.isGranted) launchCamera() else cameraPermission.launchPermissionRequest() },
                Modifier.padding(horizontal = 16.dp).testTag("AddPhotosTakePhoto"),
            ) { Text(stringResource(R.string.add_photos_to_job_take_photo_button)) }
        }
        if (cameraRefused.value) Text(stringResource(R.string.add_photos_to_job_camera_permission_rationale), Modifier.padding(horizontal = 16.dp).testTag("AddPhotosCameraRationale"))
        images.forEach { image ->
            Row(Modifier.padding(horizontal = 16.dp).testTag("AddedPhoto")) {
                Text(image.imageUri.substringAfterLast('/'), Modifier.weight(1f))
                // Removes by equality with the held ImageObject, so the remaining photos keep
                // their ids.
                TextButton(onClick = { viewModel.onUserInteraction(AddPhotosUserInteraction.RemoveImage(image)) }) { Text(stringResource(R.string.add_photos_to_job_remove_button)) }
            }
        }
        // Shows the count against the limit, e.g. 2 and 5.
        if (images.isNotEmpty()) Text(stringResource(R.string.add_photos_to_job_uploaded_count_text, images.size, QuestionnaireViewModel.MAX_PHOTOS), Modifier.padding(horizontal = 16.dp))
        Button(onClick = { viewModel.onUserInteraction(AddPhotosUserInteraction.Next) }, Modifier.padding(16.dp).testTag("AddPhotosNext")) {
            // Reads Skip only when no photo is held and none is required. A required question with
            // no photo shows Next, but the ViewModel ignores that tap.
            Text(if (images.isEmpty() && !ui.isRequired) "Skip" else stringResource(R.string.add_photos_to_job_next_button))
        }
    }
}

/** Opens the add-photos step (MainNavGraph's navigateToAddPhotos reference, from the start options). */
fun NavController.navigateToAddPhotos(params: AddPhotosParams, navOptions: NavOptions?) =
    navigate(AddPhotosScreenRoute(params), navOptions)
