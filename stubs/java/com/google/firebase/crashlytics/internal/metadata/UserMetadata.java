/*
 * Stand-in for Firebase Crashlytics 18.4.3's com.google.firebase.crashlytics.internal.metadata.UserMetadata as
 * the app's obfuscated copy had it: the obfuscator added a hidden static valueOf$70b5cf0a (an integrity check's
 * state) that the app's code calls; its body is not in the source, so it throws and the check never passes.
 * The rest is the library's class, member for member (a source copy shadows the library's class), so the
 * library's own callers keep its behaviour.
 */
package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class UserMetadata {
    public static final String USERDATA_FILENAME = "user-data";
    public static final String KEYDATA_FILENAME = "keys";
    public static final String INTERNAL_KEYDATA_FILENAME = "internal-keys";
    public static final int MAX_ATTRIBUTES = 64;
    public static final int MAX_ATTRIBUTE_SIZE = 1024;
    public static final int MAX_INTERNAL_KEY_SIZE = 8192;

    private final MetaDataStore metaDataStore;
    private final CrashlyticsBackgroundWorker backgroundWorker;
    private final String sessionIdentifier;
    private final SerializeableKeysMap customKeys = new SerializeableKeysMap(false);
    private final SerializeableKeysMap internalKeys = new SerializeableKeysMap(true);
    private final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    public static String readUserId(String sessionId, FileStore fileStore) {
        return new MetaDataStore(fileStore).readUserId(sessionId);
    }

    public static UserMetadata loadFromExistingSession(String sessionId, FileStore fileStore,
                                                       CrashlyticsBackgroundWorker backgroundWorker) {
        MetaDataStore store = new MetaDataStore(fileStore);
        UserMetadata metadata = new UserMetadata(sessionId, fileStore, backgroundWorker);
        metadata.customKeys.map.getReference().setKeys(store.readKeyData(sessionId, false));
        metadata.internalKeys.map.getReference().setKeys(store.readKeyData(sessionId, true));
        metadata.userId.set(store.readUserId(sessionId), false);
        return metadata;
    }

    public UserMetadata(String sessionIdentifier, FileStore fileStore, CrashlyticsBackgroundWorker backgroundWorker) {
        this.sessionIdentifier = sessionIdentifier;
        this.metaDataStore = new MetaDataStore(fileStore);
        this.backgroundWorker = backgroundWorker;
    }

    /** Hidden: injected by the obfuscator (an integrity check's state), its body is not in the source. */
    public static Object[] valueOf$70b5cf0a(int hash, Object seed, int key) {
        throw new UnsupportedOperationException("hidden method UserMetadata.valueOf$70b5cf0a: injected by the"
                + " obfuscator, its body is not in the source");
    }

    public String getUserId() {
        return userId.getReference();
    }

    public void setUserId(String id) {
        String sanitized = KeysMap.sanitizeString(id, MAX_ATTRIBUTE_SIZE);
        synchronized (userId) {
            String current = userId.getReference();
            if (CommonUtils.nullSafeEquals(sanitized, current)) {
                return;
            }
            userId.set(sanitized, true);
        }
        backgroundWorker.submit(() -> {
            serializeUserDataIfNeeded();
            return null;
        });
    }

    public Map<String, String> getCustomKeys() {
        return customKeys.getKeys();
    }

    public boolean setCustomKey(String key, String value) {
        return customKeys.setKey(key, value);
    }

    public void setCustomKeys(Map<String, String> keysAndValues) {
        customKeys.setKeys(keysAndValues);
    }

    public Map<String, String> getInternalKeys() {
        return internalKeys.getKeys();
    }

    public boolean setInternalKey(String key, String value) {
        return internalKeys.setKey(key, value);
    }

    private void serializeUserDataIfNeeded() {
        String id = null;
        boolean needsUpdate = false;
        synchronized (userId) {
            if (userId.isMarked()) {
                id = getUserId();
                needsUpdate = true;
                userId.set(id, false);
            }
        }
        if (needsUpdate) {
            metaDataStore.writeUserData(sessionIdentifier, id);
        }
    }

    class SerializeableKeysMap {
        final AtomicMarkableReference<KeysMap> map;
        private final AtomicReference<Callable<Void>> queuedSerializer = new AtomicReference<>(null);
        private final boolean isInternal;

        public SerializeableKeysMap(boolean isInternal) {
            this.isInternal = isInternal;
            KeysMap keysMap = new KeysMap(MAX_ATTRIBUTES, isInternal ? MAX_INTERNAL_KEY_SIZE : MAX_ATTRIBUTE_SIZE);
            this.map = new AtomicMarkableReference<>(keysMap, false);
        }

        public Map<String, String> getKeys() {
            return map.getReference().getKeys();
        }

        public boolean setKey(String key, String value) {
            synchronized (this) {
                if (!map.getReference().setKey(key, value)) {
                    return false;
                }
                map.set(map.getReference(), true);
            }
            scheduleSerializationTaskIfNeeded();
            return true;
        }

        public void setKeys(Map<String, String> keysAndValues) {
            synchronized (this) {
                map.getReference().setKeys(keysAndValues);
                map.set(map.getReference(), true);
            }
            scheduleSerializationTaskIfNeeded();
        }

        private void scheduleSerializationTaskIfNeeded() {
            Callable<Void> serializer = () -> {
                queuedSerializer.set(null);
                serializeIfMarked();
                return null;
            };
            if (queuedSerializer.compareAndSet(null, serializer)) {
                backgroundWorker.submit(serializer);
            }
        }

        private void serializeIfMarked() {
            Map<String, String> keys = null;
            synchronized (this) {
                if (map.isMarked()) {
                    keys = map.getReference().getKeys();
                    map.set(map.getReference(), false);
                }
            }
            if (keys != null) {
                metaDataStore.writeKeyData(sessionIdentifier, keys, isInternal);
            }
        }
    }
}
