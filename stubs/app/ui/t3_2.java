package app.ui;

/** material3 Text under its second name; c0.t3_2 does the work. */
public final class t3_2 extends c0.t3_2 {
}
