/*
 * Implements the ComponentHelpers create hook by returning a newly constructed
 * QuestionnaireViewModel.ComposeLambdaDispatcher on every call, so no two calls return the same
 * instance.
 */
package app.chat.factory;

import app.startup3.ComponentHelpers;
import components.Component;
import media.datasource.QuestionnaireViewModel;

public final class ComponentFactory implements ComponentHelpers {
    @Override
    public final Component create() {
        return new QuestionnaireViewModel.ComposeLambdaDispatcher();
    }
}
