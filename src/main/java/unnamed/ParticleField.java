/*
 * Builds a fixed particle layout for one of three shapes, using a generator with a fixed seed, so
 * the same shape and radius always give the same particles. Ring and Gem scatter particles by
 * random angle and radius. Sphere spreads its particles over a unit sphere by height steps and the
 * golden angle. Afterwards, nine trail buffers of two floats per particle and nine trail offsets
 * are allocated.
 */
package unnamed;

import java.util.ArrayList;

public final class ParticleField {
    public final ShapeKind shape;
    public final ArrayList<Particle> particles;
    public final float[][] trails;
    public final int[] trailOffsets;

    public ParticleField(ShapeKind shape, float fieldRadius) {
        this.shape = shape;
        this.particles = new ArrayList<>();
        SeededRandom rng = new SeededRandom();
        // Fixed seed values make every field with the same shape and radius identical.
        rng.x = 7;
        rng.y = 0;
        rng.z = 0;
        rng.w = 0;
        rng.v = -8;
        rng.addend = 7168;
        // discard the first outputs of the freshly seeded generator
        for (int i = 0; i < 64; ++i) {
            rng.nextInt();
        }
        switch (this.shape) {
            case Ring:
                // A field radius under 220 gets 700 ring particles, otherwise 1250.
                int count = fieldRadius < 220.0f ? 700 : 1250;
                for (int i = 0; i < count; ++i) {
                    float theta = rng.nextFloat() * 3.1415927f * 2.0f;
                    // Taking the square root of a uniform value pushes radii toward the outer edge
                    // of the 0.6 to 1.0 band.
                    float r = 0.6f + 0.4f * (float) Math.sqrt(rng.nextFloat());
                    float phase = rng.nextFloat() * 6.283f;
                    float speed = 0.9f + rng.nextFloat() * 1.5f;
                    particles.add(new Particle(theta, r, phase, speed, 0.0f, 0.0f, 0.0f));
                }
                break;

            case Sphere:
                final int n = fieldRadius < 220.0f ? 520 : 900;
                // points spread over the sphere by the golden angle
                final float goldenAngle = (float) (Math.PI * (3.0 - Math.sqrt(5.0)));
                for (int i = 0; i < n; ++i) {
                    final float fi = i;
                    // Height steps evenly from 1 down to -1; with n = 520, i = 0 gives 1 and i =
                    // 519 gives -1.
                    final float yn = 1.0f - (fi / (n - 1.0f)) * 2.0f;
                    // The horizontal radius at that height keeps each point on the unit sphere.
                    final float r = (float) Math.sqrt(1.0f - yn * yn);
                    final float theta2 = goldenAngle * fi;
                    final float phase = rng.nextFloat() * 6.283f;
                    final float speed = 0.8f + rng.nextFloat() * 1.3f;
                    particles.add(new Particle(
                        0.0f,
                        0.0f,
                        phase,
                        speed,
                        (float) Math.cos(theta2) * r,
                        yn,
                        (float) Math.sin(theta2) * r
                    ));
                }
                break;

            case Gem:
                for (int i = 0; i < 70; ++i) {
                    float theta3 = rng.nextFloat() * 3.1415927f * 2.0f;
                    // Gem radii span 0.75 to 1.3, with a fixed count of 70 whatever the field
                    // radius.
                    float r2 = 0.75f + 0.55f * rng.nextFloat();
                    float phase2 = rng.nextFloat() * 6.283f;
                    float speed2 = 0.8f + rng.nextFloat() * 1.6f;
                    particles.add(new Particle(theta3, r2, phase2, speed2, 0.0f, 0.0f, 0.0f));
                }
                break;

            default:
                Diagnostics.failUnmatchedCase();
                throw null;
        }
        // Each trail buffer holds two floats per particle; for example, 700 ring particles give
        // 1400 floats per buffer.
        trails = new float[9][];
        for (int i = 0; i < 9; ++i) {
            trails[i] = new float[particles.size() * 2];
        }
        trailOffsets = new int[9];
    }

}
