/*
 * Continuation for AuthConfig.resolveConfig. Resuming stores the result, sets the label's top bit
 * and re-enters resolveConfig with null arguments, and wraps any non-suspended value in
 * ResultValue.
 */
package unnamed;

public final class AuthConfigContinuation extends dq0 {
	public Object result;
	public final AuthConfig this$0;
	public int label;

	public AuthConfigContinuation(AuthConfig authConfig, dq0 continuation) {
		super(continuation);
		this.this$0 = authConfig;
	}

	@Override
	public final Object r(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Object resolveConfig = this.this$0.resolveConfig(null, null, null, this);
		return resolveConfig == ms0.COROUTINE_SUSPENDED ? resolveConfig : new ResultValue(resolveConfig);
	}
}
