/*
 * The three-argument constructor builds a FragmentComponentBuilderImpl from a b_2 source and
 * MetadataLoader with an ExtractorHandler over CountryCodeExtractor, passing it to the
 * two-argument constructor.
 */
package app.phone;

import app.dispatch.FragmentComponentBuilderImpl;

import handler.ExtractorHandler;

import io.michaelrocks.libphonenumber.android.b_2;

import phonenumber.metadata.MetadataLoader;

public final class MetadataSourceFactory {
    public MetadataSourceFactory(KeyBuilder keyBuilder, CacheLoader cacheLoader) {
    }

    public MetadataSourceFactory(KeyBuilder keyBuilder, b_2 metadataSource, MetadataLoader metadataLoader) {
        this(keyBuilder, new FragmentComponentBuilderImpl(metadataSource, metadataLoader,
                new ExtractorHandler(new CountryCodeExtractor())));
    }
}
