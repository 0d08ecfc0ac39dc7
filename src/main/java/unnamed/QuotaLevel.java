package unnamed;

/**
 * How much of the free plan's traffic is left, as the home plan card measures it (fi0 and PlanTier in
 * the decompiled files): None off the free plan, Normal, Low from 80 % used, Exhausted at the limit or
 * when the server blocks for quota. Low makes the card's upgrade button the primary one.
 */
public enum QuotaLevel {
    None,
    Normal,
    Low,
    Exhausted
}
