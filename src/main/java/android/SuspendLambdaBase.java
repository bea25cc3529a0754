package android;

/**
 * Stores the declared arity for getArity. toString uses the lambda rendering only while no
 * completion is attached.
 */
public abstract class SuspendLambdaBase extends ContinuationBase implements ArityFunction {
    public final int arity;

    public SuspendLambdaBase(int arity, ContinuationHandle completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            String asString = LambdaStrings.render(this);
            return asString;
        }
        return super.toString();
    }
}
