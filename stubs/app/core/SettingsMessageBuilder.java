// Stand-in for the protobuf compiler's generated builder of SettingsMessage (only the members this app calls).
package app.core;

public final class SettingsMessageBuilder extends BuilderBase {
    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
