/*
 * Contract for a host that binds content with a layout callback, creates a LayoutState and shows
 * an item for an event.
 */
package app.privacy.map;

import androidx.compose.ui.layout.d2_2;

import app.metrics.BatchRemovalReason;

import process.ComponentHelpers;

public interface LayoutHost {
    void bindContent(ComponentHelpers composeContent, d2_2 layoutCallback);

    LayoutState createState();

    void showItem(ViewModelEvent event, BatchRemovalReason metric, boolean flag);
}
