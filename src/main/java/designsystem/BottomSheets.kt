package designsystem

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

/** The design system's bottom sheets in compiled form. */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {

    /**
     * A modal bottom sheet: dismissing it (a tap outside, Back, dragged away) calls onDismissRequest;
     * the content, a remembered compiled lambda, takes the sheet's column and a hide action that
     * slides the sheet away before dismissing it. The mask's bits leave the modifier (0), the state
     * (1), the colour (3) and the rest to the sheet's own defaults.
     */
    @JvmStatic
    fun BottomSheet(
        modifier: Modifier?, sheetState: Any?, onDismissRequest: () -> Unit, containerColor: Long, shape: Any?,
        contentColor: Any?, dragHandle: Any?, windowInsets: Any?, properties: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val sheet: @Composable () -> Unit = {
            Sheet(
                if (mask and 1 == 0 && modifier != null) modifier else Modifier,
                if (mask and 2 == 0) sheetState as SheetState? else null,
                onDismissRequest,
                if (mask and 8 == 0) Color(containerColor.toULong()) else null,
                content,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (sheet as (Composer, Int) -> Unit)(composer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Sheet(
    modifier: Modifier,
    sheetState: SheetState?,
    onDismissRequest: () -> Unit,
    containerColor: Color?,
    content: ComposableLambda,
) {
    val state = sheetState ?: rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val hide: () -> Unit = { scope.launch { state.hide() }.invokeOnCompletion { onDismissRequest() } }
    ModalBottomSheet(onDismissRequest, modifier, state, containerColor = containerColor ?: BottomSheetDefaults.ContainerColor) {
        content(this, hide, currentComposer, 0)
    }
}
