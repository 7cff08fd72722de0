/*
 * Keeps HTTP plugins keyed by plugin.key. Each installPlugin call adds its configure block to that
 * key's configurer chain, but the install handler is stored only on the first call for a key.
 */
package client.plugins

import app.http.plugins.HttpPlugin

class PluginRegistry {
    val handlers: MutableMap<Any, (Any) -> Unit> = mutableMapOf()
    val configurers: MutableMap<Any, (Any) -> Unit> = mutableMapOf()
    val scopes: MutableMap<Any, Any> = mutableMapOf()
    val cache: (Any) -> Unit = {}
    var isEnabled = true
    var isActive = true

    @Suppress("UNCHECKED_CAST")
    fun <TConfig : Any> installPlugin(
        plugin: HttpPlugin<TConfig>,
        configure: (TConfig) -> Unit,
    ) {
        // Chain the new configuration after any earlier one for the same plugin.
        val previous = configurers[plugin.key]
        // Example: installing one plugin with block A and then block B leaves a configurer that
        // runs A and then B on the same config object.
        configurers[plugin.key] = { config ->
            previous?.invoke(config)
            configure(config as TConfig)
        }

        // Later installs keep the first handler, so only the configuration builds up.
        if (handlers.containsKey(plugin.key)) return
        handlers[plugin.key] = { scope -> plugin.install(scope) }
    }
}
