/*
 * Builds a Client with the builder's default settings; reading the two Companion fields first
 * initializes those classes before build runs.
 */
package app.callbacks2;

import app.client.Client;
import app.collections2.ChatSearchController;
import app.collections2.MessageOptions;
import app.collections2.MessageRange;

public abstract class ClientFactory {
    public static final Client create(MessageRange messageRange) {
        Client.Builder builder = new Client.Builder();
        ChatSearchController.Companion.getClass();
        MessageOptions.Companion.getClass();
        return builder.build();
    }
}
