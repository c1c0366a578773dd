/*
 * Builds and caches, for each class, a list of the class, its superclasses and its interfaces.
 * collectHierarchy walks depth-first and adds interfaces (last declared first) and then the
 * superclass before the class itself. getHierarchy reverses that order, so the given class comes
 * first and Object last. Each list is stored unmodifiable in a shared static map and reused on
 * later calls.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

import org.bson.util.CopyOnWriteMap;

public final class ClassHierarchyUtil
{
    ClassHierarchyUtil() {
    }
    
    /**
     * Returns the cached, unmodifiable list of the class, its superclasses and interfaces,
     * most specific first and ending with Object.
     */
    public static <T> List<Class<?>> getHierarchy(final Class<T> clazz) {
        final ConcurrentMap<Class<?>, List<Class<?>>> cache = ClassHierarchyUtil.HIERARCHY_CACHE;
        List<Class<?>> list;
        // putIfAbsent keeps whichever list was stored first, and the map is read again, so
        // concurrent callers all get that one stored list.
        while ((list = cache.get(clazz)) == null) {
            final List<Class<?>> collected = new ArrayList<Class<?>>();
            // Object goes in first so it ends up last after the reverse; collectHierarchy never
            // adds Object itself.
            collected.add(Object.class);
            collectHierarchy(clazz, collected);
            Collections.reverse(collected);
            cache.putIfAbsent(clazz, Collections.unmodifiableList(new ArrayList<Class<?>>(collected)));
        }
        return list;
    }
    
    private static <T> void collectHierarchy(final Class<T> clazz, final List<Class<?>> list) {
        if (clazz == null || clazz == Object.class) {
            return;
        }
        final Class<?>[] interfaces = clazz.getInterfaces();
        for (int i = interfaces.length - 1; i >= 0; --i) {
            collectHierarchy(interfaces[i], list);
        }
        collectHierarchy(clazz.getSuperclass(), list);
        // An interface reached by several paths is kept only at the first position where it was
        // added.
        if (!list.contains(clazz)) {
            list.add((Class<?>)clazz);
        }
    }
    
    private static final ConcurrentMap<Class<?>, List<Class<?>>> HIERARCHY_CACHE;
    
    static {
        HIERARCHY_CACHE = (ConcurrentMap)CopyOnWriteMap.valueOf();
    }
}
