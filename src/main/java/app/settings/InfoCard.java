/*
 * Draws the body of a card: a title line, a small spacer, then a subtitle line, and returns Unit.
 * invoke takes a non-null scope, a composer and an Integer of flags. When the flags masked by 0x11
 * equal 16 and composer.y() returns true, it only calls composer.L() and draws nothing. Otherwise
 * it opens a node with composer.T(), fills it and ends with composer.q(true).
 */
package app.settings;

import app.ui.t3_2;

import f0.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InfoCard implements Function3 {
    public final String title;
    public final String subtitle;

    public InfoCard(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 scope = (r.u_2) scopeArg;
        f0.o_2 composer = (f0.o_2) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        if ((changedFlags & 0x11) == 16 && composer.y()) {
            composer.L();
        } else {
            r0.q_2 modifier = androidx.compose.foundation.layout.b_2.d(12);
            r.t_2 rowPolicyResolved = r.r_2.a(r.j_2.c, r0.b_2.p, composer, 0);
            int key = composer.N;
            k1_2 compositionContext = composer.m();
            r0.q_2 modifierChain = r0.a_2.c(composer, modifier);
            o1.h_2.c.getClass();
            o1.l_2 constructor = o1.g_2.b;
            composer.T();
            // composer.M chooses between building the node through composer.l(constructor) and
            // calling composer.c0(); the same flag also forces the b.b_2.h call below.
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            f0.d_2.N(composer, rowPolicyResolved, o1.g_2.e);
            f0.d_2.N(composer, compositionContext, o1.g_2.d);
            o1.f_2 setSelfUpdate = o1.g_2.f;
            // The key read earlier from composer.N is passed to b.b_2.h only when composer.M is
            // set or the stored value from composer.H() differs from that key.
            if (composer.M || !Intrinsics.areEqual(composer.H(), Integer.valueOf(key))) {
                b.b_2.h(key, composer, key, setSelfUpdate);
            }
            f0.d_2.N(composer, modifierChain, o1.g_2.c);
            c2.k_2 textColor = c2.k_2.h;
            long titleColor = g1.c_2.y(14);
            // Only the title passes textColor as its style argument; the subtitle passes null
            // there and supplies a second g1.c_2.y value in a later slot instead.
            t3_2.b(title, null, 0L, titleColor, textColor, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(r0.n_2.a, 4));
            long subtitleColor = g1.c_2.y(12);
            long subtitleAlt = g1.c_2.y(17);
            t3_2.b(subtitle, null, 0L, subtitleColor, null, 0L, subtitleAlt, 0, false, 0, 0, null, composer, 3072, 6, 130038);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
