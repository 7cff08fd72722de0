/*
 * Installs Compose content as an activity's content view. A ComposeView already sitting first in
 * the content frame gets its content replaced in place. Otherwise a new one is built, the activity
 * is registered as the window's lifecycle, ViewModel-store and saved-state owner wherever none is
 * set, and the new view becomes the content view.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import app.activity.HostActivity;
import app.compat3.ComposeView;
import app.compose.lambda.ComposableLambda;
import app.chat.ui2.ChatUiKt;
import app.lifecycle.InternalConfigDestination;
import app.ui.shared.ComposeComponents;

public abstract class ComposeViewInstaller {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);
    
    public static void setComposeContent(HostActivity activity, ComposableLambda content) {
        View decorView = activity.getWindow().getDecorView();
        // 16908290 is android.R.id.content, the frame that holds the activity's content view.
        View findViewById = decorView.findViewById(16908290);
        // The content frame is cast to ViewGroup, and only its first child is checked for reuse.
        View childAt = ((ViewGroup) findViewById).getChildAt(0);
        ComposeView composeView = null;
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        }
        // The reuse path keeps the existing view and skips owner setup entirely. Only the parent
        // context and content are reset.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView(activity, null, 0, 6, null);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);

        // Attach the view-tree owners before setting the content view.
        View window = activity.getWindow().getDecorView();
        // Each owner is set only if the decor view has none, so owners installed earlier are kept.
        if (InternalConfigDestination.findLifecycleOwner(window) == null) {
            InternalConfigDestination.setLifecycleOwner(window, activity);
        }
        if (ComposeComponents.findViewModelStoreOwner(window) == null) {
            ComposeComponents.setViewModelStoreOwner(window, activity);
        }
        if (ChatUiKt.findSavedStateOwner(window) == null) {
            ChatUiKt.setSavedStateOwner(window, activity);
        }
        
        activity.setContentView(composeView2, defaultLayoutParams);
    }
}
