/*
 * Checks that the map's iterators keep insertion order while entries are removed during iteration,
 * and that only iteratorWithAdditions also reaches entries added after it was created. Starting
 * from a=0, b=1, c=2, d=3, the plain iterator yields a then c, and the additions iterator yields
 * a, c, e.
 */
package app.collections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SafeIterableMapTest {
    @Test
    public void iteratesInInsertionOrderWhileEntriesAreRemoved() {
        SafeIterableMap<String, Integer> map = new SafeIterableMap<>();
        for (String key : new String[] {"a", "b", "c", "d"}) {
            map.putIfAbsent(key, key.charAt(0) - 'a');
        }
        // putIfAbsent on a key that already exists returns the stored value 1 and keeps it, so the
        // later remove("b") also returns 1 rather than 9.
        assertEquals(Integer.valueOf(1), map.putIfAbsent("b", 9));
        List<String> seen = new ArrayList<>();
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        seen.add(it.next().getKey());
        // b and d are removed after the iterator has returned a, so it skips both and then yields
        // only c.
        assertEquals(Integer.valueOf(1), map.remove("b"));
        map.remove("d");
        while (it.hasNext()) {
            seen.add(it.next().getKey());
        }
        assertEquals(Arrays.asList("a", "c"), seen);

        // "a" is still recorded because it was returned before it was removed, and e (4) is
        // reached because it was added while this iterator was open.
        Iterator<Map.Entry<String, Integer>> withAdditions = map.iteratorWithAdditions();
        seen.clear();
        seen.add(withAdditions.next().getKey());
        map.remove("a");
        map.putIfAbsent("e", 4);
        while (withAdditions.hasNext()) {
            seen.add(withAdditions.next().getKey());
        }
        assertEquals(Arrays.asList("a", "c", "e"), seen);
        assertEquals("[c=2, e=4]", map.toString());
    }
}
