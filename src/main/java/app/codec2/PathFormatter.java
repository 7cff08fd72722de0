package app.codec2;

/**
 * Builds JSON-path style strings (such as {@code $.store.book[0].title}) from parallel path arrays.
 */
public final class PathFormatter {

    private PathFormatter() {}

    /**
     * Builds a JSON-path style representation from the parallel token arrays.
     */
    public static String buildPath(
            int pathSize,
            int[] pathUsage,
            String[] pathIndices,
            int[] pathRootAccessors) {

        // Every path starts at the root, so a pathSize of 0 gives "$".
        StringBuilder result = new StringBuilder("$");

        // All three arrays must hold at least pathSize entries.
        for (int i = 0; i < pathSize; i++) {
            switch (pathUsage[i]) {
                case 1:
                case 2: // subscript operator
                    // The number comes from pathRootAccessors, e.g. 0 gives "[0]".
                    result.append('[').append(pathRootAccessors[i]).append(']');
                    break;

                case 3:
                case 4:
                case 5: // named operators
                    result.append('.');
                    String token = pathIndices[i];
                    // A null name still leaves the dot, e.g. "$.".
                    if (token != null) {
                        result.append(token);
                    }
                    break;

                default:
                    // other token kinds add nothing
                    break;
            }
        }

        return result.toString();
    }
}
