/*
 * Builds a ListMessage with two item lists, merging lists from other messages or from parsed
 * input. Lists are copy-on-write. Merging into an empty list adopts the incoming list as is, and
 * the first append copies the list into a private ArrayList and sets the matching bitField bit.
 * buildPartial then wraps that list as unmodifiable and clears the bit, so the built message and
 * the builder can share it without either changing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends MessageInput {
    // Bit 1 / bit 2: the matching list is a private mutable copy owned by this builder.
    public int bitField;
    public List primaryItems = Collections.emptyList();
    public List secondaryItems = Collections.emptyList();

    /**
     * Copies by building a partial message and merging it into a fresh builder. buildPartial
     * freezes the lists first, so both builders share them until one of them appends.
     */
    @Override
    public final Object clone() {
        ListMessageBuilder copy = new ListMessageBuilder();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    /**
     * Returns the partial message only if it reports itself initialized, otherwise throws the
     * notInitialized exception. Either way, buildPartial has already frozen the lists.
     */
    @Override
    public final MessageItem build() {
        ListMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw MessageBuilder.notInitialized();
    }

    /**
     * Parses a ListMessage and merges it. On InvalidProtocolException the exception's partial
     * result is merged before the exception is rethrown. Any other failure, or a null partial,
     * leaves the builder unchanged.
     */
    @Override
    public final MessageBuilder mergeFromInput(CodedInput input, ExtensionLookup extensions) throws InvalidProtocolException {
        ListMessage listMessage = null;
        ListMessage parsed;
        try {
            try {
                if (false) {
                    throw (InvalidProtocolException) null;
                }
                parsed = (ListMessage) ListMessage.PARSER.parse(input, extensions);
            } catch (InvalidProtocolException e) {
                listMessage = (ListMessage) e.partial;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (listMessage != null) {
                mergeFrom(listMessage);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final MessageInput mergeFromMessage(MessageBase message) {
        mergeFrom((ListMessage) message);
        return this;
    }

    public final ListMessage buildPartial() {
        ListMessage listMessage = new ListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.primaryItems = Collections.unmodifiableList(this.primaryItems);
            this.bitField &= -2;
        }
        listMessage.primaryItems = this.primaryItems;
        if ((this.bitField & 2) == 2) {
            this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            this.bitField &= -3;
        }
        listMessage.secondaryItems = this.secondaryItems;
        return listMessage;
    }

    /**
     * Merging the default instance changes nothing.
     */
    public final void mergeFrom(ListMessage message) {
        if (message == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!message.primaryItems.isEmpty()) {
            // An empty builder list simply takes the message's list and clears bit 1, since that
            // list is not privately owned.
            if (this.primaryItems.isEmpty()) {
                this.primaryItems = message.primaryItems;
                this.bitField &= -2;
            } else {
                // Example: the builder holds [a] with bit 1 clear and the message holds [b, c].
                // The builder's list is copied into a new ArrayList [a], bit 1 is set, and
                // appending gives [a, b, c]. A second merge appends without copying again.
                if ((this.bitField & 1) != 1) {
                    this.primaryItems = new ArrayList(this.primaryItems);
                    this.bitField |= 1;
                }
                this.primaryItems.addAll(message.primaryItems);
            }
        }
        if (!message.secondaryItems.isEmpty()) {
            if (this.secondaryItems.isEmpty()) {
                this.secondaryItems = message.secondaryItems;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.secondaryItems = new ArrayList(this.secondaryItems);
                    this.bitField |= 2;
                }
                this.secondaryItems.addAll(message.secondaryItems);
            }
        }
        // Unknown fields from the message are appended after this builder's own unknown fields.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }
}
