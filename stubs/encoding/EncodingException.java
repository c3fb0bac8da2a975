// Stand-in for the unserved encoder library's error for a value it cannot encode.
package encoding;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
