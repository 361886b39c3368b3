package unnamed;

import java.util.List;

import xyz.dranotra.model.common.ObjectType;

/**
 * Lookups and updates return a Deferred, while hasObject answers synchronously.
 */
public interface ObjectRepository {
	Deferred<List<xyz.dranotra.model.common.entity.Object>> findByIds(List<String> ids);

	Deferred<xyz.dranotra.model.common.entity.Object> findByTypesAndName(List<ObjectType> types, String name);

	Deferred<xyz.dranotra.model.common.entity.Object> findByTypeAndName(ObjectType type, String name);

	Deferred<Boolean> addAllIfAbsent(List<xyz.dranotra.model.common.entity.Object> objects);

	/**
	 * In ObjectStore the second argument is matched against entry names.
	 */
	Deferred<Boolean> removeByTypeAndName(ObjectType type, String id);

	Boolean hasObject(ObjectType type, String id);
}
