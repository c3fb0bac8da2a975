// Stand-in for the ads module's message helper (Kotlin's string concatenation with a value).
package util;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
