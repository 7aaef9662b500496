package f0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of Compose's ComposerImpl: implements androidx.compose.runtime.Composer by handing every
 * call on to the real composer, and adds the R8 aliases. Fields M (inserting) and N
 * (compoundKeyHash) are read again from the real composer after every alias call.
 */
public final class o_2 implements Composer {
    /** Offset.unbox-impl, which Java source cannot name. */
    private static final MethodHandle OFFSET_PACKED;

    static {
        try {
            // If Offset has no public unbox-impl, class setup fails with
            // ExceptionInInitializerError and o_2 cannot be used at all.
            OFFSET_PACKED = MethodHandles.publicLookup().findVirtual(Offset.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Composer real;
    /** inserting */
    public boolean M;
    /** compoundKeyHash */
    public int N;

    private o_2(Composer real) {
        this.real = real;
        sync();
    }

    public static o_2 wrap(Composer composer) {
        return composer instanceof o_2 ? (o_2) composer : new o_2(composer);
    }

    /**
     * Wraps a value the real library hands to first-commit code into the R8 type that code casts
     * it to; any other value, or one already wrapped, is returned unchanged.
     */
    public static Object wrapArg(Object arg) {
        if (arg instanceof o_2) {
            return arg;
        }
        if (arg instanceof Composer) {
            // Unlike wrap, this builds a new o_2 on each call, so one composer can yield several
            // wrappers that are not the same object.
            return new o_2((Composer) arg);
        }
        if (arg instanceof ColumnScope) {
            return new r.u_2((ColumnScope) arg);
        }
        if (arg instanceof RowScope) {
            return new r.n0_2((RowScope) arg);
        }
        if (arg instanceof DrawScope) {
            return new drawing.CanvasScope((DrawScope) arg);
        }
        if (arg instanceof PointerInputScope) {
            return new i1.c0_2((PointerInputScope) arg);
        }
        if (arg instanceof Offset) {
            try {
                // The packed long inside the Offset is read through the handle, and a failing
                // invoke is rethrown as IllegalStateException.
                return new x0.c_2((long) OFFSET_PACKED.invoke((Offset) arg));
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
        if (arg instanceof PointerInputChange) {
            return new i1.u_2((PointerInputChange) arg);
        }
        return arg;
    }

    /**
     * M and N are copies taken here. They go stale after any call through the Composer overrides
     * below, which skip sync, and stay stale until the next alias call; ComposerImpl reads its own
     * live state instead.
     */
    private void sync() {
        M = real.getInserting();
        N = real.getCompoundKeyHash();
    }

    // ---- R8 aliases ----

    /** getSkipping */
    public boolean y() {
        boolean skipping = real.getSkipping();
        sync();
        return skipping;
    }

    /** skipToGroupEnd */
    public void L() {
        real.skipToGroupEnd();
        sync();
    }

    /** rememberedValue; Composer.Empty comes back as the sentinel k_2.a. */
    public Object H() {
        Object value = real.rememberedValue();
        sync();
        // Returns k_2.a where the library gives Composer.Empty, so a caller comparing with
        // Composer.Empty never matches here; rememberedValue below still gives the library's
        // Empty.
        return value == Composer.Companion.getEmpty() ? k_2.a : value;
    }

    /** updateRememberedValue */
    public void Z(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    /** changed(Object) */
    public boolean f(Object value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    /** changedInstance */
    public boolean h(Object value) {
        boolean changed = real.changedInstance(value);
        sync();
        return changed;
    }

    /** changed(int) */
    public boolean d(int value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    /** startReplaceGroup */
    public void Q(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** end(isNode): q(true) = endNode, q(false) = endReplaceGroup. */
    public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** startReusableNode */
    public void T() {
        real.startReusableNode();
        sync();
    }

    /** createNode */
    public void l(o1.l_2 factory) {
        // Takes an o1.l_2 and hands its real factory on, where Composer.createNode takes a
        // Function0 directly.
        real.createNode(factory.real);
        sync();
    }

    /** useNode */
    public void c0() {
        real.useNode();
        sync();
    }

    /** getCurrentCompositionLocalMap */
    public k1_2 m() {
        k1_2 locals = new k1_2(real.getCurrentCompositionLocalMap());
        sync();
        return locals;
    }

    /** consume; takes an n2_2 (its wrap is applied to the value) or a real CompositionLocal. */
    public Object k(Object local) {
        Object value;
        if (local instanceof n2_2) {
            n2_2 holder = (n2_2) local;
            // Only values consumed through an n2_2 pass through its wrap; a plain
            // CompositionLocal's value comes back as the real composer gives it.
            value = holder.wrap(real.consume(holder.real));
        } else {
            value = real.consume((CompositionLocal) local);
        }
        sync();
        return value;
    }

    // ---- Composer, handed on to the real composer ----

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
    }

    @Override
    public Composer startRestartGroup(int key) {
        return real.startRestartGroup(key);
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        return real.endRestartGroup();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        real.startNode();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
    }

    @Override
    public void useNode() {
        real.useNode();
    }

    @Override
    public void endNode() {
        real.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
    }

    @Override
    public void endProviders() {
        real.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
    }

    @Override
    public void endProvider() {
        real.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
