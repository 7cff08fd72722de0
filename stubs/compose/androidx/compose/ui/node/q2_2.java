// Bridge: compose-ui 1.7.6 TraversableNode under its minified name: the app's nodes implement
// n() (R8's name for the traverseKey getter), which getTraverseKey() hands on to.
package androidx.compose.ui.node;

public interface q2_2 extends TraversableNode {
    Object n();

    @Override
    default Object getTraverseKey() {
        return n();
    }
}
