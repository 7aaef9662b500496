package io.github.z2549.anycycle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.h0_2;

import b.e0_2;
import b.g0_2;
import b.n_2;
import b.o_2;
import b.s_2;

import c.f_2;

import n0.a_2;

import p1.d1_2;

import app.settings.ComposableLambdas;

/** Main activity hosting the Compose UI. */
public final class MainActivity extends n_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge: transparent status bar, default light/dark scrims on the navigation bar,
        // dark mode taken from the decor view's resources.
        int statusInset = o_2.a;
        int navInset = o_2.b;
        View decorView = getWindow().getDecorView();
        e0_2 darkScrim2 = e0_2.e;
        // Both flags come from the same resources lookup, so they always agree; the edge-to-edge
        // setup receives them as separate arguments.
        boolean isDarkMode = (boolean) darkScrim2.g(decorView.getResources());
        boolean isDarkTheme = (boolean) darkScrim2.g(decorView.getResources());
        s_2 edgeToEdge = new s_2();
        // The first style holds zero insets and uses the dark-mode lookup for both scrims; the
        // second carries the two inset values read from o_2.
        edgeToEdge.a(new g0_2(0, 0, darkScrim2), new g0_2(statusInset, navInset, darkScrim2), getWindow(), decorView,
                isDarkMode, isDarkTheme);
        edgeToEdge.b(getWindow());

        // Reuse an existing compose view if present, otherwise create one.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View child = parent.getChildAt(0);
        d1_2 composeView = (child instanceof d1_2) ? (d1_2) child : null;
        a_2 content = ComposableLambdas.mainContent;
        // An existing compose view is reused, so recreating the activity swaps its content instead
        // of stacking a second view under the content frame.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new d1_2(this);
            ((d1_2) composeView).setParentCompositionContext(null);
            ((d1_2) composeView).setContent(content);
            // Attach lifecycle, view-model store and saved-state owners to the decor view.
            View decor = getWindow().getDecorView();
            // Each owner is set only when it is missing, so an owner already on the decor view is
            // kept. This happens before setContentView so the compose view can find its owners
            // when it attaches.
            if (h0_2.b(decor) == null) h0_2.d(decor, this);
            if (h0_2.c(decor) == null) decor.setTag(R.id.view_tree_view_model_store_owner, this);
            if (z3.a_2.y(decor) == null) decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            setContentView(composeView, f_2.a);
        }
    }
}
