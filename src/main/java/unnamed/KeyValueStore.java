/*
 * String-keyed reads and writes of ints, strings and booleans; every read takes a fallback value,
 * and SessionPrefs keeps its persisted fields here.
 */
package unnamed;

public interface KeyValueStore {

	int readInt(String key, int defaultValue);

	String readString(String key, String defaultValue);

	void clear();

	void remove(String key);

	boolean readBoolean(String key, boolean defaultValue);

	void writeInt(String key, int value);

	void writeString(String key, String value);

	void writeBoolean(String key, boolean value);
}
