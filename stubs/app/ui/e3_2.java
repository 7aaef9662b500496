package app.ui;

/** material3 Slider under its second name; c0.e3_2 does the work. */
public final class e3_2 extends c0.e3_2 {
}
