package unnamed;

/**
 * Delays a base TimelineSource by a fixed offset: the duration grows by offset, and sampling
 * before the offset returns a fixed state while later times are shifted back before reaching the
 * base. Equality and hash use both the base and the offset.
 */
public final class OffsetTimeline implements TimelineSource {
    public final TimelineSource base;
    public final long offset;

    public OffsetTimeline(TimelineSource base, long offset) {
        this.base = base;
        this.offset = offset;
    }

    @Override
    public final boolean isLooping() {
        return this.base.isLooping();
    }

    @Override
    public final long getDuration(Keyframe from, Keyframe to, Keyframe states) {
        return this.base.getDuration(from, to, states) + this.offset;
    }

    public final boolean equals(Object other) {
        if (other instanceof OffsetTimeline) {
            return ((OffsetTimeline) other).offset == this.offset && AcModelParser.areEqual(((OffsetTimeline) other).base, this.base);
        }
        return false;
    }

    public final int hashCode() {
        return (this.base.hashCode() * 31) + Long.hashCode(this.offset);
    }

    @Override
    public final Keyframe sampleAt(long offset, Keyframe from, Keyframe to, Keyframe tempState) {
        // With an offset of 100, time 250 samples the base at 150, while time 50 returns tempState
        // unchanged.
        return offset < this.offset ? tempState : this.base.sampleAt(offset - this.offset, from, to, tempState);
    }

    @Override
    public final Keyframe sampleStart(long offset, Keyframe from, Keyframe to, Keyframe tempState) {
        // Before the offset the start sample is the from keyframe, not tempState as in sampleAt.
        return offset < this.offset ? from : this.base.sampleStart(offset - this.offset, from, to, tempState);
    }
}
