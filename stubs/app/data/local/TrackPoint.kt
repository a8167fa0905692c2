// Stand-in for R8's string-concatenation outlines under the name app.data.local.TrackPoint: concat(a, b) = join(a, b) = a + b
package app.data.local

object TrackPoint {
  @JvmStatic fun concat(a: String?, b: String?): String = a + b

  @JvmStatic fun join(a: String?, b: String?): String = a + b
}
