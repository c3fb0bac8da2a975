/*
 * Turns text from a dialog into a whole number, using the default locale's NumberFormat.
 */
package util;

import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Reads the number typed into the range and step dialogs. The decimal separator is the default
 * locale's, the one the step dialog lets the user type; the fraction is cut off toward zero, so
 * "2.7" gives 2. Text with no leading number reads as 0.
 */
public final class FrequencyParser {

    private FrequencyParser() {
    }

    public static long parse(String text) {
        NumberFormat format = NumberFormat.getInstance();
        // With grouping off, "1,000" in a comma-grouping locale stops at the comma and reads as 1,
        // not 1000.
        format.setGroupingUsed(false);
        // Parsing with a ParsePosition returns null instead of throwing, and it ignores trailing
        // text, so "12abc" gives 12. A null text throws at trim.
        Number value = format.parse(text.trim(), new ParsePosition(0));
        return value == null ? 0 : value.longValue();
    }
}
