// Bridge: s1.r stands for compose-ui 1.7.6 Modifier.Node under its minified name: the app's
// node classes extend it (javac cannot see a Kotlin typealias).
package s1;

import androidx.compose.ui.Modifier;

public abstract class r extends Modifier.Node {
}
