/*
 * Tokens are public static final, so they are set once during class initialization and every
 * reader shares the same instances. Each pairs one lambda body with false and its own int
 * constant. ScreenContent reads token1 in its case 0, so rendering that case can be what starts
 * this initialization.
 */
package app.photos.ui;

import U.a_2;

/**
 * Fourteen a_2 values built in the static block from bodies held in PhotoDetailLambdas and
 * PhotoButtonLambdas. Initializing this class initializes both holders, and a token field read back
 * during that would be null.
 */
public abstract class ColorTokens {
    /**
     * Fields are declared in name order but assigned token1 through token14 in number order below,
     * and Java requires each final static field to be assigned exactly once in the static block.
     */
    public static final a_2 token1;
    public static final a_2 token10;
    public static final a_2 token11;
    public static final a_2 token12;
    public static final a_2 token13;
    public static final a_2 token14;
    public static final a_2 token2;
    public static final a_2 token3;
    public static final a_2 token4;
    public static final a_2 token5;
    public static final a_2 token6;
    public static final a_2 token7;
    public static final a_2 token8;
    public static final a_2 token9;

    static {
        // Eight tokens (1, 3 to 7, 13 and 14) take their bodies from PhotoDetailLambdas, and six
        // (2 and 8 to 12) take them from PhotoButtonLambdas.
        token1 = new a_2(PhotoDetailLambdas.backIcon, false, 1132200404);
        token2 = new a_2(PhotoButtonLambdas.saveButton, false, 570513945);
        token3 = new a_2(PhotoDetailLambdas.deleteConfirmText, false, -1434553400);
        token4 = new a_2(PhotoDetailLambdas.deleteFileText, false, -1007402662);
        token5 = new a_2(PhotoDetailLambdas.photoDetailsColumn, false, 390746217);
        token6 = new a_2(PhotoDetailLambdas.loadingIndicatorText, false, -2019086062);
        token7 = new a_2(PhotoDetailLambdas.previousIcon, false, -457551504);
        token8 = new a_2(PhotoButtonLambdas.deleteButton, false, 1388013682);
        token9 = new a_2(PhotoButtonLambdas.cancelButton, false, -657099954);
        token10 = new a_2(PhotoButtonLambdas.emptyPhotosItem, false, 1157762747);
        token11 = new a_2(PhotoButtonLambdas.deleteTextButton, false, -1894991450);
        token12 = new a_2(PhotoButtonLambdas.closeButton, false, -8480971);
        token13 = new a_2(PhotoDetailLambdas.nextIcon, false, 1872606650);
        token14 = new a_2(PhotoDetailLambdas.legendText, false, -1622786117);
    }
}
