package app.serialization.builtins;

public interface ContainerSerializer extends hq0.c_2 {
    /**
     * Exposes the serializers of contained values; for example, SingleChildSerializer returns one.
     */
    hq0.c_2[] getChildSerializers();
}
