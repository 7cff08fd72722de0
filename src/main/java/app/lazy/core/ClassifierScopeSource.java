/*
 * Interface joining CallableEntity and ModuleDataHolder that adds no members of its own.
 */
package app.lazy.core;

import app.descriptors.CallableEntity;

public interface ClassifierScopeSource extends CallableEntity, ModuleDataHolder {
}
