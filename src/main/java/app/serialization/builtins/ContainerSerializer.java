/*
 * KSerializer that also exposes the serializers of its child elements.
 */
package app.serialization.builtins;

public interface ContainerSerializer extends kotlinx.serialization.KSerializer {
    kotlinx.serialization.KSerializer[] getChildSerializers();
}
