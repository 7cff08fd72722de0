/*
 * Continuation state object for ErrorRecovery.handle. When resumed it saves the incoming value in
 * resultValue, flags labelState and re-enters handle with null first and itself as the
 * continuation. This lets handle continue from its stored state rather than start over.
 */
package app.errorflow;

import app.dispatch.FlowSource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorHandlingContinuation extends ContinuationImpl {
	public final ErrorRecovery handler;
	public ErrorRecovery callback;
	public Object result;
	public FlowSource flow;
	public Object resultValue;
	public int labelState;

	public ErrorHandlingContinuation(ErrorRecovery recovery, Continuation continuation2) {
		super(continuation2);
		this.handler = recovery;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.resultValue = obj;
		// Marks the call as resumed before re-entering it
		this.labelState |= Integer.MIN_VALUE;
		return this.handler.handle(null, this);
	}
}
