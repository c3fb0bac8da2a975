// Stand-in for the unserved transport backend's parser of the upload response JSON.
package reports;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class LogResponseParser {
    private LogResponseParser() {
    }

    /** Reads nextRequestWaitMillis (a number or a numeric string) from the JSON object; 0 when absent. */
    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        long nextRequestWaitMillis = 0;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if ("nextRequestWaitMillis".equals(jsonReader.nextName())) {
                nextRequestWaitMillis = jsonReader.nextLong();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new LogResponse(nextRequestWaitMillis);
    }
}
