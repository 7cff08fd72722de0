package image.loader;

public interface ParserConfigHolder {
    /**
     * ImageLoaderBuilder.build uses this shared instance when no parser config was given.
     */
    static final com.optimizely.ab.config.parser.a_2 defaultParserConfig = createDefaultParserConfig();

    static com.optimizely.ab.config.parser.a_2 createDefaultParserConfig() {
        // Reading the field makes sure ConstantsHolder is initialized first.
        int i = ConstantsHolder.zero;
        return new com.optimizely.ab.config.parser.a_2(24);
    }
}
