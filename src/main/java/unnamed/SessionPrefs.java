/*
 * Implements Session by writing fixed keys to the KeyValueStore taken from the environment at
 * construction, so those values live in the store rather than in this object; only the parent type
 * and id are kept in fields. Getters pass the store fallbacks of 0, an empty string or null.
 */
package unnamed;

import xyz.dranotra.model.common.ParentType;

public class SessionPrefs implements Session {
	/**
	 * Parent starts as the Network type with id "0", and clear does not reset it.
	 */
	private ParentType parentType = ParentType.Network;
	private String parentId = "0";
	private final KeyValueStore store;

	public SessionPrefs(AppEnvironment environment) {
		this.store = environment.getStorage();
	}

	@Override
	public void clear() {
		// Only the store is cleared; parentType and parentId keep their values.
		this.store.clear();
	}

	@Override
	public void setNetworkId(int id) {
		this.setInt("current_network_id", id);
	}

	@Override
	public int getNetworkId() {
		return this.store.readInt("current_network_id", 0);
	}

	@Override
	public String getNetworkIdText() {
		// For example, a stored id of 42 gives "42", and the readInt fallback of 0 gives "0".
		return String.valueOf(this.getNetworkId());
	}

	@Override
	public void setOrganisationId(String id) {
		this.storeString("current_organisation_id", id);
	}

	@Override
	public String getOrganisationId() {
		return this.store.readString("current_organisation_id", "");
	}

	@Override
	public void setNetworkName(String name) {
		this.storeString("current_network_name", name);
	}

	@Override
	public Boolean isUserAdmin() {
		return this.store.readBoolean("user_is_admin", false);
	}

	@Override
	public boolean isAdmin() {
		// Reads the same user_is_admin key, unboxing the Boolean that isUserAdmin returns.
		return isUserAdmin();
	}

	@Override
	public void setUserAdmin(boolean value) {
		this.setBoolean("user_is_admin", value);
	}

	@Override
	public String getNetworkName() {
		return this.store.readString("current_network_name", "");
	}

	@Override
	public void setTopicId(String id) {
		this.storeString("current_topic_id", id);
	}

	@Override
	public void setTopicName(String name) {
		this.storeString("current_topic_name", name);
	}

	@Override
	public String getTopicName() {
		return this.store.readString("current_topic_name", "");
	}

	@Override
	public void setUserId(int id) {
		this.setInt("user_id", id);
	}

	@Override
	public int getUserId() {
		return this.store.readInt("user_id", 0);
	}

	@Override
	public void setFirstName(String firstName) {
		this.storeString("first_name", firstName);
	}

	@Override
	public void setLastName(String lastName) {
		this.storeString("last_name", lastName);
	}

	@Override
	public void setFunction(String function) {
		this.storeString("function", function);
	}

	@Override
	public void setProfileImage(String value) {
		this.storeString("profile_img", value);
	}

	@Override
	public String getProfileImage() {
		return this.store.readString("profile_img", null);
	}

	@Override
	public void setKeyValue(String key, String value) {
		this.storeString("kv_" + key, value);
	}

	@Override
	public String getKeyValue(String key) {
		// The prefix keeps free keys apart from named ones: getKeyValue("user_id") reads
		// "kv_user_id", not "user_id".
		key = "kv_" + key;
		return this.store.readString(key, null);
	}

	private void storeString(String key, String value) {
		this.store.writeString(key, value);
	}

	@Override
	public void setInt(String key, Integer value) {
		// A null value removes the key rather than writing anything, so a later read gets its
		// fallback.
		if (value != null) {
			this.store.writeInt(key, value);
		} else {
			this.store.remove(key);
		}

	}

	@Override
	public int getInt(String key) {
		return this.store.readInt(key, 0);
	}

	/**
	 * Not declared in Session; setUserAdmin passes an autoboxed value, so that path never removes
	 * the key.
	 */
	public void setBoolean(String key, Boolean value) {
		if (value != null) {
			this.store.writeBoolean(key, value);
		} else {
			this.store.remove(key);
		}

	}

	@Override
	public void setParent(ParentType parentType, String parentId) {
		this.parentId = parentId;
		this.parentType = parentType;
	}

	@Override
	public TextPair getParent() {
		// Builds a new pair on each call: accessToken carries the parent id and refreshToken the
		// parent type's path.
		TextPair parent = new TextPair();
		parent.accessToken = this.parentId;
		parent.refreshToken = this.parentType.getPath();
		return parent;
	}
}
