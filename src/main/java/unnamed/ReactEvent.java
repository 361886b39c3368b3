package unnamed;

import com.facebook.react.bridge.WritableNativeMap;

/**
 * An event between the app and the React Native side: its name, the user it concerns and an
 * optional map sent along to JS.
 */
public class ReactEvent {
    public int type;
    public String eventName;
    public String userId;
    public WritableNativeMap map;

    public ReactEvent(int type, String eventName, String userId, WritableNativeMap map) {
        this.type = type;
        this.eventName = eventName;
        this.userId = userId;
        this.map = map;
    }
}
