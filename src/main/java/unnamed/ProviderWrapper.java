/*
 * Wraps a single composable lambda as a TypedExpression value.
 */
package unnamed;

public final class ProviderWrapper implements TypedExpression {

    public final ComposableLambda3 content;

    public ProviderWrapper(ComposableLambda3 content) {
        this.content = content;
    }
}
