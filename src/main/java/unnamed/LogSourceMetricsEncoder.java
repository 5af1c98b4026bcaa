/*
 * Static initialisation builds the two field descriptors once, each named and tagged through a
 * TagAnnotation entry, and every encode call on the single static instance reuses them, adding the
 * two values to the context.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Encodes a LogSourceMetrics as two fields, a under tag 1 and b under tag 2.
 */
public final class LogSourceMetricsEncoder implements ProtoObjectEncoder {
    public static final LogSourceMetricsEncoder instance = new LogSourceMetricsEncoder();
    public static final EncoderFieldDescriptor logSourceDescriptor;
    public static final EncoderFieldDescriptor logEventDroppedDescriptor;

    static {
        // Each descriptor's properties map holds one entry keyed by the TagAnnotation class; the
        // tag number stored there (1 here, 2 below) is what tells the two fields apart besides
        // their names.
        EnumTag logSourceTag = new EnumTag(1);
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(TagAnnotation.class, logSourceTag);
        // The properties map is copied into an unmodifiable map, so the descriptors cannot change
        // after class initialisation.
        logSourceDescriptor = new EncoderFieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap<>(logSourceProperties)));
        EnumTag logEventDroppedTag = new EnumTag(2);
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(TagAnnotation.class, logEventDroppedTag);
        logEventDroppedDescriptor = new EncoderFieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap<>(logEventDroppedProperties)));
    }

    @Override
    public final void a(Object source, Object target) throws IOException {
        LogSourceMetrics logEvent = (LogSourceMetrics) source;
        FieldEncoderContext fieldEncoderContext = (FieldEncoderContext) target;
        // Fields are added in tag order; arguments that are not a LogSourceMetrics and a
        // FieldEncoderContext fail the casts above with ClassCastException.
        fieldEncoderContext.add(logSourceDescriptor, logEvent.a);
        fieldEncoderContext.add(logEventDroppedDescriptor, logEvent.b);
    }
}
