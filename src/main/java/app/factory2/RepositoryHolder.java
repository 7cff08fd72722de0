package app.factory2;

import app.screen.repo.JavaClassDescriptorResolver;

/**
 * Exposes one JavaClassDescriptorResolver through a public mutable field, which is null until
 * assigned.
 */
public final class RepositoryHolder implements RepositoryBinding {
    public JavaClassDescriptorResolver repository;
}
