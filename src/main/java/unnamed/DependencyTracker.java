/*
 * Tracks which scopes read which values and turns a set of changed values into the scopes that
 * must rerun. recordScope stores each read in a per-scope ScopeBucket in scopeMap and registers
 * the scope under the value in observers. For Scope values, it also snapshots the current value in
 * lastValues and indexes the record's dependencies in reverseIndex. applyChanges walks the changed
 * values, adds their observers to changedSet, and uses each derived Scope's equality policy to
 * re-check the Scopes found through reverseIndex. removeScope and pruneStale undo registrations,
 * pruneStale doing so for every scope whose Snapshot key is no longer valid.
 */
package unnamed;
import kotlin.collections.EmptyIterator;

import java.util.HashMap;
import java.util.Set;

public final class DependencyTracker {
    public final cg1 owner;
    /**
     * Maps each observed value to the scope that read it, or to an EmptyIterator set of such
     * scopes; every lookup in applyChanges handles both shapes, so a result may be a lone object
     * or a set.
     */
    public final ScopeMap observers;
    /**
     * Maps each scope to the ScopeBucket of values it read, each paired with the int token stored
     * by recordScope; pruneStale casts its keys to Snapshot.
     */
    public final ScopeMap scopeMap;
    /**
     * Collects the scopes that applyChanges finds affected by a change; this class only ever adds
     * to it.
     */
    public final EmptyIterator changedSet;
    public final ObserverNotifier observerNotifier;
    /**
     * While this is above zero, recordScope returns without recording anything.
     */
    public int suppressDepth;
    /**
     * True while applyChanges re-checks derived states; a nested call that sees it set skips both
     * the re-check and the final drain of invalidated.
     */
    public boolean isApplying;
    public int currentIndex;
    public Object pending;
    public ScopeBucket scopeSet;
    /**
     * Maps each dependency to the derived Scope, or set of Scopes, whose current record read it;
     * recordScope rebuilds a Scope's links and removeScope clears them.
     */
    public final ScopeMap reverseIndex;
    /**
     * Holds the value each tracked Scope's current record had when recordScope last stored it;
     * applyChanges compares against it to tell whether a derived state really changed.
     */
    public final HashMap lastValues;
    /**
     * Holds derived states whose re-check found an unchanged value; applyChanges re-records them
     * and then clears the stack.
     */
    public final InvalidationStack invalidated;

    
    /**
     * Only allocates empty maps and sets plus the invalidated stack with room for 16 states;
     * onChangedExecutor is stored as owner and is not called here.
     */
    public DependencyTracker(cg1 onChangedExecutor) {
        this.owner = onChangedExecutor;
        this.currentIndex = -1;
        this.observers = TaskBase.newScopeMap();
        this.scopeMap = new ScopeMap();
        this.changedSet = new EmptyIterator();
        this.invalidated = new InvalidationStack(new Scope[16]);
        this.observerNotifier = new ObserverNotifier(this, (byte) 1);
        this.reverseIndex = TaskBase.newScopeMap();
        this.lastValues = new HashMap();
    }
    

    /**
     * Returns true when at least one scope was added to changedSet. Each changed object that is
     * not Trackable, or is Trackable with flag 2 set, contributes its direct observers. If the
     * object also appears in reverseIndex, each derived Scope depending on it is re-evaluated, and
     * the Scope's observers are added when its policy says the value differs from lastValues.
     * Example: changed = {a}, reverseIndex maps a to d, lastValues holds 1 for d and d now holds
     * 2, so the observers of d and of a both land in changedSet.
     */
    public final boolean applyChanges(Set changed) {
        // Used for any Scope whose own policy is null.
        EqualityChecker defaultMutationPolicy = Defaults.POLICY_STRUCTURAL_INTEGRITY;
        boolean _changed = false;

        // A TrackingSet is scanned through the raw arrays of its backing table, and any other Set
        // goes through its iterator; both paths apply the same per-element logic.
        boolean trackingFastPath = changed instanceof TrackingSet;
        // These are aliases of the tracker's own objects, so every add below updates the tracker's
        // state.
        ScopeMap observers = this.observers;
        ScopeMap reverseObservers = this.reverseIndex;
        HashMap lastValues = this.lastValues;
        EmptyIterator changedSet = this.changedSet;
        InvalidationStack invalidated = this.invalidated;

        if (trackingFastPath) {
            // backing is the EmptyIterator table holding the TrackingSet's elements; its elements
            // and metadata arrays are read directly instead of through an iterator.
            EmptyIterator trackingSet = ((TrackingSet) changed).backing;

            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
            Object[] elements = trackingSet.elements;
            long[] metadata = trackingSet.metadata;
            // The scan runs over groups 0 through length - 2; a metadata array shorter than two
            // words gives a negative last, and the scan is skipped.
            int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // The group is scanned slot by slot only when the masked word differs from the
                    // constant; otherwise all eight slots are passed over at once.
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Full groups scan 8 slots and the final group scans 7. For group < last,
                        // group - last is negative, its complement is non-negative and >>> 31
                        // gives 0, so slots = 8. For group == last, ~0 is -1 and >>> 31 gives 1,
                        // so slots = 7. Example with last = 2: groups 0 and 1 scan 8 slots and
                        // group 2 scans 7.
                        int slots = (8 - (~(group - last) >>> 31));
                        for (int slot = 0; slot < slots; slot++) {
                            // The low byte of word belongs to the current slot; the shift at the
                            // end of each pass brings the next slot's byte down.
                            if ((word & 255) < 128) {
                                // The element index is group * 8 + slot; for example, group 2,
                                // slot 3 gives index 19.
                                Object obj = elements[(group << 3) + slot];

                                // A Trackable object counts only when flag 2 is set, and
                                // recordScope sets that flag on the values and dependencies it
                                // registers; any other object is always processed.
                                boolean isTracking = !(obj instanceof Trackable) || ((Trackable) obj).hasFlag(2);
                                if (isTracking) {
                                    // This is skipped while a re-check is already running, so a
                                    // re-entrant call cannot recurse through derived states; only
                                    // objects that some derived Scope depends on reach the lookup.
                                    if (!this.isApplying && reverseObservers.containsKey(obj)) {
                                        // The finally block clears this flag even if a policy or
                                        // record access throws.
                                        this.isApplying = true;
                                        try {
                                            // The entry is either a lone Scope or an EmptyIterator
                                            // set of them.
                                            Object derived = reverseObservers.get(obj);
                                            if (derived != null) {
                                                // A set of derived states is walked with the same
                                                // group and slot scheme as the outer table.
                                                if (derived instanceof EmptyIterator) {
                                                    EmptyIterator derivedSet = (EmptyIterator) derived;
                                                    Object[] derivedElements = derivedSet.elements;
                                                    long[] derivedMetadata = derivedSet.metadata;
                                                    int derivedLast = derivedMetadata.length - 2;
                                                    if (derivedLast >= 0) {
                                                        int derivedGroup = 0;
                                                        while (true) {
                                                            long derivedWord = derivedMetadata[derivedGroup];
                                                            if ((((~derivedWord) << 7) & derivedWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                int derivedSlots = 8 - (~(derivedGroup - derivedLast) >>> 31);
                                                                for (int derivedSlot = 0; derivedSlot < derivedSlots; derivedSlot++) {
                                                                    if ((255 & derivedWord) < 128) {
                                                                        Object key = derivedElements[(derivedGroup << 3) + derivedSlot];
                                                                        // This throws NullPointerException on a null element
                                                                        // before the cast below.
                                                                        key.getClass();
                                                                        Object observedValue = lastValues.get(key);
                                                                        // Every reverseIndex value is cast to Scope, which
                                                                        // holds because recordScope links only Scope values
                                                                        // there.
                                                                        Scope stateScope = (Scope) key;
                                                                        EqualityChecker mutationPolicy = stateScope.policy;
                                                                        mutationPolicy = mutationPolicy == null ? defaultMutationPolicy : mutationPolicy;
                                                                        // A missing snapshot arrives from lastValues as
                                                                        // null. When the policy reports a mismatch, the
                                                                        // derived state has changed and everything observing
                                                                        // it must rerun.
                                                                        if (!mutationPolicy.matches(stateScope.currentRecord().value, observedValue)) {
                                                                            // Observers are looked up under the derived state,
                                                                            // not under the changed object.
                                                                            Object scopes = observers.get(key);
                                                                            if (scopes != null) {
                                                                                if (scopes instanceof EmptyIterator) {
                                                                                    EmptyIterator observerSet = (EmptyIterator) scopes;
                                                                                    Object[] scopeElements = observerSet.elements;
                                                                                    long[] scopeMetadata = observerSet.metadata;
                                                                                    int scopeLast = scopeMetadata.length - 2;
                                                                                    if (scopeLast >= 0) {
                                                                                        int scopeGroup = 0;
                                                                                        while (true) {
                                                                                            long scopeWord = scopeMetadata[scopeGroup];
                                                                                            if ((((~scopeWord) << 7) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                                                int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                                                                for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
                                                                                                    if ((255 & scopeWord) < 128) {
                                                                                                        Object inner = scopeElements[(scopeGroup << 3) + scopeSlot];

                                                                                                        // _changed is set on every add, whether or not
                                                                                                        // changedSet already held this scope.
                                                                                                        changedSet.add(inner);
                                                                                                        _changed = true;
                                                                                                    }
                                                                                                    scopeWord >>= 8;
                                                                                                }
                                                                                                // Only the final group is shorter than 8 slots, so a
                                                                                                // short count ends the scan.
                                                                                                if (scopeSlots != 8) {
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            // The walk stops after the last group; otherwise it
                                                                                            // moves on to the next metadata word.
                                                                                            if (scopeGroup == scopeLast) {
                                                                                                break;
                                                                                            }
                                                                                            scopeGroup++;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // A single observer is stored as the map entry
                                                                                    // itself rather than inside a set.
                                                                                    changedSet.add(scopes);
                                                                                    _changed = true;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // The value is unchanged, so no observer is
                                                                            // notified; the state is queued so that the drain at
                                                                            // the end can refresh its read set.
                                                                            invalidated.add(key);
                                                                        }
                                                                    }
                                                                    derivedWord >>= 8;
                                                                }
                                                                if (derivedSlots != 8) {
                                                                    break;
                                                                }
                                                            }
                                                            if (derivedGroup == derivedLast) {
                                                                break;
                                                            }
                                                            derivedGroup++;
                                                        }
                                                    }

                                                } else {
                                                    // For a single derived Scope, the comparison matches
                                                    // the set case but skips the null-element check.
                                                    Object key = derived;
                                                    Object observedValue = lastValues.get(key);
                                                    Scope stateScope = (Scope) key;
                                                    EqualityChecker mutationPolicy = stateScope.policy;
                                                    mutationPolicy = mutationPolicy == null ? defaultMutationPolicy : mutationPolicy;
                                                    // The policy decides equality, so a Scope whose
                                                    // policy treats two different objects as equal
                                                    // notifies nobody.
                                                    if (!mutationPolicy.matches(stateScope.currentRecord().value, observedValue)) {
                                                        Object scopes = observers.get(key);
                                                        if (scopes != null) {
                                                            if (scopes instanceof EmptyIterator) {
                                                                EmptyIterator observerSet = (EmptyIterator) scopes;
                                                                Object[] scopeElements = observerSet.elements;
                                                                long[] scopeMetadata = observerSet.metadata;
                                                                int scopeLast = scopeMetadata.length - 2;
                                                                if (scopeLast >= 0) {
                                                                    int scopeGroup = 0;
                                                                    while (true) {
                                                                        long scopeWord = scopeMetadata[scopeGroup];
                                                                        if ((((~scopeWord) << 7) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                            int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                                            for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
                                                                                if ((255 & scopeWord) < 128) {
                                                                                    Object inner = scopeElements[(scopeGroup << 3) + scopeSlot];
                                                                                    changedSet.add(inner);
                                                                                    _changed = true;
                                                                                }
                                                                                scopeWord >>= 8;
                                                                            }
                                                                            if (scopeSlots != 8) {
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (scopeGroup == scopeLast) {
                                                                            break;
                                                                        }
                                                                        scopeGroup++;
                                                                    }
                                                                }
                                                            } else {
                                                                changedSet.add(scopes);
                                                                _changed = true;
                                                            }
                                                        }
                                                    } else {
                                                        invalidated.add(key);
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Resetting the flag lets later changed objects, and
                                            // later calls, run their own re-check.
                                            this.isApplying = false;
                                        }
                                    }
                                    // Direct observers of the changed object are added whether or
                                    // not the object had derived dependents.
                                    Object scopes = observers.get(obj);
                                    if (scopes != null) {
                                        if (scopes instanceof EmptyIterator) {
                                            EmptyIterator observerSet = (EmptyIterator) scopes;
                                            Object[] scopeElements = observerSet.elements;
                                            long[] scopeMetadata = observerSet.metadata;
                                            int scopeLast = scopeMetadata.length - 2;
                                            if (scopeLast >= 0) {
                                                int scopeGroup = 0;
                                                while (true) {
                                                    long scopeWord = scopeMetadata[scopeGroup];
                                                    if ((((~scopeWord) << 7) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                                                        int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                        for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
                                                            if ((255 & scopeWord) < 128) {
                                                                Object inner = scopeElements[(scopeGroup << 3) + scopeSlot];

                                                                changedSet.add(inner);
                                                                _changed = true;
                                                            }
                                                            scopeWord >>= 8;
                                                        }
                                                        if (scopeSlots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (scopeGroup == scopeLast) {
                                                        break;
                                                    }
                                                    scopeGroup++;
                                                }
                                            }
                                        } else {
                                            changedSet.add(scopes);
                                            _changed = true;
                                        }
                                    }
                                }
                            }
                            // The shift also runs for empty slots, which keeps the low byte
                            // aligned with the slot counter.
                            word >>= 8;
                        }
                        // This break ends the outer walk after the 7-slot final group.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }

        } else {

            // The generic path gives each element the same handling as the TrackingSet branch.
            for (Object obj : changed) {
                boolean isTracking = !(obj instanceof Trackable) || ((Trackable) obj).hasFlag(2);
                if (isTracking) {
                    // The same re-entry guard as in the TrackingSet branch applies here.
                    if (!this.isApplying && reverseObservers.containsKey(obj)) {
                        this.isApplying = true;
                        try {
                            Object derived = reverseObservers.get(obj);
                            if (derived != null) {
                                if (derived instanceof EmptyIterator) {
                                    EmptyIterator derivedSet = (EmptyIterator) derived;
                                    Object[] derivedElements = derivedSet.elements;
                                    long[] derivedMetadata = derivedSet.metadata;
                                    int derivedLast = derivedMetadata.length - 2;
                                    if (derivedLast >= 0) {
                                        int derivedGroup = 0;
                                        while (true) {
                                            long derivedWord = derivedMetadata[derivedGroup];
                                            if ((((~derivedWord) << 7) & derivedWord & -9187201950435737472L) != -9187201950435737472L) {
                                                int derivedSlots = 8 - (~(derivedGroup - derivedLast) >>> 31);
                                                for (int derivedSlot = 0; derivedSlot < derivedSlots; derivedSlot++) {
                                                    if ((255 & derivedWord) < 128) {
                                                        Object key = derivedElements[(derivedGroup << 3) + derivedSlot];
                                                        key.getClass();
                                                        Object observedValue = lastValues.get(key);
                                                        Scope stateScope = (Scope) key;
                                                        EqualityChecker mutationPolicy = stateScope.policy;
                                                        mutationPolicy = mutationPolicy == null ? defaultMutationPolicy : mutationPolicy;
                                                        if (!mutationPolicy.matches(stateScope.currentRecord().value, observedValue)) {
                                                            Object scopes = observers.get(key);
                                                            if (scopes != null) {
                                                                if (scopes instanceof EmptyIterator) {
                                                                    EmptyIterator observerSet = (EmptyIterator) scopes;
                                                                    Object[] scopeElements = observerSet.elements;
                                                                    long[] scopeMetadata = observerSet.metadata;
                                                                    int scopeLast = scopeMetadata.length - 2;
                                                                    if (scopeLast >= 0) {
                                                                        int scopeGroup = 0;
                                                                        while (true) {
                                                                            long scopeWord = scopeMetadata[scopeGroup];
                                                                            if ((((~scopeWord) << 7) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                                                                                int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                                                for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
                                                                                    if ((255 & scopeWord) < 128) {
                                                                                        Object inner = scopeElements[(scopeGroup << 3) + scopeSlot];
                                                                                        changedSet.add(inner);
                                                                                        _changed = true;
                                                                                    }
                                                                                    scopeWord >>= 8;
                                                                                }
                                                                                if (scopeSlots != 8) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            if (scopeGroup == scopeLast) {
                                                                                break;
                                                                            }
                                                                            scopeGroup++;
                                                                        }
                                                                    }
                                                                } else {
                                                                    changedSet.add(scopes);
                                                                    _changed = true;
                                                                }
                                                            }
                                                        } else {
                                                            // An unchanged derived state is queued for
                                                            // re-recording instead of triggering notification.
                                                            invalidated.add(key);
                                                        }
                                                    }
                                                    derivedWord >>= 8;
                                                }
                                                if (derivedSlots != 8) {
                                                    break;
                                                }
                                            }
                                            if (derivedGroup == derivedLast) {
                                                break;
                                            }
                                            derivedGroup++;
                                        }
                                    }
                                } else {
                                    // As in the fast path, a lone Scope stored directly in
                                    // reverseIndex is compared without walking a set.
                                    Object key = derived;
                                    Object observedValue = lastValues.get(key);
                                    Scope stateScope = (Scope) key;
                                    EqualityChecker mutationPolicy = stateScope.policy;
                                    mutationPolicy = mutationPolicy == null ? defaultMutationPolicy : mutationPolicy;
                                    if (!mutationPolicy.matches(stateScope.currentRecord().value, observedValue)) {
                                        Object scopes = observers.get(key);
                                        if (scopes != null) {
                                            if (scopes instanceof EmptyIterator) {
                                                EmptyIterator observerSet = (EmptyIterator) scopes;
                                                Object[] scopeElements = observerSet.elements;
                                                long[] scopeMetadata = observerSet.metadata;
                                                int scopeLast = scopeMetadata.length - 2;
                                                if (scopeLast >= 0) {
                                                    int scopeGroup = 0;
                                                    while (true) {
                                                        long scopeWord = scopeMetadata[scopeGroup];
                                                        if ((((~scopeWord) << 7) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                                                            int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                            for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
                                                                if ((255 & scopeWord) < 128) {
                                                                    Object inner = scopeElements[(scopeGroup << 3) + scopeSlot];
                                                                    changedSet.add(inner);
                                                                    _changed = true;
                                                                }
                                                                scopeWord >>= 8;
                                                            }
                                                            if (scopeSlots != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (scopeGroup == scopeLast) {
                                                            break;
                                                        }
                                                        scopeGroup++;
                                                    }
                                                }
                                            } else {
                                                changedSet.add(scopes);
                                                _changed = true;
                                            }
                                        }
                                    } else {
                                        invalidated.add(key);
                                    }
                                }
                            }
                        } finally {
                            this.isApplying = false;
                        }
                    }
                    // Direct observers of each changed object are collected after any derived
                    // re-check.
                    Object scopes = observers.get(obj);
                    if (scopes != null) {
                        if (scopes instanceof EmptyIterator) {
                            EmptyIterator observerSet = (EmptyIterator) scopes;
                            Object[] scopeElements = observerSet.elements;
                            long[] scopeMetadata = observerSet.metadata;
                            int scopeLast = scopeMetadata.length - 2;
                            if (scopeLast >= 0) {
                                int scopeGroup = 0;
                                while (true) {
                                    long scopeWord = scopeMetadata[scopeGroup];
                                    if ((((~scopeWord) << 7) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                                        int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                        for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
                                            if ((255 & scopeWord) < 128) {
                                                Object inner = scopeElements[(scopeGroup << 3) + scopeSlot];

                                                changedSet.add(inner);
                                                _changed = true;
                                            }
                                            scopeWord >>= 8;
                                        }
                                        if (scopeSlots != 8) {
                                            break;
                                        }
                                    }
                                    if (scopeGroup == scopeLast) {
                                        break;
                                    }
                                    scopeGroup++;
                                }
                            }
                        } else {
                            changedSet.add(scopes);
                            _changed = true;
                        }
                    }
                }
            }
        }

        // Only a call running while isApplying is false drains the queue; a nested call leaves its
        // queued states for the call that resets the flag.
        if (!this.isApplying) {
            int pendingCount = invalidated.size;
            if (pendingCount != 0) {
                Object[] pendingStates = invalidated.content;
                for (int index = 0; index < pendingCount; index++) {
                    // Queued entries come only from the re-checks above, which added them as
                    // Scopes.
                    Scope derivedState = (Scope) pendingStates[index];
                    // The token is derived from the current Clock's id; Long.hashCode XORs the
                    // high and low 32 bits, so an id of 7 gives 7. recordScope refreshes
                    // lastValues and reverseIndex only when this token differs from the one it
                    // stored before.
                    int hash = Long.hashCode(Clock.current().getId());

                    // Each observer scope of the unchanged state gets the state re-recorded in
                    // that scope's bucket.
                    Object scopes = observers.get(derivedState);
                    if (scopes != null) {
                        if (scopes instanceof EmptyIterator) {
                            EmptyIterator observerSet = (EmptyIterator) scopes;
                            Object[] scopeElements = observerSet.elements;
                            long[] scopeMetadata = observerSet.metadata;
                            int scopeLast = scopeMetadata.length - 2;
                            if (scopeLast >= 0) {
                                int scopeGroup = 0;
                                while (true) {
                                    long scopeWord = scopeMetadata[scopeGroup];
                                    if ((((~scopeWord) << 7) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                                        int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                        for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
                                            if ((255 & scopeWord) < 128) {
                                                Object inner = scopeElements[(scopeGroup << 3) + scopeSlot];
                                                // A scope absent from scopeMap gets a new empty
                                                // bucket, so recordScope always has a bucket to
                                                // write into.
                                                ScopeMap scopeMap = this.scopeMap;
                                                ScopeBucket bucket = (ScopeBucket) scopeMap.get(inner);
                                                if (bucket == null) {
                                                    bucket = new ScopeBucket();
                                                    scopeMap.set(inner, bucket);
                                                }
                                                // Re-recording with the current token can refresh
                                                // lastValues and the reverse dependency links from
                                                // the state's current record without notifying
                                                // anyone.
                                                recordScope(derivedState, hash, inner, bucket);
                                            }
                                            scopeWord >>= 8;
                                        }
                                        if (scopeSlots != 8) {
                                            break;
                                        }
                                    }
                                    if (scopeGroup == scopeLast) {
                                        break;
                                    }
                                    scopeGroup++;
                                }
                            }
                        } else {
                            // A lone observer scope gets the same bucket lookup and re-record as
                            // each member of a set.
                            Object inner = scopes;
                            ScopeMap scopeMap = this.scopeMap;
                            ScopeBucket bucket = (ScopeBucket) scopeMap.get(inner);
                            if (bucket == null) {
                                bucket = new ScopeBucket();
                                scopeMap.set(inner, bucket);
                            }
                            recordScope(derivedState, hash, inner, bucket);
                        }
                    }
                }

                // The stack is emptied after every queued state is processed, so the next call
                // starts with nothing pending.
                invalidated.clear();
            }
        }
        return _changed;
    }


    /**
     * Records that scope read value by storing token in bucket, and does nothing while
     * suppressDepth is above zero. If previousToken is -1, the scope is registered under value in
     * observers. A Scope value whose token changed also has its current value snapshotted and its
     * reverseIndex links rebuilt. A repeat call with the same token only overwrites the bucket
     * slot.
     */
    public final void recordScope(Object value, int token, Object scope, ScopeBucket bucket) {
        if (this.suppressDepth <= 0) {
            int index = bucket.findIndex(value);
            int previousToken;
            // A negative findIndex result is treated as the complement of a free slot; index ^= -1
            // is bitwise NOT, so -1 becomes slot 0 and -6 becomes slot 5.
            if (index < 0) {
                index ^= -1;
                // A previous token of -1 is what triggers the observer registration at the end.
                previousToken = -1;
            } else {
                previousToken = bucket.values[index];
            }
            bucket.keys[index] = value;
            bucket.values[index] = token;


            // This runs for a newly recorded Scope or for one re-read under a different token.
            if (value instanceof Scope && previousToken != token) {
                ScopeState record = ((Scope) value).currentRecord();
                // The snapshot is the baseline that applyChanges later checks with the Scope's
                // policy.
                lastValues.put(value, record.value);
                ScopeBucket dependencies = record.dependencies;

                ScopeMap reverseIndex = this.reverseIndex;
                // The Scope's old links are removed before the new ones are added, so dependencies
                // it no longer reads stop pointing at it.
                TaskBase.removeEverywhere(reverseIndex, value);
                Object[] dependencyKeys = dependencies.keys;
                long[] dependencyMetadata = dependencies.metadata;
                int last = dependencyMetadata.length - 2;
                if (last >= 0) {
                    int group = 0;
                    while (true) {
                        long word = dependencyMetadata[group];
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - last) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((255 & word) < 128) {
                                    Observed dependency = (Observed) dependencyKeys[(group << 3) + slot];
                                    // Setting flag 2 lets applyChanges process this dependency
                                    // when it appears among changed objects.
                                    if (dependency instanceof Trackable) {
                                        ((Trackable) dependency).setFlag(2);
                                    }
                                    // This links the dependency back to the Scope, so a change to
                                    // the dependency triggers the derived re-check.
                                    TaskBase.addValue(reverseIndex, dependency, value);
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == last) {
                            break;
                        }
                        group++;
                    }
                }
            }
            // The scope is registered as an observer only when previousToken is -1; a read
            // recorded again with the same or a new token does not add it a second time.
            if (previousToken == -1) {
                if (value instanceof Trackable) {
                    ((Trackable) value).setFlag(2);
                }
                TaskBase.addValue(this.observers, value, scope);
            }
        }
    }


    /**
     * Drops scope from value's observers. If value is a Scope that has no observer left, its
     * reverseIndex links and its lastValues snapshot are removed too. The scope's own bucket in
     * scopeMap is left unchanged.
     */
    public final void removeScope(Object scope, Object value) {
        ScopeMap observers = this.observers;
        TaskBase.removeValue(observers, value, scope);
        // The method stops here for non-Scope values and for Scopes that still have observers.
        if (!(value instanceof Scope) || observers.containsKey(value)) {
            return;
        }
        // Clearing reverseIndex means later changes to this Scope's dependencies no longer trigger
        // a re-check of it.
        TaskBase.removeEverywhere(this.reverseIndex, value);
        this.lastValues.remove(value);
    }


    /**
     * Removes every scope in scopeMap whose Snapshot key reports isValid() false. Each value in
     * that scope's bucket first goes through removeScope, and then the scopeMap entry itself is
     * deleted; valid scopes are left untouched.
     */
    public final void pruneStale() {
        ScopeMap scopeMap = this.scopeMap;
        long[] metadata = scopeMap.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            int entry = (group << 3) + slot;
                            Object key = scopeMap.keys[entry];
                            ScopeBucket bucket = (ScopeBucket) scopeMap.values[entry];
                            // A null key throws NullPointerException here.
                            key.getClass();
                            // Every key of scopeMap must be a Snapshot, or this cast throws
                            // ClassCastException.
                            Snapshot snapshot = (Snapshot) key;
                            boolean valid = snapshot.isValid();
                            if (!valid) {
                                Object[] readValues = bucket.keys;
                                int[] tokens = bucket.values;
                                long[] bucketMetadata = bucket.metadata;
                                int bucketLast = bucketMetadata.length - 2;
                                if (bucketLast >= 0) {
                                    int bucketGroup = 0;
                                    while (true) {
                                        long bucketWord = bucketMetadata[bucketGroup];
                                        if ((((~bucketWord) << 7) & bucketWord & -9187201950435737472L) != -9187201950435737472L) {
                                            int bucketSlots = 8 - (~(bucketGroup - bucketLast) >>> 31);
                                            for (int bucketSlot = 0; bucketSlot < bucketSlots; bucketSlot++) {
                                                if ((255 & bucketWord) < 128) {
                                                    int bucketEntry = (bucketGroup << 3) + bucketSlot;
                                                    Object value = readValues[bucketEntry];
                                                    int token = tokens[bucketEntry];
                                                    // This unregisters the stale scope from each value
                                                    // it read; the token is read but not needed for
                                                    // removal.
                                                    removeScope(key, value);
                                                }
                                                bucketWord >>= 8;
                                            }
                                            if (bucketSlots != 8) {
                                                break;
                                            }
                                        }
                                        if (bucketGroup == bucketLast) {
                                            break;
                                        }
                                        bucketGroup++;
                                    }
                                }
                            }
                            if (!valid) {
                                // The entry is removed only after its bucket walk. Slots in this
                                // group are still visited from the word already copied into the
                                // local variable.
                                scopeMap.removeValueAt(entry);
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        // The method returns after the short final group, which ends the walk.
                        return;
                    }
                }
                if (group == last) {
                    return;
                } else {
                    group++;
                }
            }
        }
    }


}
