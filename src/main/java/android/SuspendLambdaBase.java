/*
 * Base for Kotlin suspend lambdas: a ContinuationImpl that reports a fixed arity through
 * FunctionBase. Its toString renders the lambda's signature through Reflection when there is no
 * completion, and otherwise falls back to ContinuationImpl's own text.
 */
package android;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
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
            String asString = Reflection.renderLambdaToString(this);
            return asString;
        }
        return super.toString();
    }
}
