/*
 * Pairs a KeyBuilder with a CacheLoader; the three-argument form builds that loader as a
 * FragmentComponentBuilderImpl over the given source and MetadataLoader, with PhoneRegionRouter
 * choosing the extractor for each number.
 */
package app.phone;

import app.dispatch.FragmentComponentBuilderImpl;

import io.michaelrocks.libphonenumber.android.b_2;

import phonenumber.metadata.MetadataLoader;

public final class PhoneKeyProvider {
    public final KeyBuilder keyBuilder;
    public final CacheLoader cacheLoader;

    public PhoneKeyProvider(KeyBuilder keyBuilder, CacheLoader cacheLoader) {
        this.keyBuilder = keyBuilder;
        this.cacheLoader = cacheLoader;
    }

    public PhoneKeyProvider(KeyBuilder keyBuilder, b_2 metadataSource, MetadataLoader metadataLoader) {
        this(keyBuilder, new FragmentComponentBuilderImpl(metadataSource, metadataLoader, new PhoneRegionRouter()));
    }
}
