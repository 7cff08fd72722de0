package app.factory2;

/**
 * A marker interface with no members; RepositoryHolder implements it.
 */
public interface RepositoryBinding {
}
