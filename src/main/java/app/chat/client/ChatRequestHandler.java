/*
 * Single-method contract mapping a PersistentKey to an untyped Object; ChatApi extends it.
 */
package app.chat.client;

import app.chat.persist.PersistentKey;

public interface ChatRequestHandler {
	Object handleRequest(PersistentKey persistentKey);
}
