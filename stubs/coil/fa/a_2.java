// Bridge: fa.a_2 stands for coil's (2.x) coil.transition.TransitionTarget, the view target a
// transition draws into; it adds no members.
package fa;

import coil.transition.TransitionTarget;

public interface a_2 extends TransitionTarget {
}
