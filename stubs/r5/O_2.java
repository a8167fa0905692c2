// Stand-in for R8's name of the companion object of kotlin-reflect's descriptors.Modality (r5.x_2.m); kotlin-reflect is not served here, and the code only reads the instance.
package r5;

public final class O_2 {
}
