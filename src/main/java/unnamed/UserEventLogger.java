/*
 * When invoked, writes one log line about a user's scope change and then makes the given account
 * the active scope of the session store. The line is built before the store changes, so every
 * scope id in it describes the scope that was active before the switch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserEventLogger extends LambdaBase implements NoArgFunction {
    public final long userId;
    public final Account2 entry;
    public final String tag;
    public final UserSessionManager store;

    public UserEventLogger(long j, Account2 entry, String str, UserSessionManager store) {
        super(0);
        this.userId = j;
        this.entry = entry;
        this.tag = str;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        AtomicBoolean enabled = LogHolder.enabled;
        Account2 entry = this.entry;
        String entryId = entry.id;
        UserSessionManager store = this.store;
        // activeScope is read twice before setActiveScope runs, so activeId and previousId name
        // the same old scope. Both are null when no scope is active.
        Account2 active = (Account2) store.activeScope.get();
        String activeId = active != null ? active.id : null;
        Account2 previous = (Account2) store.activeScope.get();
        String previousId = previous != null ? previous.id : null;
        // The line holds the user id and the entry id, then appendParts adds the tag, the active
        // id and " from ". The previous id is appended last.
        StringBuilder builder = new StringBuilder("USER % b ");
        builder.append(this.userId);
        builder.append(" ");
        builder.append(entryId);
        builder.append(" ");
        StringBuilderHelpers.appendParts(builder, this.tag, " ", activeId, " from ");
        LogHolder.log(builder.append(previousId).toString());
        // Runs after the log line is written; moving it earlier would make both logged ids show
        // the new account.
        store.setActiveScope(entry);
        return UnitValue.INSTANCE;
    }
}
