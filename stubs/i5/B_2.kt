// Stand-in for R8's name of kotlin.reflect.KVariance (IN / OUT, the variance of a KTypeProjection).
package i5

typealias B_2 = kotlin.reflect.KVariance
