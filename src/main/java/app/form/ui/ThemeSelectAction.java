/*
 * When invoked, sets the theme mode on the PreferencesStore given at construction, mapping index 0
 * to AUTO, 1 to LIGHT and 2 to DARK, and returns G.a.
 */
package app.form.ui;

import M4.G;

import app.settings.PreferencesStore;
import app.settings.ThemeMode;

import b5.a_2;

// Actions thème statiques
public final class ThemeSelectAction implements a_2 {
    public final int index;

    public final PreferencesStore themeController;

    public ThemeSelectAction(PreferencesStore themeController, int index) {
        this.index = index;
        this.themeController = themeController;
    }

    @Override public final Object invoke() {
        switch (index) {
            case 0: { themeController.setThemeMode(ThemeMode.AUTO); return G.a; }
            case 1: { themeController.setThemeMode(ThemeMode.LIGHT); return G.a; }
            case 2: { themeController.setThemeMode(ThemeMode.DARK); return G.a; }
            // Any other index, whether 3 or negative, selects HIGH_CONTRAST.
            default: { themeController.setThemeMode(ThemeMode.HIGH_CONTRAST); return G.a; }
        }
    }
}
