/*
 * Saved coroutine frame for AesStringDecryptor.decrypt, with two extra fields for values kept
 * across a suspension. On resume it stores the result, sets the sign bit of state and calls
 * decrypt again with null arguments, so decrypt continues from this frame.
 */
package app.crypto;

public final class CryptoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final AesStringDecryptor owner;
	public Object spilledObject;
	public kotlinx.serialization.KSerializer spilledHandle;
	public Object result;
	public int state;

	public CryptoContinuation(final AesStringDecryptor aesStringDecryptor, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = aesStringDecryptor;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return this.owner.decrypt(null, null, null, this);
	}
}
