package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Encodes a u41 as two fields, a under tag 1 and b under tag 2.
 */
public final class nh implements xf1 {
    public static final nh instance = new nh();
    public static final pe0 logSourceDescriptor;
    public static final pe0 logEventDroppedDescriptor;

    static {
        EnumTag logSourceTag = new EnumTag(1);
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(TagAnnotation.class, logSourceTag);
        // The properties map is copied into an unmodifiable map, so the descriptors cannot change
        // after class initialisation.
        logSourceDescriptor = new pe0("logSource", Collections.unmodifiableMap(new HashMap<>(logSourceProperties)));
        EnumTag logEventDroppedTag = new EnumTag(2);
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(TagAnnotation.class, logEventDroppedTag);
        logEventDroppedDescriptor = new pe0("logEventDropped", Collections.unmodifiableMap(new HashMap<>(logEventDroppedProperties)));
    }

    @Override
    public final void a(Object source, Object target) throws IOException {
        u41 logEvent = (u41) source;
        FieldEncoderContext fieldEncoderContext = (FieldEncoderContext) target;
        fieldEncoderContext.add(logSourceDescriptor, logEvent.a);
        fieldEncoderContext.add(logEventDroppedDescriptor, logEvent.b);
    }
}
