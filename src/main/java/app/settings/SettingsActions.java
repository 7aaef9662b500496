/*
 * One-argument handler whose kind chooses among three jobs: exporting the config to a picked Uri,
 * applying a boolean launcher setting, or forwarding an Integer to a callback and then setting a
 * state to false. What first and context hold, and their types, differ per branch, and each branch
 * casts them itself.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import io.github.z2549.anycycle.xposed.AnyCyCleConfig;

import java.io.OutputStream;

import androidx.compose.runtime.MutableState;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

public final class SettingsActions implements Function1 {
    public final int kind;
    public final Object first;
    public final Object context;

    public SettingsActions(Object $first, int $kind, Object $context) {
        kind = $kind;
        first = $first;
        context = $context;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = kind;
        Object obj = first;
        Object obj2 = context;
        switch (i) {
            case 0:
                {
                    AnyCyCleConfig.Cfg cfg = (AnyCyCleConfig.Cfg) obj;
                    Context ctx = (Context) obj2;
                    Uri uri = (Uri) arg;
                    // With a null Uri nothing is written and no toast appears.
                    if (uri != null) {
                        try {
                            String json = SettingsUiKt.exportConfig(cfg);
                            OutputStream outputStream = ctx.getContentResolver().openOutputStream(uri);
                            // A null stream is turned into an exception so the outer catch reports
                            // it in the failure toast.
                            if (outputStream == null) {
                                throw new IllegalStateException("无法打开输出流");
                            }
                            OutputStream outputStream2 = outputStream;
                            try {
                                byte[] bytes = json.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                outputStream2.write(bytes);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(outputStream2, th);
                                }
                            }
                            outputStream2.close();
                            SettingsUiKt.showToast(ctx, "配置已导出");
                        } catch (Throwable th2) {
                            SettingsUiKt.showToast(ctx, "导出失败: " + th2.getMessage());
                        }
                    }
                    break;
                }
            case 1:
                ((Function2) obj).invoke(new BoolSettingUpdate(2, ((Boolean) arg).booleanValue()), new BoolSettingUpdate(3, ((Boolean) arg).booleanValue()));
                SettingsUiKt.setLauncherEnabled((Context) obj2, ((Boolean) arg).booleanValue());
                SettingsUiKt.showToast((Context) obj2, ((Boolean) arg).booleanValue() ? "桌面图标已隐藏，可从 LSPosed 管理器重新打开" : "桌面图标已恢复显示");
                break;
            default:
                {
                    Integer value = (Integer) arg;
                    // getClass makes a null argument throw before the callback runs or the state
                    // changes.
                    value.getClass();
                    ((Function1) obj).invoke(value);
                    ((MutableState) obj2).setValue(false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
