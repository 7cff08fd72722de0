/*
 * Subtype of Ranked that adds no members of its own.
 */
package app.navigation4;

public interface RankedItem extends Ranked {
}
