/*
 * Empty marker interface; a type implements it only to be accepted where a Tag is expected.
 */
package app.renderer;

public interface Tag {
}
