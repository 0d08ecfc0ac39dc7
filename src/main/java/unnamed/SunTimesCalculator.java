/*
 * Computes sunrise and sunset for a latitude, longitude and epoch-millisecond timestamp, and
 * stores the results in the sunrise, sunset and isPolarDay fields. Callers run
 * computeSunriseSunset and then read the fields, and each call overwrites all three.
 */
package unnamed;

public final class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public boolean isPolarDay;
    public long sunrise;
    public long sunset;

    public final void computeSunriseSunset(double lat, double lon, long timestamp) {
        // Days since 2000-01-01 12:00 UTC
        float n = (timestamp - 946728000000L) / 8.64E7f;
        // Mean anomaly
        float m = 0.01720197f * n + 6.24006f;
        // Ecliptic longitude
        double c = Math.sin(m) * 0.03341960161924362 + m + Math.sin(2 * m) * 0.00034906598739326
                + Math.sin(3 * m) * 5.236000106378924e-06 + 1.796593063 + Math.PI;
        // Longitude as a fraction of a day with its sign flipped: longitude 90 gives -0.25.
        double offset = -lon / 360.0;
        // Solar transit in days
        double transit = Math.round(n - 0.0009f - offset) + 0.0009f + offset;
        transit = transit + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * c);
        // Declination of the sun
        double d = Math.asin(Math.sin(c) * Math.sin(0.4092797040939331));
        double cos = (Math.sin(-0.10471975803375244) - Math.sin(0.01745329238474369 * lat) * Math.sin(d))
                / (Math.cos(0.01745329238474369 * lat) * Math.cos(d));
        // acos needs a value strictly inside -1 to 1. Outside that range, both times become -1 and
        // only isPolarDay carries the outcome, which is true at 1 or above.
        if (cos >= 1.0) {
            isPolarDay = true;
            sunrise = -1L;
            sunset = -1L;
        } else if (cos <= -1.0) {
            isPolarDay = false;
            sunrise = -1L;
            sunset = -1L;
        } else {
            // acos divided by 2π gives a day fraction: cos 0 gives π/2, so omega is 0.25, a
            // quarter day on either side of transit.
            double omega = (float) (Math.acos(cos) / 6.283185307179586);

            // Converts day offsets back to epoch milliseconds using the same base and scale that
            // produced n.
            sunrise = 946728000000L + Math.round((transit - omega) * 8.64E7);
            sunset = 946728000000L + Math.round((transit + omega) * 8.64E7);

            if (sunrise < timestamp && sunset > timestamp) {
                isPolarDay = false;
            } else {
                isPolarDay = true;
            }
        }
    }
}
