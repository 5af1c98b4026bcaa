// Stand-ins for firebase-encoders types used by the CCT encoders LogSourceMetricsEncoder and ClassHandlers: ObjectEncoder,
// FieldDescriptor, ObjectEncoderContext, the @Protobuf annotation and its tag value, the encoded
// message classes, their encoder singletons and the encoder registry.
package unnamed;

import java.io.IOException;
import java.util.Map;

interface ProtoObjectEncoder {
    void a(Object value, Object context) throws IOException;
}

/**
 * Equality is by identity, unlike firebase-encoders' FieldDescriptor, which compares name and
 * properties.
 */
final class EncoderFieldDescriptor {
    final String name;
    final Map properties;

    EncoderFieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}

interface FieldEncoderContext {
    FieldEncoderContext add(EncoderFieldDescriptor field, Object value) throws IOException;
}

final class TagAnnotation {
}

final class EnumTag {
    final int tag;

    EnumTag(int tag) {
        this.tag = tag;
    }
}

final class LogSourceMetrics {
    Object a;
    Object b;
}

final class RequestMessage {
}

final class ClientMessage {
}

final class DeviceMessage {
}

final class EventMessage {
}

final class ContextMessage {
}

final class NetworkMessage {
}

/**
 * These singletons encode nothing and don't implement ProtoObjectEncoder, unlike the CCT encoders,
 * which write message fields.
 */
final class RootHandler {
    static final RootHandler INSTANCE = new RootHandler();
}

final class RequestHandler {
    static final RequestHandler INSTANCE = new RequestHandler();
}

final class ClientHandler {
    static final ClientHandler INSTANCE = new ClientHandler();
}

final class DeviceHandler {
    static final DeviceHandler INSTANCE = new DeviceHandler();
}

final class ContextHandler {
    static final ContextHandler INSTANCE = new ContextHandler();
}

final class NetworkHandler {
    static final NetworkHandler INSTANCE = new NetworkHandler();
}

final class HandlerRegistry {
    final Map objectHandlers;
    final Map valueHandlers;

    HandlerRegistry(int kind, Map objectHandlers, Map valueHandlers) {
        this.objectHandlers = objectHandlers;
        this.valueHandlers = valueHandlers;
    }
}
