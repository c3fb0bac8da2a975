/*
 * Keeps entries in insertion order on a doubly linked list and lets iteration continue while
 * entries are removed. Every iterator it hands out is recorded in a weak map. remove() tells each
 * recorded iterator about the node before unlinking it, so the iterator can step past it. Lookups
 * scan the list linearly by key. Entries are immutable, and putIfAbsent never replaces a value.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked map that keeps its iterators valid while entries are removed.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node in insertion order; mTail is the last, and both are null when the map is empty.
     */
    public Node<K, V> mHead;
    /**
     * Weak keys let iterators that callers have dropped be collected; the values are always FALSE
     * and unused.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> mIterators = new WeakHashMap<>();
    public int mSize = 0;
    public Node<K, V> mTail;

    /**
     * Called by remove() while the node's links are still intact.
     */
    public interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Sizes must match, and then entries must match pair by pair in order, so the same entries in
     * a different order are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> other = (SafeIterableMap<?, ?>) obj;
        if (this.mSize != other.mSize) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<?> otherIt = other.iterator();
        while (it.hasNext() && otherIt.hasNext()) {
            Map.Entry<K, V> next = it.next();
            Object otherNext = otherIt.next();
            if ((next == null && otherNext != null) || (next != null && !next.equals(otherNext))) {
                return false;
            }
        }
        if (!it.hasNext() && !otherIt.hasNext()) {
            return true;
        }
        return false;
    }

    /**
     * Compares using the stored key's equals, walking from head to tail, and returns null if
     * nothing matches.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = this.mHead;
        while (node != null && !node.mKey.equals(k)) {
            node = node.mNext;
        }
        return node;
    }

    /**
     * Registered so that removals can move it off a node that is deleted.
     */
    public IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iteratorWithAdditions = new IteratorWithAdditions();
        this.mIterators.put(iteratorWithAdditions, Boolean.FALSE);
        return iteratorWithAdditions;
    }

    /**
     * Appends without checking for an existing key; putIfAbsent does that check first.
     */
    public Node<K, V> addLast(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.mSize++;
        Node<K, V> tail = this.mTail;
        if (tail == null) {
            this.mHead = node;
        } else {
            tail.mNext = node;
            node.mPrevious = tail;
        }
        this.mTail = node;
        return node;
    }

    /**
     * A sum of entry hashes, so it depends only on the entries, and equal maps give equal results.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<K, V> entry : this) {
            hash += entry.hashCode();
        }
        return hash;
    }

    /**
     * The end is fixed at the current tail, so nodes added after this call are not visited.
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.mHead, this.mTail);
        this.mIterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    /**
     * Returns the existing value and keeps it unchanged, or returns null after appending.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> existing = find(k);
        if (existing != null) {
            return existing.mValue;
        }
        addLast(k, v);
        return null;
    }

    public V remove(K k) {
        Node<K, V> toRemove = find(k);
        if (toRemove == null) {
            return null;
        }
        // Listeners run while toRemove still links to its neighbours, since they read mPrevious
        // and mNext.
        this.mSize--;
        // Let live iterators step past the node before it is unlinked
        if (!this.mIterators.isEmpty()) {
            for (RemovalListener<K, V> removalListener : this.mIterators.keySet()) {
                removalListener.onNodeRemoved(toRemove);
            }
        }
        Node<K, V> previous = toRemove.mPrevious;
        Node<K, V> next = toRemove.mNext;
        if (previous != null) {
            previous.mNext = next;
        } else {
            this.mHead = next;
        }
        Node<K, V> following = toRemove.mNext;
        if (following != null) {
            following.mPrevious = previous;
        } else {
            this.mTail = previous;
        }
        // Detaching the node keeps anyone still holding it from walking back into the list.
        toRemove.mNext = null;
        toRemove.mPrevious = null;
        return toRemove.mValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Key and value are final, so an entry never changes once it is in the map.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K mKey;
        public Node<K, V> mNext;
        public Node<K, V> mPrevious;
        public final V mValue;

        public Node(K k, V v) {
            this.mKey = k;
            this.mValue = v;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<?, ?> node = (Node<?, ?>) obj;
            // Entries are equal only when both key and value are equal by equals().
            if (!this.mKey.equals(node.mKey) || !this.mValue.equals(node.mValue)) {
                return false;
            }
            return true;
        }

        @Override
        public K getKey() {
            return this.mKey;
        }

        @Override
        public V getValue() {
            return this.mValue;
        }

        /**
         * Key hash XOR value hash, the combination that Map.Entry uses.
         */
        @Override
        public int hashCode() {
            return this.mKey.hashCode() ^ this.mValue.hashCode();
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.mKey + "=" + this.mValue;
        }
    }

    /**
     * Walks from head to tail; if the end node is removed, the end moves back to its predecessor.
     */
    public static class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> startAfter(Node<K, V> node) {
            return node.mPrevious;
        }

        @Override
        public Node<K, V> nextOf(Node<K, V> node) {
            return node.mNext;
        }
    }

    /**
     * Walks through mPrevious links; if the end node is removed, the end moves to its successor.
     */
    public static class DescendingIterator<K, V> extends NodeIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> startAfter(Node<K, V> node) {
            return node.mNext;
        }

        @Override
        public Node<K, V> nextOf(Node<K, V> node) {
            return node.mPrevious;
        }
    }

    /**
     * mNext is the node the next call to next() returns, and mExpectedEnd is the last node to
     * visit.
     */
    public static abstract class NodeIterator<K, V> implements RemovalListener<K, V>, Iterator<Map.Entry<K, V>> {
        public Node<K, V> mExpectedEnd;
        public Node<K, V> mNext;

        public abstract Node<K, V> nextOf(Node<K, V> node);

        public abstract Node<K, V> startAfter(Node<K, V> node);

        public NodeIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.mExpectedEnd = expectedEnd;
            this.mNext = start;
        }

        /**
         * Trace over [a,b,c] with mNext=b and end=c: removing b moves mNext to c; removing c
         * instead moves the end back to b, so iteration stops after b.
         */
        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // The only node left is both next and end, so iteration ends.
            if (this.mExpectedEnd == node && node == this.mNext) {
                this.mNext = null;
                this.mExpectedEnd = null;
            }
            Node<K, V> expectedEnd = this.mExpectedEnd;
            if (expectedEnd == node) {
                this.mExpectedEnd = startAfter(expectedEnd);
            }
            if (this.mNext == node) {
                Node<K, V> newEnd = this.mExpectedEnd;
                this.mNext = (newEnd == this.mNext || newEnd == null) ? null : nextOf(this.mNext);
            }
        }

        @Override
        public boolean hasNext() {
            return this.mNext != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> current = this.mNext;
            Node<K, V> expectedEnd = this.mExpectedEnd;
            Node<K, V> following = null;
            // Once the end node is returned, following stays null, which ends iteration even if
            // the list has grown since.
            if (!(current == expectedEnd || expectedEnd == null)) {
                following = nextOf(this.mNext);
            }
            this.mNext = following;
            return current;
        }
    }

    /**
     * An inner class that reads the map's live head and each node's current mNext, so it visits
     * nodes appended during iteration.
     */
    public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        /**
         * True until the first next(); while it is true, hasNext depends on whether the map has a
         * head.
         */
        public boolean beforeStart = true;
        public Node<K, V> current;

        public IteratorWithAdditions() {
        }

        /**
         * Steps back to the previous node, so the next call returns that node's new successor;
         * with no previous node it starts again from the head.
         */
        @Override
        public void onNodeRemoved(Node<K, V> node) {
            Node<K, V> currentNode = this.current;
            if (node == currentNode) {
                Node<K, V> previous = currentNode.mPrevious;
                this.current = previous;
                this.beforeStart = previous == null;
            }
        }

        @Override
        public boolean hasNext() {
            boolean atStart = this.beforeStart;
            if (atStart) {
                if (SafeIterableMap.this.mHead == null) {
                    return false;
                }
                return true;
            } else if (this.current == null || this.current.mNext == null) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Returns null rather than a node once nothing remains.
         */
        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> node;
            if (this.beforeStart) {
                this.beforeStart = false;
                node = SafeIterableMap.this.mHead;
            } else if (this.current != null) {
                node = this.current.mNext;
            } else {
                node = null;
            }
            this.current = node;
            return node;
        }
    }
}
