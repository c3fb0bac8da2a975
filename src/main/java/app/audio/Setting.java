/*
 * Holds an on/off flag together with a string value as one mutable pair.
 */
package app.audio;

public class Setting {
    public boolean enabled;
    public String value;

    public Setting(boolean enabled, String value) {
        this.enabled = enabled;
        this.value = value;
    }
}
