/*
 * Caches compiled regular expressions by their source string in a bounded least-recently-used map.
 * compileCached reads the shared LruMap under that map's own lock and compiles outside the lock on
 * a miss. It then stores the result under the lock again, so two threads missing the same string
 * may both compile it, and the later put wins.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;

public class PatternCache {

    public PatternCache(int capacity) {
        this.cache = new LruMap<>(capacity);
    }

    public Pattern compileCached(String regex) {
        PatternCache.LruMap<String, Pattern> map1 = this.cache;
        Pattern pattern;
        synchronized (map1) {
            pattern = map1.map.get(regex);
        }
        if (pattern == null) {
            Pattern _pattern = Pattern.compile(regex);
            pattern = _pattern;
            PatternCache.LruMap<String, Pattern> _map = this.cache;
            synchronized (_map) {
                _map.map.put(regex, pattern);
            }
        }
        return pattern;
    }

    public PatternCache.LruMap<String, Pattern> cache;

    public static class LruMap<K, V> {

        public LruMap(int capacity) {
            this.capacity = capacity;
            int size = MapsKt.mapCapacity(capacity);
            // access-ordered map that drops its eldest entry once it grows past capacity
            this.map = new LinkedHashMap<K, V>(size, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // Checked after each put. With capacity 2, putting a and b, reading a, then
                    // putting c makes the size 3, so b, now the least recently read, is dropped.
                    return size() > LruMap.this.capacity;
                }
            };
        }

        public int capacity;
        public LinkedHashMap<K, V> map;
    }
}
