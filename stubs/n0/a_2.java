package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * R8 name of ComposableLambdaImpl: hands on to a real one from
 * ComposableLambdaKt.composableLambdaInstance, whose body passes every argument through
 * f0.o_2.wrapArg before it calls the block. Its arity (for Kotlin casts to function types) is the
 * block's: 2 for content without a receiver, 3 with one.
 */
public final class a_2 implements Function2, Function3, FunctionBase {
    public final ComposableLambdaImpl real;
    private final int arity;

    public a_2(int key, boolean tracked, Object block) {
        this.real = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(block));
        this.arity = arityOf(block);
    }

    @Override
    public int getArity() {
        return arity;
    }

    private static int arityOf(Object block) {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        return block instanceof Function2 ? 2 : 3;
    }

    /** ComposableLambdaImpl.update with a new block. */
    void update(Object block) {
        real.update(new Body(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(unwrapComposer(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (scope instanceof r.u_2) {
            scope = ((r.u_2) scope).real;
        } else if (scope instanceof r.n0_2) {
            scope = ((r.n0_2) scope).real;
        }
        return real.invoke(scope, unwrapComposer(composer), ((Number) changed).intValue());
    }

    private static Composer unwrapComposer(Object composer) {
        return composer instanceof f0.o_2 ? ((f0.o_2) composer).real : (Composer) composer;
    }

    /** The block given to the real lambda: wraps the arguments, then calls the first-commit block. */
    private static final class Body implements Function2, Function3, FunctionBase {
        private final Object block;

        Body(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return arityOf(block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(f0.o_2.wrapArg(composer), changed);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3) block).invoke(f0.o_2.wrapArg(scope), f0.o_2.wrapArg(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body && ((Body) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
