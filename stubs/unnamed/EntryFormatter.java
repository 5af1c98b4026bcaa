package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin AbstractMap's entry formatting ("key=value", the map itself as "(this Map)"). */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public final Map map;

    public EntryFormatter(Map map, int kind) {
        this.map = map;
    }

    @Override
    public CharSequence invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        return show(entry.getKey()) + "=" + show(entry.getValue());
    }

    private String show(Object o) {
        return o == map ? "(this Map)" : String.valueOf(o);
    }
}
