/*
 * Singleton raw Comparator that casts both arguments to ConversationObject and delegates to
 * ChatListPresenter.compareByLastMessage. handleConversations passes it to Collections.sort.
 */
package unnamed;

import java.util.Comparator;

import xyz.dranotra.model.chat.entity.ConversationObject;

final class ConversationComparator implements Comparator {
    private static final ConversationComparator INSTANCE = new ConversationComparator();

    private ConversationComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object object, Object object2) {
        return ChatListPresenter.compareByLastMessage((ConversationObject) object, (ConversationObject) object2);
    }
}
