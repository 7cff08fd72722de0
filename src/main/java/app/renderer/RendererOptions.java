/*
 * Configuration surface for a renderer. Most methods are setters, some taking no argument and so
 * selecting a fixed setting, others taking a policy, format, set or ClassifierRenderer;
 * getDefaultAnnotations is the one reader.
 */
package app.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public interface RendererOptions {

    void setVerbose();

    void setReceiverAfterName();

    void setRenderCompanionObject();

    void setModifiers(Set modifiers);

    void setParameterNameRenderingPolicy(ParameterNameRenderingPolicy parameterNameRenderingPolicy);

    /**
     * Takes a LinkedHashSet rather than any Set, so iteration follows the caller's insertion
     * order.
     */
    void setExcludedAnnotationClasses(LinkedHashSet linkedHashSet);

    void setNormalizeTypes();

    void setRenderingFormat(RenderingFormat renderingFormat);

    /**
     * Lets callers replace how classifiers are turned into text.
     */
    void setClassifierRenderer(ClassifierRenderer classifierRenderer);

    void setWithDefaultValue();

    void setUnitReturnType();

    Set getDefaultAnnotations();

    void setDebugMode();
}
