// Stand-in for R8's name of kotlinx-datetime's DateTimeFormatBuilder.WithTime (the receiver of the time-format lambdas).
package N6;

public interface m_2 extends kotlinx.datetime.format.DateTimeFormatBuilder.WithTime {
}
