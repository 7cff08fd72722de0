/*
 * Renders the add-photos step of a job flow: a header, gallery and camera upload buttons, a list
 * of uploaded images with remove buttons, and Back/Next buttons. AddPhotosScreen wires the layout
 * to the AddPhotosState it receives and forwards user actions as AddPhotosUserInteraction values
 * to onUserInteraction. AddPhotosContent holds the picker and camera launchers. The camera path
 * stores the capture URI in saveable state before launching, because the TakePicture result only
 * reports success. Navigation events in state.navigation are routed to one of three callbacks.
 */
package app.obvorix

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.featureflags.ListDivider
import coil.compose.AsyncImage
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObject
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import zendenex.ui.AddPhotosState
import zendenex.ui.AddPhotosUserInteraction
import zendenex.ui.EmptyState
import zendenex.ui.IdleState
import app.ui.compose.ZendeNexNavigation
import ui.compose.theme.LocalAnalytics
import app.theme3.extendedTypography
import app.common.FileUtils
import app.brand.theme.SnackbarDetails
import app.compose.util.StringResources
import app.common2.ZendeNexNavigationAndEffects
import app.navigation7.ImageFrame
import app.ui.components2.AppButton
import app.ui.components2.AppButtonDefaults
import app.ui.components2.AppTextButton
import androidx.compose.material3.k
import androidx.compose.material3.l
import androidx.compose.material3.n

/**
 * Image-only picker request shared by both the single and the multiple gallery launchers.
 */
val placeholderState = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
/**
 * Cap on photos per job; it drives the remaining-slot count, the button visibility and the "x of
 * 5" counter.
 */
private const val MAX_PHOTOS_PER_JOB = 5

private val previewImages = ArrayList<ImageObject>(5).apply {
	for (i in 0 until 5) {
		add(ImageObject(1, "content://com.android.providers.media.documents/document/image%3A123"))
	}
}

/**
 * Root of the screen; it does not change state itself and only maps layout events onto the given
 * callbacks.
 */
@Composable
fun AddPhotosScreen(
	categoryLabel: String,
	state: AddPhotosState,
	navigateUp: (ZendeNexNavigation?) -> Unit,
	onUserInteraction: (AddPhotosUserInteraction) -> Unit,
	onNavigationConsumed: (ZendeNexNavigation) -> Unit,
	navigateToJobDescription: (ZendeNexNavigation?) -> Unit,
	navigateBackToZendeNex: (ZendeNexNavigation?) -> Unit,
	showSnackbar: (SnackbarDetails) -> Unit,
) {
	val analyticsManager = LocalAnalytics.current
	val eventData = state.ui.eventData
	// The effect is keyed on eventId, so each new event is tracked once; recompositions that carry
	// the same id do not track it again.
	if (eventData != null) {
		LaunchedEffect(eventData.eventId) {
			analyticsManager.track(eventData)
		}
	}

	// Intercepts system back so it behaves exactly like the toolbar arrow, calling navigateUp with
	// no navigation event.
	BackHandler {
		navigateUp(null)
	}

	Scaffold(
		topBar = {
			Column {
				AddPhotosTopBar(
					navigateUp = navigateUp,
					state = state,
				)
				Text(text = categoryLabel)
			}
		},
		contentWindowInsets = WindowInsets(0.dp),
	) { innerPadding ->
		Column(
			modifier = Modifier.padding(innerPadding),
		) {
			AddPhotosHeader(
				state = state,
			)
			AddPhotosContent(
				state = state,
				onUserInteraction = onUserInteraction,
				showSnackbar = showSnackbar,
			)
			// Back and Next go through onUserInteraction, not navigateUp, so the resulting
			// navigation arrives later through state.navigation.
			AddPhotosActionButtons(
				onClose = { onUserInteraction(AddPhotosUserInteraction.Back) },
				onSkip = { onUserInteraction(AddPhotosUserInteraction.Next) },
			)
		}
	}

	// JobDescription and ZendeNex go to their dedicated callbacks. Every other navigation
	// event goes to navigateUp.
	ZendeNexNavigationAndEffects(
		navigation = state.navigation,
		onNavigationConsumed = onNavigationConsumed,
		onNavigationEvent = { event ->
			when (event) {
				is ZendeNexNavigation.JobDescription -> navigateToJobDescription(event)
				is ZendeNexNavigation.ZendeNex -> navigateBackToZendeNex(event)
				else -> navigateUp(event)
			}
		},
	)
}

/**
 * Toolbar with a back arrow that calls navigateUp(null), the same call the BackHandler makes.
 */
@Composable
private fun AddPhotosTopBar(
	navigateUp: (ZendeNexNavigation?) -> Unit,
	state: AddPhotosState,
) {
	Surface {
		Row(
			verticalAlignment = Alignment.CenterVertically,
		) {
			IconButton(onClick = { navigateUp(null) }) {
				Icon(
					imageVector = Icons.AutoMirrored.Filled.ArrowBack,
					contentDescription = null,
				)
			}
		}
	}
}

/**
 * Header section with image icon, title and description.
 */
@Composable
private fun AddPhotosHeader(
	state: AddPhotosState,
) {
	Column(
		verticalArrangement = Arrangement.spacedBy(24.dp),
	) {
		Box(
			modifier = Modifier
				.wrapContentSize()
				.background(MaterialTheme.colorScheme.n, RoundedCornerShape(8.dp))
				.align(Alignment.CenterHorizontally),
			contentAlignment = Alignment.Center,
		) {
			Image(
				painter = painterResource(R.drawable.ic_add_image),
				contentDescription = StringResources.string(R.string.add_photos_to_job_image_content_description),
			)
		}
		// A title from state replaces both the default header and its "optional" hint; when the
		// title is null, both default strings are shown side by side.
		state.ui.title?.let { title ->
			Text(
				text = title,
				style = MaterialTheme.extendedTypography.heading,
			)
		} ?: run {
			// Default header followed by the "optional" hint
			Row(
				horizontalArrangement = Arrangement.spacedBy(5.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Text(
					text = StringResources.string(R.string.add_photos_to_job_header),
					style = MaterialTheme.extendedTypography.heading,
				)
				Text(
					text = StringResources.string(R.string.add_photos_to_job_header_optional),
					style = MaterialTheme.typography.l,
				)
			}
		}
		// Description
		state.ui.description?.let { description ->
			Text(
				text = description,
				style = MaterialTheme.typography.k,
			)
		} ?: run {
			// Default body text is used only when state.ui.description is null.
			Text(
				text = StringResources.string(R.string.add_photos_to_job_body),
				style = MaterialTheme.typography.k,
			)
		}
	}
}

/**
 * List of uploaded images, each with its file name, size and a remove button.
 */
@Composable
private fun UploadedImagesRow(
	images: List<ImageObject>,
	onUserInteraction: (AddPhotosUserInteraction) -> Unit,
) {
	// Context is needed because FileUtils resolves each URI's name and size through it.
	val context = LocalContext.current
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(5.dp),
	) {
		images.forEach { image ->
			Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
				Row(verticalAlignment = Alignment.CenterVertically) {
					ImageFrame(Modifier.size(48.dp)) {
						AsyncImage(
							model = image.imageUri,
							contentDescription = null,
							contentScale = ContentScale.Crop,
						)
					}
					// The URI string is parsed separately for the name and for the size; "Image"
					// is passed as the third argument to getFileName.
					Text(
						text = FileUtils.getFileName(Uri.parse(image.imageUri), context, "Image"),
						modifier = Modifier
							.weight(1f)
							.padding(horizontal = 10.dp),
						style = MaterialTheme.typography.l,
					)
					Text(
						text = FileUtils.getFileSize(context, Uri.parse(image.imageUri)),
						style = MaterialTheme.typography.l,
					)
					// Removal is only requested here, and the list changes once new state arrives
					// with the image gone.
					AppTextButton(
						onClick = { onUserInteraction(AddPhotosUserInteraction.RemoveImage(image)) },
					) {
						Text(StringResources.string(R.string.add_photos_to_job_remove_button))
					}
				}
				ListDivider()
			}
		}
		// Counter shows the current count against the cap; with three images it is formatted with
		// 3 and 5.
		Text(
			text = StringResources.formatted(
				R.string.add_photos_to_job_uploaded_count_text,
				images.size,
				MAX_PHOTOS_PER_JOB,
			),
			modifier = Modifier.align(Alignment.End),
			style = MaterialTheme.typography.l,
		)
	}
}

/**
 * Upload buttons (while below the photo limit) and the list of uploaded images.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun ColumnScope.AddPhotosContent(
	state: AddPhotosState,
	onUserInteraction: (AddPhotosUserInteraction) -> Unit,
	showSnackbar: (SnackbarDetails) -> Unit,
) {
	// Captured so the camera result handler can create a URI and read the rationale string.
	val context = LocalContext.current
	// In previews no permission states are created, so the take-photo button does nothing there.
	val isInspectionMode = LocalInspectionMode.current
	val ui = state.ui

	// Counted from ui.images, which can be null and then counts as zero; with 2 uploaded photos
	// this gives 3.
	val remainingCount = MAX_PHOTOS_PER_JOB - (ui.images?.items?.size ?: 0)

	// Single-item picker; a null result from a cancelled pick is ignored.
	val onPickFromGallery = rememberLauncherForActivityResult(
		contract = ActivityResultContracts.PickVisualMedia(),
		onResult = { pickerUri ->
			pickerUri?.let { onUserInteraction(AddPhotosUserInteraction.AddImages(listOf(it))) }
		},
	)

	// The multiple picker needs at least two items
	val onPickMultipleGallery = rememberLauncherForActivityResult(
		contract = ActivityResultContracts.PickMultipleVisualMedia(
			maxItems = maxOf(remainingCount, 2),
		),
		onResult = { pickerUris ->
			onUserInteraction(AddPhotosUserInteraction.AddImages(pickerUris))
		},
	)

	// URI the camera writes the captured photo to
	val pendingCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }

	// On success the URI saved before launch is reported as the new image; a failed or cancelled
	// capture adds nothing.
	val onCameraResult = rememberLauncherForActivityResult(
		contract = ActivityResultContracts.TakePicture(),
		onResult = { success ->
			if (success) {
				pendingCameraUri.value?.let { uri ->
					onUserInteraction(AddPhotosUserInteraction.AddImages(listOf(uri)))
				}
			}
		},
	)

	// When the camera permission is granted the camera opens; when it is denied a rationale
	// snackbar is shown.
	val onTakePhoto = if (isInspectionMode) {
		null
	} else {
		// The callback runs only after a permission request from this state, so a permission that
		// is already granted is handled by the button itself.
		rememberPermissionState(Manifest.permission.CAMERA) { granted ->
			handleCameraPermissionResult(
				context = context,
				granted = granted,
				pendingUri = pendingCameraUri,
				launcher = onCameraResult,
				onMessage = showSnackbar,
			)
		}
	}

	// Storage write permission is only requested below API 29; on API 29 and above this state is
	// null and is skipped.
	val onLegacyTakePhoto = if (isInspectionMode || Build.VERSION.SDK_INT >= 29) {
		null
	} else {
		// No result callback is set, so granting this permission does not start the camera by
		// itself.
		rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	}

	// The list shown and counted for visibility comes from the state type, not from ui.images used
	// for remainingCount.
	val images = when (ui) {
		is IdleState -> ui.uploadedImages.items
		is EmptyState -> emptyList()
	}

	// Upload buttons (visible when not at the photo limit)
	AnimatedVisibility(
		visible = images.isEmpty() || images.size < MAX_PHOTOS_PER_JOB,
	) {
		// Shown while fewer than five images exist, and animated in and out as the count crosses
		// the cap.
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(8.dp),
		) {
			// With exactly one slot left, the single picker is used; otherwise the multi picker is
			// used, capped at max(remaining, 2). For example, 4 uploaded gives remaining 1 and the
			// single picker, and 3 uploaded gives a cap of 2.
			AppButton(
				onClick = {
					if (remainingCount == 1) {
						onPickFromGallery.launch(placeholderState)
					} else {
						onPickMultipleGallery.launch(placeholderState)
					}
				},
				modifier = Modifier.fillMaxWidth(),
				colors = AppButtonDefaults.buttonColors(),
			) {
				Text(StringResources.string(R.string.add_photos_to_job_upload_from_gallery_button))
			}

			// On pre-29 devices the storage request may be launched in the same click as the
			// camera step, which runs right after it.
			AppButton(
				onClick = {
					onLegacyTakePhoto?.let { permission ->
						if (!permission.status.isGranted) {
							permission.launchPermissionRequest()
						}
					}
					onTakePhoto?.let { permission ->
						if (permission.status.isGranted) {
							// With the permission already granted, the same handler runs directly
							// with granted = true, skipping the request dialog.
							handleCameraPermissionResult(
								context = context,
								granted = true,
								pendingUri = pendingCameraUri,
								launcher = onCameraResult,
								onMessage = showSnackbar,
							)
						} else {
							permission.launchPermissionRequest()
						}
					}
				},
				modifier = Modifier.fillMaxWidth(),
				colors = AppButtonDefaults.buttonColors(),
			) {
				Text(StringResources.string(R.string.add_photos_to_job_take_photo_button))
			}
		}
	}

	// The list and its counter appear only once at least one image exists.
	if (images.isNotEmpty()) {
		UploadedImagesRow(
			images = images,
			onUserInteraction = onUserInteraction,
		)
	}
}

/**
 * Bottom action buttons.
 */
@Composable
private fun AddPhotosActionButtons(
	onClose: () -> Unit,
	onSkip: () -> Unit,
) {
	// Back and Next buttons; each only invokes the lambda it is given.
	Column(
		modifier = Modifier
			.padding(bottom = 24.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		AppButton(
			onClick = onClose,
			modifier = Modifier
				.fillMaxWidth(),
			colors = AppButtonDefaults.buttonColors(),
		) {
			Text(
				text = StringResources.string(R.string.add_photos_to_job_back_button),
			)
		}

		AppButton(
			onClick = onSkip,
			modifier = Modifier
				.fillMaxWidth(),
			colors = AppButtonDefaults.buttonColors(),
		) {
			Text(
				text = StringResources.string(R.string.add_photos_to_job_next_button),
			)
		}
	}
}

/**
 * Shared by the permission callback and the already-granted button path, so both start the camera
 * in the same way.
 */
private fun handleCameraPermissionResult(
	context: Context,
	granted: Boolean,
	pendingUri: MutableState<Uri?>,
	launcher: ActivityResultLauncher<Uri>,
	onMessage: (SnackbarDetails) -> Unit,
) {
	if (granted) {
		// A new URI is created on every call and stored before launch, so the TakePicture callback
		// reads the URI it wrote to, even after the activity is recreated.
		pendingUri.value = FileUtils.createImageUri(context)
		// If createImageUri returns null, the camera is not launched and no message is shown.
		pendingUri.value?.let { uri ->
			launcher.launch(uri)
		}
	} else {
		// A denied permission shows the rationale text as a snackbar and does not request again.
		onMessage(
			SnackbarDetails(
				context.getString(R.string.add_photos_to_job_camera_permission_rationale),
			)
		)
	}
}
