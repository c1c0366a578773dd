/*
 * Supplies protobuf message metadata for classes that extend GeneratedMessageLite through one
 * shared instance. Callers can test a class with isSupported before calling messageInfoFor, which
 * rejects any other class with an IllegalArgumentException.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class MessageInfoFactory implements MessageInfoProvider {
    /**
     * This is the sole instance, since the private constructor stops any other from being made.
     */
    private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            StringBuilder sb = new StringBuilder("Unsupported message type: ");
            sb.append(name);
            throw new IllegalArgumentException(sb.toString());
        }
        try {
            // The type's default instance builds its own metadata. Any failure is rethrown
            // unchecked with the class name and the original exception as its cause.
            return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
        } catch (Exception e) {
            String name2 = cls.getName();
            StringBuilder sb2 = new StringBuilder("Unable to get message info for ");
            sb2.append(name2);
            throw new RuntimeException(sb2.toString(), e);
        }
    }
}
