/*
 * Builds two ordinal-to-case-number tables when the class loads: RenderingFormat with PLAIN as 1
 * and HTML as 2, and ParameterNameRenderingPolicy with ALL as 1, ONLY_NON_SYNTHESIZED as 2 and
 * NONE as 3. A switch reads the slot at a constant's ordinal; for instance
 * ParameterNameRenderingPolicy.NONE yields 3, while any constant not listed reads 0.
 */
package app.renderer;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RendererSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

    static {
        // Array length comes from the enum at run time, so every ordinal indexes safely.
        int[] formats = new int[RenderingFormat.values().length];
        // NoSuchFieldError for a constant absent at run time is swallowed, leaving that slot at 0
        // rather than failing class setup.
        try {
            formats[RenderingFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            formats[RenderingFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = formats;
        // Second table is independent of the first; a missing constant in one does not affect the
        // other.
        int[] policies = new int[ParameterNameRenderingPolicy.values().length];
        try {
            policies[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            policies[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            policies[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = policies;
    }
}
