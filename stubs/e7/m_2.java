// Stand-in for R8's name of okhttp's Cookie companion, whose cookie-date token patterns it keeps: m = time
// (hh:mm:ss), l = day of month, k = month name (names 4 characters apart, so a name's offset / 4 is its month
// number), j = year (two to four digits). Each pattern may be followed by non-digits, as the token scan expects.
package e7;

import java.util.regex.Pattern;

public final class m_2 {
    public static final Pattern m = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    public static final Pattern l = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern k = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern j = Pattern.compile("(\\d{2,4})[^\\d]*");

    private m_2() {}
}
