package io.github.z2549.anycycle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import b.e0_2;
import b.g0_2;
import b.s_2;

import c.f_2;

import n0.a_2;

import app.settings.ComposableLambdas;

/** Main activity hosting the Compose UI. */
public final class MainActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge: transparent status bar, default light/dark scrims on the navigation bar,
        // dark mode taken from the decor view's resources.
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        View decorView = getWindow().getDecorView();
        e0_2 detectDarkMode = e0_2.e;
        // Both flags come from the same resources lookup, so they always agree; the edge-to-edge
        // setup receives them as separate arguments.
        boolean isDarkMode = (boolean) detectDarkMode.g(decorView.getResources());
        boolean isDarkTheme = (boolean) detectDarkMode.g(decorView.getResources());
        s_2 edgeToEdge = new s_2();
        // The first style (status bar) has transparent scrims, the second (navigation bar) the two
        // default scrims of EdgeToEdge; both use the same dark-mode lookup.
        edgeToEdge.a(new g0_2(0, 0, detectDarkMode), new g0_2(lightScrim, darkScrim, detectDarkMode), getWindow(), decorView,
                isDarkMode, isDarkTheme);
        edgeToEdge.b(getWindow());

        // Reuse an existing compose view if present, otherwise create one.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View child = parent.getChildAt(0);
        ComposeView composeView = (child instanceof ComposeView) ? (ComposeView) child : null;
        a_2 content = ComposableLambdas.mainContent;
        // An existing compose view is reused, so recreating the activity swaps its content instead
        // of stacking a second view under the content frame.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // Attach lifecycle, view-model store and saved-state owners to the decor view.
            View decor = getWindow().getDecorView();
            // Each owner is set only when it is missing, so an owner already on the decor view is
            // kept. This happens before setContentView so the compose view can find its owners
            // when it attaches.
            if (ViewTreeLifecycleOwner.get(decor) == null) ViewTreeLifecycleOwner.set(decor, this);
            if (ViewTreeViewModelStoreOwner.get(decor) == null) decor.setTag(R.id.view_tree_view_model_store_owner, this);
            if (ViewTreeSavedStateRegistryOwner.get(decor) == null) decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            setContentView(composeView, f_2.a);
        }
    }
}
