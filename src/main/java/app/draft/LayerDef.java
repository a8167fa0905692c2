/*
 * Immutable value describing one map layer, with equals, hashCode and toString over all six
 * fields. The constructor resolves minZoom from a bit mask and always sets enabledByDefault to
 * true.
 */
package app.draft;

import app.compose.BooleanHashUtils;
import app.format.FormatUtils;
import app.session.HashUtils;

/**
 * Définition d'une couche de carte : identifiant, libellé, emoji, couleur,
 * activation par défaut et zoom minimal.
 */
public final class LayerDef {
    public final boolean enabledByDefault;
    public final String emoji;
    public final String label;
    public final double minZoom;
    public final String id;
    public final int color;

    // Le masque sélectionne les valeurs par défaut : bit 0x20 -> minZoom = 13.0.
    public LayerDef(String id, String label, String emoji, int color, double minZoom, int mask) {
        // Only bit 0x20 is tested: a mask of 32 or 33 gives 13.0 whatever minZoom was passed,
        // while a mask of 0 keeps the argument, e.g. 15.0.
        double resolvedMinZoom = (mask & 32) != 0 ? 13.0d : minZoom;
        this.id = id;
        this.label = label;
        this.emoji = emoji;
        this.color = color;
        // No parameter feeds this field, so every instance reports true.
        this.enabledByDefault = true;
        this.minZoom = resolvedMinZoom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayerDef that)) return false;

        if (!this.id.equals(that.id)) return false;
        if (!this.label.equals(that.label)) return false;
        if (!this.emoji.equals(that.emoji)) return false;
        if (this.color != that.color) return false;
        if (this.enabledByDefault != that.enabledByDefault) return false;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
        // Double.hashCode used below.
        return Double.compare(this.minZoom, that.minZoom) == 0;
    }

    @Override
    public int hashCode() {
        // Chains the same fields that equals compares, in the same order, with multiplier 31.
        int hash = FormatUtils.mixString(FormatUtils.mixString(this.id.hashCode() * 31, 31, this.label), 31, this.emoji);
        hash = BooleanHashUtils.mixBoolean(HashUtils.mixInt(this.color, hash, 31), 31, this.enabledByDefault);
        return Double.hashCode(this.minZoom) + hash;
    }

    @Override
    public String toString() {
        return "LayerDef(id=" + this.id + ", label=" + this.label + ", emoji=" + this.emoji + ", color=" + color + ", enabledByDefault=" + this.enabledByDefault + ", minZoom=" + this.minZoom + ')';
    }
}
