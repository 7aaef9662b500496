/*
 * Dispatches three unrelated three-argument bodies by id. Id 0 draws displayName of the captured
 * name as an OutlinedButton label. Id 1 lays out four navigation items whose selection and clicks
 * are tied to a captured integer holder. Any other id forwards its arguments to MainHook.log on
 * the captured MainHook and returns that result instead of Unit.
 */
package app.settings;

import io.github.z2549.anycycle.xposed.MainHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationContent implements w3.f_2 {
    public final int id;
    public final Object captured;

    public NavigationContent(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        int i = this.id;
        Object captured = this.captured;
        switch (i) {
            case 0: {
                String name = (String) captured;
                r.n0_2 buttonScope = (r.n0_2) first;
                f0.o_2 composer = (f0.o_2) second;
                int flags = (Integer) third;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    c0.t3_2.b(SettingsUiKt.displayName(name), null, 0L, g1.c_2.y(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                }
                break;
            }
            case 1: {
                // Four navigation items bound to the selected tab index
                f0.z0_2 selectedTab = (f0.z0_2) captured;
                r.n0_2 rowScope = (r.n0_2) first;
                f0.o_2 composer = (f0.o_2) second;
                int flags = (Integer) third;
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When bits 1 and 2 are both clear, one of them is filled in from
                // composer.f(rowScope): 4 if it returns true, otherwise 2. The 0x13 test below
                // reads these bits, so this step must come first.
                if ((flags & 6) == 0) {
                    flags |= composer.f(rowScope) ? 4 : 2;
                }
                // Example: 2 from the step above plus 16 gives 18, and 18 & 0x13 is 18, so
                // composer.L() replaces the items if composer.y() is true. With 4 instead, 20 &
                // 0x13 is 16 and the items are always drawn.
                if ((flags & 0x13) == 18 && composer.y()) {
                    composer.L();
                } else {
                    // An item is selected when the holder's value equals its position 0 to 3, so
                    // exactly one is selected for those values and none for any other value.
                    boolean firstSelected = ((Number) selectedTab.getValue()).intValue() == 0;
                    // There is no change check here: each position's ValueSetterAction, carrying
                    // that position and the shared holder, is built only when H() returns f0.k_2.a
                    // and is reused otherwise.
                    Object firstClick = composer.H();
                    f0.t0_2 empty = f0.k_2.a;
                    if (firstClick == empty) {
                        firstClick = new ValueSetterAction(0, selectedTab);
                        composer.Z(firstClick);
                    }
                    // Only bits 1 to 3 (mask 14) of the incoming flags are kept and ORed with
                    // 0x180d80. For example, flags 18 gives 18 & 14 = 2 and so 0x180d82, which
                    // goes unchanged to all four items.
                    int itemFlags = (flags & 14) | 0x180d80;
                    // The pairs lambda1/lambda2, lambda3/lambda4, lambda5/lambda6 and
                    // lambda7/lambda8 fill the fourth and seventh arguments of the first to fourth
                    // item in that order.
                    c0.q1.b(rowScope, firstSelected, (Function0) firstClick, ComposableLambdas.lambda1, null, false, ComposableLambdas.lambda2, false, null, composer, itemFlags);
                    boolean secondSelected = ((Number) selectedTab.getValue()).intValue() == 1;
                    Object secondClick = composer.H();
                    if (secondClick == empty) {
                        secondClick = new ValueSetterAction(1, selectedTab);
                        composer.Z(secondClick);
                    }
                    c0.q1.b(rowScope, secondSelected, (Function0) secondClick, ComposableLambdas.lambda3, null, false, ComposableLambdas.lambda4, false, null, composer, itemFlags);
                    boolean thirdSelected = ((Number) selectedTab.getValue()).intValue() == 2;
                    Object thirdClick = composer.H();
                    if (thirdClick == empty) {
                        thirdClick = new ValueSetterAction(2, selectedTab);
                        composer.Z(thirdClick);
                    }
                    c0.q1.b(rowScope, thirdSelected, (Function0) thirdClick, ComposableLambdas.lambda5, null, false, ComposableLambdas.lambda6, false, null, composer, itemFlags);
                    boolean fourthSelected = ((Number) selectedTab.getValue()).intValue() == 3;
                    Object fourthClick = composer.H();
                    if (fourthClick == empty) {
                        fourthClick = new ValueSetterAction(3, selectedTab);
                        composer.Z(fourthClick);
                    }
                    c0.q1.b(rowScope, fourthSelected, (Function0) fourthClick, ComposableLambdas.lambda7, null, false, ComposableLambdas.lambda8, false, null, composer, itemFlags);
                }
                break;
            }
            default:
                // Any id other than 0 and 1 ends here. The arguments are cast to Integer, String
                // and Throwable, so arguments of other types throw ClassCastException before
                // anything is logged.
                return MainHook.log((MainHook) captured, (Integer) first, (String) second, (Throwable) third);
        }
        return Unit.INSTANCE;
    }
}
