package unnamed;

public interface TimedDurationSource extends DurationSource {
    // Sum of both parts, in millis, expressed in nanoseconds
    @Override
    default long toDuration(Clock unit1, Clock dest, Clock value) {
        int secondPart = getSecondPart();
        // The two ints are added before widening. Example: parts 3 and 7 give 10,000,000.
        return (getFirstPart() + secondPart) * 1000000L;
    }

    int getSecondPart();

    int getFirstPart();
}
