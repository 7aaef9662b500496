/*
 * Adapts the value from one settings control into a call on a two-argument target, with kind
 * choosing both how the value is read and what is sent. Kinds 0, 1, 8, 9 and every other unlisted
 * kind send a pair of FloatSettingUpdate objects. Kind 2 sends a pair of IntSettingUpdate objects,
 * and kinds 3 and 7 send a pair of BoolSettingUpdate objects. Within each pair both updates carry
 * the same value and differ only in their number. Kinds 4 to 6 instead pass an Integer index of 0,
 * 1 or 2 together with the string.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ValueCallback implements w3.c_2 {
    public final int kind;
    public final Function2 target;

    public ValueCallback(Function2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which setting the incoming value is passed on as
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                float value;
                // Kind 0 reads a Boolean but sends a float: true becomes 1.5F and false becomes
                // 0.0F, both as updates numbered 6 and 7.
                if (((Boolean) o).booleanValue()) {
                    value = 1.5F;
                } else {
                    value = 0.0F;
                }
                FloatSettingUpdate firstUpdate = new FloatSettingUpdate(value, 6);
                FloatSettingUpdate secondUpdate = new FloatSettingUpdate(value, 7);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            case 1: {
                // The cast needs an actual Float; a Double or Integer argument throws
                // ClassCastException instead of being converted.
                float value = ((Float) o).floatValue();
                FloatSettingUpdate firstUpdate = new FloatSettingUpdate(value, 0);
                FloatSettingUpdate secondUpdate = new FloatSettingUpdate(value, 1);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            case 2: {
                int value = ((Integer) o).intValue();
                IntSettingUpdate firstUpdate = new IntSettingUpdate(value, 6);
                IntSettingUpdate secondUpdate = new IntSettingUpdate(value, 7);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            case 3: {
                boolean value = ((Boolean) o).booleanValue();
                // BoolSettingUpdate takes its number first and its value second, the reverse of
                // the float and int update constructors.
                BoolSettingUpdate firstUpdate = new BoolSettingUpdate(0, value);
                BoolSettingUpdate secondUpdate = new BoolSettingUpdate(1, value);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            case 4: {
                String text = (String) o;
                // A null string fails this check with an exception, so target is never called for
                // it.
                Intrinsics.checkNotNullParameter(text, "it");
                Integer option = 0;
                // For kinds 4 to 6 the target receives an Integer and a String rather than two
                // update objects, so a target used with these kinds must handle that shape.
                target.invoke(option, text);
                break;
            }
            case 5: {
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                Integer option = 1;
                target.invoke(option, text);
                break;
            }
            case 6: {
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                Integer option = 2;
                target.invoke(option, text);
                break;
            }
            case 7: {
                boolean value = ((Boolean) o).booleanValue();
                BoolSettingUpdate firstUpdate = new BoolSettingUpdate(4, value);
                BoolSettingUpdate secondUpdate = new BoolSettingUpdate(5, value);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            case 8: {
                float value = ((Float) o).floatValue();
                FloatSettingUpdate firstUpdate = new FloatSettingUpdate(value, 2);
                FloatSettingUpdate secondUpdate = new FloatSettingUpdate(value, 3);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            case 9: {
                float value = ((Float) o).floatValue();
                FloatSettingUpdate firstUpdate = new FloatSettingUpdate(value, 4);
                FloatSettingUpdate secondUpdate = new FloatSettingUpdate(value, 5);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
            default: {
                // Every kind not listed above, including negative ones, lands here and expects a
                // Float; its updates are numbered 8 and 9.
                float value = ((Float) o).floatValue();
                FloatSettingUpdate firstUpdate = new FloatSettingUpdate(value, 8);
                FloatSettingUpdate secondUpdate = new FloatSettingUpdate(value, 9);
                target.invoke(firstUpdate, secondUpdate);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
