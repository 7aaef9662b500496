package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda shared by four composables; {@link #kind} selects which one
 * {@link #invoke(Object, Object)} calls again with the stored arguments.
 */
public final class DispatchingLambda extends Lambda implements Function2 {
    public final int kind;
    public final n0.a_2 lambda;
    public final Object subject;
    public final Object options;
    public final Object extra;
    public final boolean flag;
    public final Object action;
    public final int changed;

    /**
     * The parameter order follows the argument order of the c0.c1.b call in case 0; the other
     * constructors likewise follow their own target calls.
     */
    public DispatchingLambda(n0.a_2 lambda, w3.a_2 action, r0.q_2 subject, boolean flag, c0.x0_2 options, r.h0_2 extra, int changed) {
        super(2);
        this.kind = 0;
        this.lambda = lambda;
        this.action = action;
        this.subject = subject;
        this.flag = flag;
        this.options = options;
        this.extra = extra;
        this.changed = changed;
    }

    public DispatchingLambda(o.j_2 options, w3.a_2 action, y0.m_2 extra, r0.q_2 subject, boolean flag, n0.a_2 lambda, int changed) {
        super(2);
        this.kind = 3;
        this.options = options;
        this.action = action;
        this.extra = extra;
        this.subject = subject;
        this.flag = flag;
        this.lambda = lambda;
        this.changed = changed;
    }

    public DispatchingLambda(n0.a_2 lambda, n0.a_2 subject, n0.a_2 options, Function2 extra, boolean flag, w3.a_2 action, int changed) {
        super(2);
        this.kind = 1;
        this.lambda = lambda;
        this.subject = subject;
        this.options = options;
        this.extra = extra;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    public DispatchingLambda(r0.q_2 subject, c0.g3_2 action, boolean flag, q.j_2 options, n0.a_2 lambda, n0.a_2 extra, int changed) {
        super(2);
        this.kind = 2;
        this.subject = subject;
        this.action = action;
        this.flag = flag;
        this.options = options;
        this.lambda = lambda;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each kind's fields were stored with different static types by its constructor, so the
        // casts below hold only while kind matches the constructor that set it; kind 3 and any
        // unlisted value fall to default.
        switch (this.kind) {
            case 0: {
                f0.o_2 it = (f0.o_2)p0;
                ((Number)p1).intValue();
                // The low bit of changed is set on every call before f0.d_2.Q sees it; the stored
                // changed itself never changes, so repeat calls pass the same value.
                c0.c1.b(this.lambda, (w3.a_2)this.action, (r0.q_2)this.subject, this.flag, (c0.x0_2)this.options, (r.h0_2)this.extra, it, f0.d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                f0.o_2 it = (f0.o_2)p0;
                ((Number)p1).intValue();
                c0.q1.c(this.lambda, (n0.a_2)this.subject, (n0.a_2)this.options, (Function2)this.extra, this.flag, (w3.a_2)this.action, it, f0.d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                f0.o_2 it = (f0.o_2)p0;
                ((Number)p1).intValue();
                c0.e3_2.d((r0.q_2)this.subject, (c0.g3_2)this.action, this.flag, (q.j_2)this.options, this.lambda, (n0.a_2)this.extra, it, f0.d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                f0.o_2 it = (f0.o_2)p0;
                ((Number)p1).intValue();
                // options, action and extra are cast to the types the kind-3 constructor accepted,
                // so reaching here from another kind fails at these casts.
                a.a_2.b((o.j_2)this.options, (w3.a_2)this.action, (y0.m_2)this.extra, (r0.q_2)this.subject, this.flag, this.lambda, it, f0.d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
