/*
 * Current-session state: network, organisation, topic, user profile and admin flag, plus free int
 * and string entries by key and a parent reference read back as a TextPair; SessionPrefs
 * implements it over a key-value store.
 */
package unnamed;

import xyz.dranotra.model.common.ParentType;

public interface Session {

	void clear();

	void setNetworkId(int id);

	void setOrganisationId(String id);

	void setInt(String key, Integer value);

	/**
	 * Paired with getKeyValue; SessionPrefs prefixes these keys so they stay apart from the named
	 * fields.
	 */
	void setKeyValue(String key, String value);

	void setParent(ParentType parentType, String parentId);

	void setUserAdmin(boolean userAdmin);

	int getNetworkId();

	void setUserId(int userId);

	void setNetworkName(String name);

	/**
	 * Text form of getNetworkId.
	 */
	String getNetworkIdText();

	void setTopicId(String id);

	String getOrganisationId();

	void setTopicName(String name);

	Boolean isUserAdmin();

	/**
	 * Same flag as isUserAdmin.
	 */
	boolean isAdmin();

	void setFirstName(String firstName);

	String getNetworkName();

	void setLastName(String lastName);

	String getTopicName();

	void setFunction(String function);

	int getUserId();

	void setProfileImage(String profileImage);

	String getProfileImage();

	String getKeyValue(String key);

	int getInt(String key);

	TextPair getParent();
}
