// Stand-in for a descriptive alias of material3's LocalTypography under material: styles = material.LocalTextStyle.key.
package material

object TextStyleLocals {
    @JvmField val styles = LocalTextStyle.key
}
