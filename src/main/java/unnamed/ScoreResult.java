/*
 * Immutable value that pairs a Features object with numbers computed for it: alpha, beta, logOdds,
 * score, an eligibility flag, a tier and an optional theta. It has value-based equals, hashCode
 * and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreResult {
    public final Features features;
    public final double alpha;
    public final double beta;
    public final double logOdds;
    public final double score;
    public final boolean eligible;
    public final int tier;
    public final Double theta;

    public ScoreResult(Features features, double alpha, double beta, double logOdds, double score, boolean eligible, int tier, Double theta) {
        this.features = features;
        this.alpha = alpha;
        this.beta = beta;
        this.logOdds = logOdds;
        this.score = score;
        this.eligible = eligible;
        this.tier = tier;
        this.theta = theta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ScoreResult)) {
            return false;
        }

        ScoreResult that = (ScoreResult) obj;

        if (!this.features.equals(that.features)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in line with
        // how Double values hash.
        if (Double.compare(this.alpha, that.alpha) != 0) return false;
        if (Double.compare(this.beta, that.beta) != 0) return false;
        if (Double.compare(this.logOdds, that.logOdds) != 0) return false;
        if (Double.compare(this.score, that.score) != 0) return false;

        if (this.eligible != that.eligible) return false;
        if (this.tier != that.tier) return false;

        // theta is the only field that may be null; two null thetas compare as equal.
        return Intrinsics.areEqual(this.theta, that.theta);
    }

    @Override
    public final int hashCode() {
        // features must be non-null here, or hashCode throws a NullPointerException.
        int result = this.features.hashCode() * 31;
        result = HashCombiner.combine(this.alpha, result, 31);
        result = HashCombiner.combine(this.beta, result, 31);
        result = HashCombiner.combine(this.logOdds, result, 31);
        result = HashCombiner.combineBoolean(HashCombiner.combine(this.score, result, 31), 31, this.eligible);
        result = HashCombiner.combine(this.tier, result, 31);
        Double theta = this.theta;
        // A null theta contributes 0 to the hash.
        return result + (theta == null ? 0 : theta.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with Scored, not the class name.
        return "Scored(features=" + this.features + ", alpha=" + this.alpha + ", beta=" + this.beta + ", logOdds=" + this.logOdds + ", score=" + this.score + ", eligible=" + this.eligible + ", tier=" + this.tier + ", theta=" + this.theta + ")";
    }
}
