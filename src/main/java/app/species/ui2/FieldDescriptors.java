/*
 * Holds one static U.a_2 descriptor per form field. Each is built once, at class initialization,
 * from a lambda in FormFieldLambdas, SessionLambdas or ContactActionsContent, a false flag and its
 * own distinct int constant. The class is abstract and has only static members, so callers read
 * these shared descriptors and never create instances.
 */
package app.species.ui2;

public abstract class FieldDescriptors {

  /**
   * Field names do not match the lambda names: cdNom wraps NewSessionLabel and lbNom wraps
   * BackButtonAlt. When changing a field, go by the lambda passed, not by the field name.
   */
  public static final U.a_2 cdNom = new U.a_2(FormFieldLambdas.NewSessionLabel, false, 2144977572);
  public static final U.a_2 lbNom = new U.a_2(FormFieldLambdas.BackButtonAlt, false, -1565855259);
  /**
   * This is the only descriptor whose lambda comes from ContactActionsContent.
   */
  public static final U.a_2 referentielVigieChiro = new U.a_2(ContactActionsContent.FilledTonalButton, false, -1519945429);
  public static final U.a_2 sortRank = new U.a_2(FormFieldLambdas.SerialLabel, false, 1660349027);
  public static final U.a_2 displayName = new U.a_2(FormFieldLambdas.SerialExampleLabel, false, 1711034020);
  public static final U.a_2 createdAt = new U.a_2(FormFieldLambdas.ModelLabel, false, 254712845);

  /**
   * The first three descriptors in this group take lambdas from SessionLambdas; from observerName
   * on, they return to FormFieldLambdas.
   */
  public static final U.a_2 stationName = new U.a_2(SessionLambdas.MicrophoneHeightHeader, false, 1884438834);
  public static final U.a_2 stationCode = new U.a_2(SessionLambdas.SessionsHeader, false, 1888019419);
  public static final U.a_2 routeName = new U.a_2(SessionLambdas.MicrophoneHeightLabel, false, -1231113844);
  public static final U.a_2 observerName = new U.a_2(FormFieldLambdas.PoseDateLabel, false, -1496968441);
  public static final U.a_2 dateStart = new U.a_2(FormFieldLambdas.PoseDateHint, false, 1306759496);
  public static final U.a_2 dateEnd = new U.a_2(FormFieldLambdas.WithdrawalDateLabel, false, -443931674);

  public static final U.a_2 count = new U.a_2(FormFieldLambdas.WithdrawalDateHint, false, -1935171033);
  public static final U.a_2 durationSeconds = new U.a_2(FormFieldLambdas.StartTempLabel, false, 609105093);
  public static final U.a_2 latitude = new U.a_2(FormFieldLambdas.MinTempLabel, false, -776624658);
  public static final U.a_2 longitude = new U.a_2(FormFieldLambdas.WindLabel, false, 1662141860);
  public static final U.a_2 altitude = new U.a_2(FormFieldLambdas.HumidityLabel, false, 276412109);

  public static final U.a_2 weather = new U.a_2(FormFieldLambdas.MeshCodeLabel, false, -1579788669);
  public static final U.a_2 temperature = new U.a_2(FormFieldLambdas.PointNumberLabel, false, 1329448876);
  public static final U.a_2 windSpeed = new U.a_2(FormFieldLambdas.ZoneHint, false, -1527465555);
  public static final U.a_2 noiseLevel = new U.a_2(FormFieldLambdas.PassageLabel, false, -1468072309);
  public static final U.a_2 habitat = new U.a_2(FormFieldLambdas.CountHint, false, -30019444);
  public static final U.a_2 notes = new U.a_2(FormFieldLambdas.RemarksLabelAlt, false, -178077077);

  public static final U.a_2 status = new U.a_2(FormFieldLambdas.WindWarning, false, -1905441296);
  public static final U.a_2 validated = new U.a_2(FormFieldLambdas.TempWarning, false, -852404529);
}
