/*
 * One Function1 that does one of three jobs chosen by kind, and the three captured objects mean
 * something different in each. Kind 0 paints a saturation/brightness field and its marker from
 * three float states. Kind 1 imports a backup from a picked Uri, folds every entry into a config
 * and hands the result to a two-argument callback. Any other kind registers a lifecycle observer
 * inside a DisposableEffect and returns its disposer. Each branch casts first, second and third
 * itself, so a kind that does not match the captured types fails with a ClassCastException on
 * invoke.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;

import base.HsvColors;
import androidx.lifecycle.LifecycleOwner;
import base.StateObserver;

import kotlin.Unit;

import drawing.CanvasScope;
import drawing.StrokeStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorValue;
import graphics.LinearGradientBrush;

import kotlin.jvm.internal.Intrinsics;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import offset.Offsets;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import size.Sizes;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;

public final class ConfigLambda2 implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the lifecycle branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigLambda2(Object $first, Object $second, Object $third, int $kind) {
        kind = $kind;
        first = $first;
        second = $second;
        third = $third;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = kind;
        Object obj = third;
        Object obj2 = first;
        Object obj3 = second;
        switch (i) {
            case 0:
                {
                    MutableFloatState hueState = (MutableFloatState) obj2;
                    MutableFloatState saturationState = (MutableFloatState) obj3;
                    MutableFloatState brightnessState = (MutableFloatState) obj;
                    CanvasScope Canvas = (CanvasScope) arg;
                    Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                    // Canvas size in pixels; the marker position below scales the saturation and
                    // brightness states, which HexColorInputAction sets in the 0–1 range, by
                    // these.
                    float width = Sizes.width(Canvas.getSize());
                    float height = Sizes.height(Canvas.getSize());
                    // White to the current hue from left to right, then darkened towards the bottom
                    ColorValue sVar = new ColorValue(ColorValue.WHITE);
                    ColorValue hueColor = new ColorValue(HsvColors.hsv(hueState.getFloatValue(), 1.0f, 1.0f));
                    LinearGradientBrush horizontalGradient = new LinearGradientBrush(CollectionsKt.listOf(new ColorValue[] {sVar, hueColor}), Offsets.of(0.0f, 0.0f), Offsets.of(Float.POSITIVE_INFINITY, 0.0f));
                    CanvasScope.drawRect(Canvas, horizontalGradient, 0L, Canvas.getSize(), 0.0f, null, 122);
                    // Transparent at the top to black at the bottom, painted over the hue layer so
                    // lower rows are darker; together the two rects form the whole field for the
                    // current hue.
                    LinearGradientBrush verticalGradient = new LinearGradientBrush(CollectionsKt.listOf(new ColorValue[] {new ColorValue(ColorValue.TRANSPARENT), new ColorValue(ColorValue.BLACK)}), Offsets.of(0.0f, 0.0f), Offsets.of(0.0f, Float.POSITIVE_INFINITY));
                    CanvasScope.drawRect(Canvas, verticalGradient, 0L, Canvas.getSize(), 0.0f, null, 122);
                    // Brightness runs downward: 0 is the top edge, matching HexColorInputAction
                    // storing 1 minus the HSV value. On a 200x100 canvas with saturation 0.5 and
                    // brightness 0.25, the marker sits at (100, 25).
                    long offset = Offsets.of(saturationState.getFloatValue() * width, brightnessState.getFloatValue() * height);
                    CanvasScope.drawCircle(Canvas, ColorValue.WHITE, 10.0f, offset, new StrokeStyle(4.0f, 0.0f, 0, 30), 104);
                    // Same centre, drawn second as a thinner translucent black ring over the white
                    // one, so the marker shows on both light and dark parts of the field.
                    long outlineOffset = Offsets.of(saturationState.getFloatValue() * width, brightnessState.getFloatValue() * height);
                    CanvasScope.drawCircle(Canvas, ColorValue.withAlpha(ColorValue.BLACK, 0.6f), 10.0f, outlineOffset, new StrokeStyle(2.0f, 0.0f, 0, 30), 104);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = (Context) obj2;
                    AnyCyCleConfig.Cfg cfg = (AnyCyCleConfig.Cfg) obj3;
                    Function2 function2 = (Function2) obj;
                    Uri uri = (Uri) arg;
                    // A null Uri returns Unit with no reading and no toast.
                    if (uri != null) {
                        try {
                            InputStream inputStream = context.getContentResolver().openInputStream(uri);
                            if (inputStream == null) {
                                throw new IllegalStateException("无法读取文件");
                            }
                            InputStream inputStream2 = inputStream;
                            String stringWriter2;
                            try {
                                Charset charset = Charsets.UTF_8;
                                InputStreamReader inputStreamReader = new InputStreamReader(inputStream2, charset);
                                Reader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                StringWriter stringWriter = new StringWriter();
                                // Reads the whole stream as UTF-8 text in 8192-char chunks until
                                // read returns -1.
                                char[] buffer = new char[8192];
                                int read = bufferedReader.read(buffer);
                                while (read >= 0) {
                                    stringWriter.write(buffer, 0, read);
                                    read = bufferedReader.read(buffer);
                                }
                                stringWriter2 = stringWriter.toString();
                                Intrinsics.checkNotNullExpressionValue(stringWriter2, "toString(...)");
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(inputStream2, th);
                                }
                            }
                            inputStream2.close();
                            // parseBackup yields key/value pairs in insertion order. Each
                            // applyPreference result replaces the local cfg variable, so the
                            // captured second field is not reassigned and a later invocation
                            // starts from it again.
                            LinkedHashMap parseBackup = SettingsUiKt.parseBackup(stringWriter2);
                            for (Map.Entry next : (Set<Map.Entry>) parseBackup.entrySet()) {
                                cfg = SettingsUiKt.applyPreference(cfg, (String) next.getKey(), next.getValue());
                            }
                            // The callback receives the updated config and the parsed map, wrapped
                            // in two ConfigLambda objects; the toast then reports the number of
                            // parsed entries.
                            function2.invoke(new ConfigLambda(0, cfg), new ConfigLambda(1, parseBackup));
                            SettingsUiKt.showToast(context, "配置已导入（" + parseBackup.size() + " 项）");
                        } catch (Throwable th2) {
                            SettingsUiKt.showToast(context, "导入失败: " + th2.getMessage());
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    final LifecycleOwner host = (LifecycleOwner) obj2;
                    MutableState firstState = (MutableState) obj3;
                    MutableState secondState = (MutableState) obj;
                    DisposableEffectScope scope = (DisposableEffectScope) arg;
                    Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    // The observer gets both states; when host or its lifecycle is null, it is
                    // created but never registered.
                    StateObserver observer = new StateObserver(firstState, 1, secondState);
                    if (host != null) {
                        Lifecycle lifecycle = host.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(observer);
                        }
                    }
                    // Compose calls dispose on the returned result when the effect leaves
                    // composition or its keys change; the result holds the host and the observer.
                    return new DisposeAction(host, 0, observer);
                }
        }
    }
}
