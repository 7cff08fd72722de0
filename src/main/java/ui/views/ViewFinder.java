/*
 * Searches a view's children, in index order, for a descendant with a given id, using a private
 * constructor so the class only offers its static helper.
 */
package ui.views;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
    private ViewFinder () {}

    /**
     * 在给定视图的子视图中按ID查找视图
     *
     * @param view 来查找子视图的视图。
     * @param id   要查找的子视图的ID。
     * @return 如果找到，则返回ID匹配的第一个子视图；否则返回null。
     */
    public static View findViewByIdRecursive(View view, int id) {
        // A view that is not a ViewGroup returns null, even if its own id matches. The starting
        // view itself is never compared.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // findViewById checks the child and then its subtree, so the first child whose
                // branch contains the id wins. This makes the search depth-first across children.
                View childView = viewGroup.getChildAt(i).findViewById(id);
                if (childView != null) {
                    return childView;
                }
            }
        }
        return null;
    }
}
