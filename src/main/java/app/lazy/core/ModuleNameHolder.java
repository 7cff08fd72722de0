/*
 * SourceInfo that can also report a module name as a String.
 */
package app.lazy.core;

import app.descriptors.SourceInfo;

public interface ModuleNameHolder extends SourceInfo {
    String moduleName();
}
