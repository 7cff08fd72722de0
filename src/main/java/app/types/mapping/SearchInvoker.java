/*
 * A Function0 that builds an updated SearchState and passes it, with userType, to b on the
 * session's resolver. All inputs are captured in the constructor, but service.h() and
 * flexibility's c() are read again on each invoke.
 */
package app.types.mapping;

import kotlin.reflect.jvm.internal.impl.types.p1_2;
import kotlin.reflect.jvm.internal.impl.types.v1_2;
import kotlin.reflect.jvm.internal.impl.types.x0_2;

import on0.k1_2;

import app.reflect.bridge.v_2;

public class SearchInvoker implements kotlin.jvm.functions.Function0 {
    public final QuestionnaireViewModel session;
    public final k1_2 userType;
    public final SearchState state;
    public final p1_2 service;
    public final do0.i_2 flexibility;

    public SearchInvoker(QuestionnaireViewModel session, k1_2 userType, SearchState state, p1_2 service, do0.i_2 flexibility) {
        this.session = session;
        this.userType = userType;
        this.state = state;
        this.service = service;
        this.flexibility = flexibility;
    }

    @Override
    public final Object invoke() {
        v1_2 type = this.session.resolver;
        on0.h_2 descriptor = this.service.h();
        // If h() returns null, kotlinType is null and the method carries on.
        x0_2 kotlinType = descriptor != null ? descriptor.j() : null;
        SearchState current = this.state;
        // Throws NullPointerException here if state is null, before any copy is made.
        current.getClass();
        // The inner copy sets kotlinType and the outer copy sets the value of c(), so the result
        // holds both. The cast throws ClassCastException if flexibility is not a v_2.
        SearchState updated = SearchState.copy(SearchState.copy(current, null, false, null, kotlinType, 31), null, ((v_2) this.flexibility).c(), null, null, 59);
        return type.b(this.userType, updated);
    }
}
