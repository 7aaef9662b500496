package f0;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8 name of ParcelableSnapshotMutableFloatState: a MutableFloatState handing on to the real one. */
public final class c1 implements MutableFloatState {
    /**
     * Unlike the library class, this is neither Parcelable nor a snapshot StateObject; every call
     * goes to real.
     */
    public final MutableFloatState real;

    public c1(MutableFloatState real) {
        this.real = real;
    }

    /** getFloatValue */
    public float g() {
        return real.getFloatValue();
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Float value) {
        real.setValue(value);
    }

    @Override
    public Float component1() {
        return real.component1();
    }

    @Override
    public Function1<Float, Unit> component2() {
        return real.component2();
    }
}
