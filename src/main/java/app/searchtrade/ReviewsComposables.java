/*
 * Singleton holding a single ComposableLambdaImpl, built once at class initialization from
 * InboxComponentContent(29) with a fixed key and tracking disabled.
 */
package app.searchtrade;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewsComposables {
    public static final ReviewsComposables INSTANCE = new ReviewsComposables();
    public static final ComposableLambdaImpl reviewsLambda;

    static {
        InboxComponentContent content = new InboxComponentContent(29);
        reviewsLambda = new ComposableLambdaImpl(666562401, false, content);
    }
}
