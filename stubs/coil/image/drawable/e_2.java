// Bridge: image.drawable.e_2 stands for coil's (2.x) coil.transition.Transition; the app's `a()` is
// its transition(), which coil calls.
package image.drawable;

import coil.transition.Transition;

public interface e_2 extends Transition {
    void a();

    @Override
    default void transition() {
        a();
    }
}
