/*
 * Shares one ProducerEntry per request key among subscribers: produce looks up or registers the
 * entry for the key and hands the subscriber to it. mMultiplexers is shared by produce and
 * removeEntry and guarded by this object's monitor. Subclasses must also be KeyedProducer, because
 * produce casts this to compute the key.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;

public abstract class ProducerBase implements Producer {
    public final Producer mInputProducer;
    public final HashMap mMultiplexers;
    public final boolean mPassthrough;
    public final String mProducerTag;
    public final String mProducerName;

    public ProducerBase(Producer inputProducer, String producerTag, String producerName, boolean passthrough) {
        this.mInputProducer = inputProducer;
        this.mMultiplexers = new HashMap<>();
        this.mPassthrough = passthrough;
        this.mProducerTag = producerTag;
        this.mProducerName = producerName;
    }

    @Override
    public final void produce(Subscriber subscriber, ProducerRequest request) {
        try {
            TraceSection.isTracing();
            ((ProducerRequestImpl) request).listener.onProducerStart(request, mProducerTag);
            KeyedProducer keyedProducer = (KeyedProducer) this;
            Pair key;
            switch (keyedProducer.variant) {
                case 0:
                    key = keyedProducer.keyFor(request);
                    break;
                default:
                    key = keyedProducer.keyFor(request);
                    break;
            }
            ProducerEntry entry;
            int state;
            boolean newEntry;
            // Reuse the entry registered for this key, or register a new one, until it accepts the subscriber.
            do {
                // The lookup and the insert share one monitor block, so two threads with the same
                // key cannot both create an entry; the inner blocks re-enter the same lock. When
                // tryProduce refuses, the loop looks the key up again.
                synchronized (this) {
                    synchronized (this) {
                        entry = (ProducerEntry) mMultiplexers.get(key);
                    }
                    state = 1;
                    if (entry == null) {
                        synchronized (this) {
                            entry = new ProducerEntry(this, key);
                            mMultiplexers.put(key, entry);
                        }
                        newEntry = true;
                    } else {
                        newEntry = false;
                    }
                }
            } while (!entry.tryProduce(subscriber, request));
            // Only the call that created the entry sets its state: 1 for an immediate request and
            // 2 otherwise.
            if (newEntry) {
                entry.setState(!((ProducerRequestImpl) request).isImmediate() ? 2 : state);
            }
        } finally {
            TraceSection.isTracing();
        }
    }

    /**
     * Removes the mapping only while it still points at this entry, so an entry that has already
     * been replaced cannot drop its replacement.
     */
    public final synchronized void removeEntry(Object key, ProducerEntry entry) {
        if (mMultiplexers.get(key) == entry) {
            mMultiplexers.remove(key);
        }
    }
}
