/*
 * Immutable value holding eight double scores, with value-based equality, hashing and a readable
 * string form. equals and hashCode use every field, so two instances match only when all eight
 * scores match.
 */
package unnamed;

public final class Features {

    public final double latency;
    public final double own;
    public final double prior;
    public final double hint;
    public final double recommended;
    public final double load;
    public final double protocolFit;
    public final double whitelist;

    public Features(double latency, double own, double prior, double hint,
                    double recommended, double load, double protocolFit, double whitelist) {
        this.latency = latency;
        this.own = own;
        this.prior = prior;
        this.hint = hint;
        this.recommended = recommended;
        this.load = load;
        this.protocolFit = protocolFit;
        this.whitelist = whitelist;
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike == on
        // doubles.
        if (this == o) return true;
        if (!(o instanceof Features)) return false;
        Features f = (Features) o;
        return Double.compare(latency, f.latency) == 0
                && Double.compare(own, f.own) == 0
                && Double.compare(prior, f.prior) == 0
                && Double.compare(hint, f.hint) == 0
                && Double.compare(recommended, f.recommended) == 0
                && Double.compare(load, f.load) == 0
                && Double.compare(protocolFit, f.protocolFit) == 0
                && Double.compare(whitelist, f.whitelist) == 0;
    }

    @Override
    public int hashCode() {
        // The hash starts as latency's hash times 31, folds in the middle six fields one by one
        // through HashCombiner.combine with multiplier 31, and adds whitelist's hash last without
        // multiplying.
        int result = Double.hashCode(latency) * 31;
        result = HashCombiner.combine(own, result, 31);
        result = HashCombiner.combine(prior, result, 31);
        result = HashCombiner.combine(hint, result, 31);
        result = HashCombiner.combine(recommended, result, 31);
        result = HashCombiner.combine(load, result, 31);
        result = HashCombiner.combine(protocolFit, result, 31);
        return Double.hashCode(whitelist) + result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, each with its name.
        return "Features(latency=" + latency + ", own=" + own + ", prior=" + prior + ", hint=" + hint
                + ", recommended=" + recommended + ", load=" + load
                + ", protocolFit=" + protocolFit + ", whitelist=" + whitelist + ")";
    }
}
