/*
 * Base class for requests that extend OutgoingContent.NoContent; each construction also calls
 * LazyFactory.create with a ComposeDefaultCallable(12).
 */
package net.rentarex;

import app.net.content.OutgoingContent;
import app.room.result.LazyFactory;
import requests.tasks.ComposeDefaultCallable;

public abstract class AbstractRequest extends OutgoingContent.NoContent {

    public AbstractRequest() {
        super();
        // The value returned by create is not kept.
        LazyFactory.create(new ComposeDefaultCallable(12));
    }
}
