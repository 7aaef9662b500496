package n0;

/** R8 name of ComposableLambdaKt: b = rememberComposableLambda(key, tracked = true, block). */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, f0.o_2 composer) {
        Object remembered = composer.real.rememberedValue();
        a_2 lambda;
        // Overwrites any non-a_2 slot; remember overwrites only Empty.
        if (remembered instanceof a_2) {
            lambda = (a_2) remembered;
        } else {
            lambda = new a_2(key, true, block);
            composer.real.updateRememberedValue(lambda);
        }
        lambda.update(block);
        return lambda;
    }
}
