/*
 * Suspension state for TokenRefreshInterceptor.refreshToken: the fields keep that call's pending
 * values, the last resumed result and its progress label, and invokeSuspend feeds them back into
 * refreshToken when the coroutine resumes.
 */
package app.auth.openid;

import auth.UserCredentials;

import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenIdContinuation extends ContinuationImpl {
    public String L$0;
    public OpenIdApiService L$1;
    public Object L$2;
    public UserCredentials L$3;
    public int I$0;
    public Object result;
    public int label;
    public final TokenRefreshInterceptor this$0;

    public OpenIdContinuation(TokenRefreshInterceptor openIdInterceptor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = openIdInterceptor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resumption, so refreshToken reuses this object
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshToken(null, this);
    }
}
