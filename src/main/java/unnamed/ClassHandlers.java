/*
 * Builds a static HandlerRegistry once, at class load, that maps six message classes and this
 * class itself to singleton handler instances. Every class goes into the object-handler map and is
 * removed from the value-handler map, so the value map here ends up empty. Both maps are copied
 * into new HashMaps before they are handed to the registry together with the constant 4.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassHandlers {
    public static final HandlerRegistry HANDLERS;

    static {
        final HashMap<Object, Object> objectHandlers = new HashMap<>();
        final HashMap<Object, Object> valueHandlers = new HashMap<>();
        objectHandlers.put(ClassHandlers.class, RootHandler.INSTANCE);
        valueHandlers.remove(ClassHandlers.class);
        objectHandlers.put(RequestMessage.class, RequestHandler.INSTANCE);
        valueHandlers.remove(RequestMessage.class);
        objectHandlers.put(ClientMessage.class, ClientHandler.INSTANCE);
        valueHandlers.remove(ClientMessage.class);
        objectHandlers.put(DeviceMessage.class, DeviceHandler.INSTANCE);
        valueHandlers.remove(DeviceMessage.class);
        objectHandlers.put(EventMessage.class, EventHandler.INSTANCE);
        valueHandlers.remove(EventMessage.class);
        objectHandlers.put(ContextMessage.class, ContextHandler.INSTANCE);
        valueHandlers.remove(ContextMessage.class);
        objectHandlers.put(NetworkMessage.class, NetworkHandler.INSTANCE);
        valueHandlers.remove(NetworkMessage.class);
        HANDLERS = new HandlerRegistry(4, new HashMap(objectHandlers), new HashMap(valueHandlers));
    }
}
