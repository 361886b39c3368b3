package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.entity.Object;

/**
 * In-memory repository over a plain list. Every lookup scans the whole list, and the
 * Observable-returning queries do their work inside callbacks that the Observable invokes.
 */
public class ObjectStore implements ObjectRepository {
	private List<Object> objects = new ArrayList<>();

	@Override
	public Observable<List<Object>> findByIds(List<String> ids) {
		return Observable.create(LoadByIdsCallback.create(this, ids));
	}

	/**
	 * Results follow the order of ids, not the store's order. A repeated id, or an id shared by
	 * several entries, gives repeated objects. An empty ids list emits an empty list.
	 */
	void emitByIds(List ids, Subscriber emitter) {
		List found = new ArrayList();
		Iterator it = ids.iterator();

		while (it.hasNext()) {
			String id = (String)it.next();
			Iterator o = this.objects.iterator();

			while (o.hasNext()) {
				Object object = (Object)o.next();
				if (object.getObjectId().equals(id)) {
					found.add(object);
				}
			}
		}

		emitter.onNext(found);
		emitter.onCompleted();
	}

	@Override
	public Observable<Object> findByTypeAndName(ObjectType type, String name) {
		return Observable.create(FindByTypeAndNameCallback.create(this, type, name));
	}

	/**
	 * A later match overwrites an earlier one, so the last matching entry in insertion order wins.
	 * With no match, null is passed to onNext.
	 */
	void emitByTypeAndName(ObjectType type, String name, Subscriber emitter) {
		Object found = null;
		Iterator it = this.objects.iterator();

		while (it.hasNext()) {
			Object object = (Object)it.next();
			if (type.equals(object.getObjectType()) && object.getSourceId().equals(name)) {
				found = object;
			}
		}

		emitter.onNext(found);
		emitter.onCompleted();
	}

	@Override
	public Observable<Object> findByTypesAndName(List<ObjectType> types, String name) {
		return Observable.create(FindByTypesAndNameCallback.create(this, types, name));
	}

	/**
	 * Same last-match rule as emitByTypeAndName, except the entry's type only has to appear in
	 * types.
	 */
	void emitByTypesAndName(List types, String name, Subscriber emitter) {
		Object found = null;
		Iterator it = this.objects.iterator();

		while (it.hasNext()) {
			Object object = (Object)it.next();
			if (types.contains(object.getObjectType()) && object.getSourceId().equals(name)) {
				found = object;
			}
		}

		emitter.onNext(found);
		emitter.onCompleted();
	}

	@Override
	public Observable<Boolean> addAllIfAbsent(List<Object> objects) {
		return Observable.create(AddAllCallback.create(this, objects));
	}

	/**
	 * One onNext(true) and onComplete follow the whole list, also an empty one. An
	 * object that is already present is added only after the removal completes.
	 */
	void emitAddAllIfAbsent(List list, Subscriber emitter) {
		Iterator it = list.iterator();

		while (it.hasNext()) {
			Object object = (Object)it.next();
			// The presence check matches type and id, while the removal below matches type and
			// name.
			if (this.containsObject(object.getObjectType(), object.getObjectId())) {
				// An existing entry of the same type is removed first, then the object is added
				Observable d = removeByTypeAndName(object.getObjectType(), object.getSourceId());
				Action1 next = AddObjectCallback.create(this, object, emitter);
				d.subscribe(next, ErrorForwarder2.create(emitter));
			} else {
				this.objects.add(object);
			}
		}

		emitter.onNext(true);
		emitter.onCompleted();
	}

	/**
	 * Continuation of the removal, which runs at once; its Boolean result is not used.
	 */
	void addObject(Object object, Subscriber emitter, Boolean o) {
		this.objects.add(object);
	}

	@Override
	public Observable<Boolean> removeByTypeAndName(ObjectType type, String name) {
		return Observable.create(RemoveByTypeAndNameCallback.create(this, name, type));
	}

	/**
	 * Matches are collected first and removed afterwards, because removing while this iterator
	 * runs would throw ConcurrentModificationException. Emits true even when nothing matched.
	 */
	void emitRemoveByTypeAndName(String name, ObjectType type, Subscriber emitter) {
		ArrayList removeList = new ArrayList();
		Iterator it = this.objects.iterator();

		while (it.hasNext()) {
			Object object = (Object)it.next();
			if (name.equals(object.getSourceId()) && type.equals(object.getObjectType())) {
				removeList.add(object);
			}
		}

		this.objects.removeAll(removeList);
		emitter.onNext(true);
		emitter.onCompleted();
	}

	/**
	 * The name argument is compared with each entry's id. Null entries and entries with a null
	 * type never match.
	 */
	public Boolean containsObject(ObjectType type, String name) {
		Boolean found = false;
		Iterator it = this.objects.iterator();

		while (it.hasNext()) {
			Object object = (Object)it.next();
			// The ternary keeps found true once it is set, so the scan always visits every entry.
			found = object != null && object.getObjectType() != null && object.getObjectType().equals(type) && object.getObjectId().equals(name) ? Boolean.valueOf(true) : found;
		}

		return found;
	}

	@Override
	public Boolean hasObject(ObjectType type, String name) {
		Boolean found = false;
		Iterator it = this.objects.iterator();

		while (it.hasNext()) {
			Object object = (Object)it.next();
			// An entry with a null type never matches; unlike containsObject, null entries are not checked.
			found = type.equals(object.getObjectType()) && object.getSourceId().equals(name) ? Boolean.valueOf(true) : found;
		}

		return found;
	}
}
