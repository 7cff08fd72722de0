/*
 * Holds a pattern matching a whole path made of a slash plus only lowercase letters: "/" and
 * "/home" match, while "/Home" and "/a/b" do not.
 */
package app.routing;

import java.util.regex.Pattern;

public abstract class RoutePatterns {
    public static final Pattern pathPattern = Pattern.compile("^/[a-z]*$");
}
