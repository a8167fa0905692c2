package app.observation.ui;

import J.g4_2;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$J$g4_2;

    static {
        // Maps enum ordinals to switch case labels
        int[] switchMap = new int[g4_2.values().length];
        try {
            // Only ordinal 1 maps to case 1. Every other slot stays 0, which matches no case
            // label.
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$J$g4_2 = switchMap;
    }
}
