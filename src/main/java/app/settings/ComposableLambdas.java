/*
 * Builds eighteen shared n0.a_2 instances once, when the class is initialised. Each is made from a
 * distinct int, false, and a body object. Thirteen wrap a LambdaKey with indices 0 to 12. Five
 * wrap a DialogButtons whose id 0 to 4 picks the export, import, restore-defaults, confirm or
 * cancel label. Other settings code uses the numbered fields directly, as NavigationContent does
 * with lambda1 to lambda8 for its four navigation items and TextContent with lambda14, or uses the
 * descriptive aliases at the end.
 */
package app.settings;

public abstract class ComposableLambdas {
    public static final n0.a_2 lambda1;
    public static final n0.a_2 lambda10;
    public static final n0.a_2 lambda11;
    public static final n0.a_2 lambda12;
    public static final n0.a_2 lambda13;
    public static final n0.a_2 lambda14;
    public static final n0.a_2 lambda15;
    public static final n0.a_2 lambda2;
    public static final n0.a_2 lambda26;
    public static final n0.a_2 lambda27;
    public static final n0.a_2 lambda28;
    public static final n0.a_2 lambda3;
    public static final n0.a_2 lambda4;
    public static final n0.a_2 lambda5;
    public static final n0.a_2 lambda6;
    public static final n0.a_2 lambda7;
    public static final n0.a_2 lambda8;
    public static final n0.a_2 lambda9;

    static {
        // Each field is assigned exactly once in this block, and the second constructor argument
        // is false for all eighteen. Construction order does not follow the field numbers:
        // lambda28 is built first from key 0, and lambda27 uses key 12.
        LambdaKey key0 = new LambdaKey(0, (byte) 0);
        lambda28 = new n0.a_2(-1790548068, false, key0);
        LambdaKey key12 = new LambdaKey(12, (byte) 0);
        lambda27 = new n0.a_2(1842253689, false, key12);
        LambdaKey key1 = new LambdaKey(1, (byte) 0);
        lambda26 = new n0.a_2(1478781918, false, key1);
        LambdaKey key2 = new LambdaKey(2, (byte) 0);
        lambda1 = new n0.a_2(837238067, false, key2);
        LambdaKey key3 = new LambdaKey(3, (byte) 0);
        lambda2 = new n0.a_2(1072336246, false, key3);
        LambdaKey key4 = new LambdaKey(4, (byte) 0);
        lambda3 = new n0.a_2(-679744100, false, key4);
        LambdaKey key5 = new LambdaKey(5, (byte) 0);
        lambda4 = new n0.a_2(1911306527, false, key5);
        LambdaKey key6 = new LambdaKey(6, (byte) 0);
        lambda5 = new n0.a_2(-443574277, false, key6);
        LambdaKey key7 = new LambdaKey(7, (byte) 0);
        lambda6 = new n0.a_2(2147476350, false, key7);
        LambdaKey key8 = new LambdaKey(8, (byte) 0);
        lambda7 = new n0.a_2(-207404454, false, key8);
        LambdaKey key9 = new LambdaKey(9, (byte) 0);
        lambda8 = new n0.a_2(-1911321123, false, key9);
        // DialogButtons ids 0, 1 and 2 draw the export, import and restore-defaults labels for an
        // OutlinedButton receiver, and these three instances become exportButton, importButton and
        // restoreButton below.
        DialogButtons exportButton = new DialogButtons(0);
        lambda9 = new n0.a_2(-1404293024, false, exportButton);
        DialogButtons importButton = new DialogButtons(1);
        lambda10 = new n0.a_2(1224459031, false, importButton);
        DialogButtons resetButton = new DialogButtons(2);
        lambda11 = new n0.a_2(-1472238980, false, resetButton);
        LambdaKey key10 = new LambdaKey(10, (byte) 0);
        lambda12 = new n0.a_2(-1512859174, false, key10);
        // Ids 3 and 4 draw the confirm and cancel labels for a TextButton receiver. lambda13 is
        // exposed as confirmButton, and lambda14 is passed by TextContent's last branch.
        DialogButtons confirmButton = new DialogButtons(3);
        lambda13 = new n0.a_2(-1537785230, false, confirmButton);
        DialogButtons cancelButton = new DialogButtons(4);
        lambda14 = new n0.a_2(-1967443536, false, cancelButton);
        LambdaKey key11 = new LambdaKey(11, (byte) 0);
        lambda15 = new n0.a_2(94176858, false, key11);
    }

    // Names the callers use for some of the bodies above; they are set after the static block.
    public static final n0.a_2 mainContent = lambda28;
    /**
     * Each alias holds the very same instance as its numbered field, so code may use either name
     * with identical effect.
     */
    public static final n0.a_2 exportButton = lambda9;
    public static final n0.a_2 importButton = lambda10;
    public static final n0.a_2 restoreButton = lambda11;
    public static final n0.a_2 confirmButton = lambda13;
    public static final n0.a_2 textFieldLabel = lambda15;
}
