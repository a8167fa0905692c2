/*
 * Holds four static U.a_2 filter descriptors, each built once from a SessionLambdas lambda, a
 * false flag and its own int constant.
 */
package app.species.ui2;

public abstract class FilterDescriptors {

  public static final U.a_2 altitudeFilter = new U.a_2(SessionLambdas.AcousticSessionsLabel, false, -800538015);
  public static final U.a_2 rangeFilter = new U.a_2(SessionLambdas.BackButtonSession, false, -2096860672);
  public static final U.a_2 dateFilter = new U.a_2(SessionLambdas.NewNightLabel, false, 752324838);
  public static final U.a_2 typeFilter = new U.a_2(SessionLambdas.FallbackIcon, false, -851679035);
}
