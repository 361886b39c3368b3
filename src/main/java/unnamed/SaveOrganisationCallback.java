package unnamed;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.common.entity.Organisation;

/**
 * Observable action that stores the organisation through the static bridge. It always replaces the
 * previous value and emits true.
 */
final class SaveOrganisationCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;
    private final Organisation organisation;

    private SaveOrganisationCallback(final SessionDataStore store, final Organisation organisation) {
        this.store = store;
        this.organisation = organisation;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store, final Organisation organisation) {
        return new SaveOrganisationCallback(store, organisation);
    }

    @Override
    public void call(final Object emitter) {
        SessionDataStore.callStoreOrganisation(store, organisation, (Subscriber<Boolean>)emitter);
    }
}
