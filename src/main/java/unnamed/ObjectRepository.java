/*
 * Contract for a store of entity objects, implemented in memory by ObjectStore: findByIds matches
 * each entry's objectId, while the type-and-name methods and hasObject match its sourceId.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.common.ObjectType;

/**
 * Lookups and updates return a Observable, while hasObject answers synchronously.
 */
public interface ObjectRepository {
	Observable<List<xyz.dranotra.model.common.entity.Object>> findByIds(List<String> ids);

	Observable<xyz.dranotra.model.common.entity.Object> findByTypesAndName(List<ObjectType> types, String name);

	Observable<xyz.dranotra.model.common.entity.Object> findByTypeAndName(ObjectType type, String name);

	Observable<Boolean> addAllIfAbsent(List<xyz.dranotra.model.common.entity.Object> objects);

	/**
	 * ObjectStore compares this id argument with each entry's sourceId, not its objectId.
	 */
	Observable<Boolean> removeByTypeAndName(ObjectType type, String id);

	Boolean hasObject(ObjectType type, String id);
}
