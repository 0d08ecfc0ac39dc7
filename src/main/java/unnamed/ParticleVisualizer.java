/*
 * Each call reads an intensity from the animated state or the fixed value and a time from the
 * phase state, caps how many particles are drawn, and projects them from 3D to screen with a
 * rotation, a tilt and a perspective divide. Projected points are binned into the particle set's
 * reusable bucket arrays, whose per-bucket counts are zeroed before each fill. The buckets are
 * then drawn by OrbDrawing.drawPoints2 or, in the third layout, straight through the native
 * canvas. Layouts 1 and 2 first draw rings, or a glowing wireframe icosahedron, and the shared
 * Paint is mutated while drawing.
 */
package unnamed;

import android.graphics.Paint;

import com.belvetec.ang.colitu.design.Particle;
import com.belvetec.ang.colitu.design.ParticleMode;
import com.belvetec.ang.colitu.design.ParticleSet;
import com.belvetec.ang.colitu.design.PerformanceTier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draw callback that renders one frame of a particle field in one of three layouts picked by the
 * shape's ordinal. It returns Unit.INSTANCE once a frame is drawn.
 */
public final class ParticleVisualizer implements Function1 {
    /**
     * Chooses animatedValue when true and staticValue when false as the frame's intensity.
     */
    public final boolean animated;
    public final MutableFloatState animatedValue;
    public final float staticValue;
    /**
     * Read once per frame as the time that drives rotation, waves and bobbing.
     */
    public final MutableFloatState phase;
    public final ParticleSet particles;
    /**
     * Supplies the share of particles to draw, subject to a floor of 24.
     */
    public final PerformanceTier quality;
    public final long colorStart;
    public final long colorEnd;
    /**
     * Reused across frames and handed to the drawing helpers; layout 2 sets its color and stroke
     * width directly.
     */
    public final Paint paint;

    public ParticleVisualizer(boolean animated, MutableFloatState animatedValue, float staticValue, MutableFloatState phase, ParticleSet particles, PerformanceTier quality, long colorStart, long colorEnd, Paint paint) {
        this.animated = animated;
        this.animatedValue = animatedValue;
        this.staticValue = staticValue;
        this.phase = phase;
        this.particles = particles;
        this.quality = quality;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        final float value = this.animated ? this.animatedValue.getFloatValue() : this.staticValue;
        final float time = this.phase.getFloatValue();
        final ParticleSet particleField = this.particles;
        final ArrayList particleList = particleField.getParticles();
        final int[] trailOffsets = particleField.getCounts();
        final float[][] trails = particleField.getBuckets();
        final float particleCount = particleList.size();
        // The share is truncated to an int and raised to at least 24; with share 0.25 and 40
        // particles, 10 becomes 24. The per-layout min with the list size keeps this floor from
        // reading past a short list.
        int limit = (int) (this.quality.getParticleShare() * particleCount);
        if (limit < 24) {
            limit = 24;
        }
        final ParticleMode shape = particleField.getMode();
        switch (shape.ordinal()) {
            case 0: {
                final long center = drawBehind.getCenter();
                // Size is packed as two float bit patterns, width in the high 32 bits and height
                // in the low ones, so this is half the width.
                final float radius = Float.intBitsToFloat((int) (drawBehind.getSize() >> 32)) / 2.0f;
                // Fixed tilt of about 0.82 radians, applied as a rotation about the x axis.
                final float cosTilt = (float) Math.cos(0.8199999928474426);
                final float sinTilt = (float) Math.sin(0.8199999928474426);
                final float rotation = time * 0.22f;
                final float wobble = 0.26f * value + 0.16f;
                // Counts are zeroed so each bucket is refilled from its start; the bucket arrays
                // themselves are reused rather than reallocated.
                Arrays.fill(trailOffsets, 0, trailOffsets.length, 0);
                final int count = Math.min(limit, particleList.size());
                for (int i = 0; i < count; ++i) {
                    final Particle particle = (Particle) particleList.get(i);
                    final float orbit = particle.getRadius();
                    final float offset = particle.getPhase();
                    final float angle = particle.getAngle();
                    // Three sines with amplitudes 0.5, 0.28 and 0.22 sum to a wave in -1..1 that
                    // varies with time, angle, phase and orbit.
                    final float wave1 = (float) Math.sin(1.5f * time + 3.0f * angle + offset) * 0.5f;
                    final float wave2 = (float) Math.sin(angle * 6.0f - time * 0.9f) * 0.28f + wave1;
                    final float wave = (float) Math.sin(1.15f * time + 9.0f * orbit + offset) * 0.22f + wave2;
                    // Radial scale is 1 plus (value + 0.5) times 0.09 times the wave; value 0.5
                    // and wave 1 push the particle out to 1.09 times its orbit.
                    final float distance = ((value + 0.5f) * (0.09f * wave) + 1.0f) * orbit;
                    final double theta = angle + rotation;
                    final float x = (float) Math.cos(theta) * distance;
                    final float y = distance * (float) Math.sin(theta);
                    final float z = wobble * wave;
                    // Tilting about the x axis: depth is z cos + y sin, and the screen y below
                    // uses y cos − z sin.
                    final float depth = z * cosTilt + y * sinTilt;
                    // simple perspective divide
                    final float scale = 2.7f / (depth + 2.7f);
                    // Scale 2.7 / (depth + 2.7) is 1 at depth 0 and 0.9 at depth 0.3; the result
                    // is taken to 92 percent of the radius and offset by the center, whose x sits
                    // in the high 32 bits.
                    final float screenX = x * scale * radius * 0.92f + Float.intBitsToFloat((int) (center >> 32));
                    final float screenY = (y * cosTilt - z * sinTilt) * scale * radius * 0.92f
                            + Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
                    // Depth -0.6..0.6 maps to 0..1, clamped; depth bands split at 0.4 and 0.7.
                    final float depthFraction = RangesKt.coerceIn((depth + 0.6f) / 1.2f, 0.0f, 1.0f);
                    final int depthBucket = depthFraction < 0.4f ? 0 : depthFraction < 0.7f ? 1 : 2;
                    final float particleSize = particle.getSize();
                    // Bucket is depth band times 3 plus size band, giving 0..8 to match the nine
                    // widths and alphas below; depth fraction 0.5 and size 2.0 give band 1 and
                    // size 2, so bucket 5.
                    final int bucket = depthBucket * 3 + (particleSize < 1.4f ? 0 : particleSize < 1.9f ? 1 : 2);
                    final int filled = trailOffsets[bucket];
                    final float[] points = trails[bucket];
                    // Each point takes two floats, so the write index is twice the bucket's count;
                    // each bucket array needs room for two floats per particle that can land in
                    // it.
                    final int index = filled * 2;
                    points[index] = screenX;
                    points[index + 1] = screenY;
                    trailOffsets[bucket] = filled + 1;
                }
                final float alpha = value * 0.5f + 0.34f;
                // Widths and alphas run in bucket order, three sizes per depth band, so nearer
                // bands and larger particles draw wider and more opaque.
                final float[] widths = { 1.6f, 2.2f, 2.9f, 1.7f, 2.4f, 3.1f, 1.9f, 2.6f, 3.4f };
                final float fullAlpha = alpha * 1.0f;
                OrbDrawing.drawPoints2(drawBehind, particleField, 9, widths, new float[] { 0.28f * alpha, 0.3f * alpha, 0.34f * alpha, 0.55f * alpha, alpha * 0.6f, 0.66f * alpha, 0.95f * alpha, fullAlpha, fullAlpha }, this.colorStart, this.colorEnd, this.paint);
                break;
            }
            case 1: {
                final long center = drawBehind.getCenter();
                // This layout and the next draw within 78 and 62 percent of half the width.
                final float radius = Float.intBitsToFloat((int) (drawBehind.getSize() >> 32)) / 2.0f * 0.78f;
                final double spin = 0.32f * time;
                final float cosSpin = (float) Math.cos(spin);
                final float sinSpin = (float) Math.sin(spin);
                final float cosTilt = (float) Math.cos(0.41999998688697815);
                final float sinTilt = (float) Math.sin(0.41999998688697815);
                // Two guide rings, one in the x-z plane and one in the x-y plane, each traced with
                // 97 points so that step 96 returns to angle 2π and closes the loop.
                for (int ring = 0; ring < 2; ++ring) {
                    final Path path = new Path();
                    for (int step = 0; step < 97; ++step) {
                        final float angle = step / 96.0f * 3.1415927f * 2.0f;
                        long point;
                        if (ring == 0) {
                            final double theta = angle;
                            // advectOffset returns a packed offset, decoded below with x in the
                            // high 32 bits and y in the low 32 bits.
                            point = OrbDrawing.advectOffset((float) Math.cos(theta), 0.0f, (float) Math.sin(theta), cosSpin, sinSpin, cosTilt, sinTilt, center, radius);
                        }
                        else {
                            final double theta = angle;
                            point = OrbDrawing.advectOffset((float) Math.cos(theta), (float) Math.sin(theta), 0.0f, cosSpin, sinSpin, cosTilt, sinTilt, center, radius);
                        }
                        if (step == 0) {
                            path.moveTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)));
                        }
                        else {
                            path.lineTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)));
                        }
                    }
                    // Ring alpha runs from 0.18 at value 0 to 0.30 at value 1, stroked one dp
                    // wide.
                    DrawScope.drawPath(drawBehind, path, ColorValue.withAlpha(value * 0.12f + 0.18f, this.colorStart), new Stroke(drawBehind.toPx(1.0f), 0.0f, 0, 0, null, 30), 52);
                }
                Arrays.fill(trailOffsets, 0, trailOffsets.length, 0);
                final int count = Math.min(limit, particleList.size());
                for (int i = 0; i < count; ++i) {
                    final Particle particle = (Particle) particleList.get(i);
                    // Pulse scales the projection by 1 plus or minus (value + 0.4) times 0.025;
                    // value 0.6 gives 0.975..1.025.
                    final float pulse = (value + 0.4f) * ((float) Math.sin(1.3f * time + particle.getPhase()) * 0.025f) + 1.0f;
                    final float x = particle.getX();
                    final float z = particle.getZ();
                    // Spin rotates about the y axis (z' = z cos − x sin, x' = z sin + x cos), then
                    // tilt about the x axis gives depth, which is damped by 0.9 in the divide.
                    final float rotated = z * cosSpin + -x * sinSpin;
                    final float y = particle.getY();
                    final float depth = rotated * cosTilt + y * sinTilt;
                    final float scale = 2.7f / (depth * 0.9f + 2.7f);
                    final float screenX = (z * sinSpin + x * cosSpin) * scale * radius * pulse + Float.intBitsToFloat((int) (center >> 32));
                    final float screenY = (y * cosTilt - rotated * sinTilt) * scale * radius * pulse
                            + Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
                    final float depthFraction = RangesKt.coerceIn((depth + 1.0f) / 2.0f, 0.0f, 1.0f);
                    // Six buckets: depth band times 2 plus size band; depth fraction 0.7 and size
                    // 1.5 give bucket 5, matching the six widths and alphas passed below.
                    final int bucket = (depthFraction < 0.35f ? 0 : depthFraction < 0.62f ? 1 : 2) * 2 + (particle.getSize() < 1.45f ? 0 : 1);
                    final int filled = trailOffsets[bucket];
                    final float[] points = trails[bucket];
                    final int index = filled * 2;
                    points[index] = screenX;
                    points[index + 1] = screenY;
                    trailOffsets[bucket] = filled + 1;
                }
                final float alpha = value * 0.5f + 0.3f;
                OrbDrawing.drawPoints2(drawBehind, particleField, 6, new float[] { 1.3f, 1.9f, 1.6f, 2.3f, 2.0f, 2.9f }, new float[] { 0.18f * alpha, 0.22f * alpha, 0.5f * alpha, 0.58f * alpha, 0.95f * alpha, alpha * 1.0f }, this.colorStart, this.colorEnd, this.paint);
                break;
            }
            case 2: {
                final long center = drawBehind.getCenter();
                final float radius = Float.intBitsToFloat((int) (drawBehind.getSize() >> 32)) / 2.0f * 0.62f;
                // Tilt swings 0.38 ± 0.18 radians over time, and the whole figure bobs vertically
                // by up to 1.8 percent of the height.
                final float tilt = (float) Math.sin(time * 0.7f) * 0.18f + 0.38f;
                final double spin = time * 0.5f;
                final float cosSpin = (float) Math.cos(spin);
                final float sinSpin = (float) Math.sin(spin);
                final double tiltAngle = tilt;
                final float cosTilt = (float) Math.cos(tiltAngle);
                final float sinTilt = (float) Math.sin(tiltAngle);
                final float bob = (float) Math.sin(time * 1.1f);
                final float offsetY = Float.intBitsToFloat((int) (drawBehind.getSize() & 0xFFFFFFFFL)) * bob * 0.018f;
                final float centerX = Float.intBitsToFloat((int) (center >> 32));
                final float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + offsetY;
                // The bobbed center is packed back into a long with the same layout as getCenter
                // and serves as the origin for the glow, wireframe and particles.
                final long shifted = (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                final ArrayList vertices = OrbDrawing.icosahedronVertices;
                final ArrayList projected = new ArrayList<>(vertices.size());
                final float[] depths = new float[vertices.size()];
                final int vertexCount = vertices.size();
                int position = 0;
                int index = 0;
                while (position < vertexCount) {
                    final Object item = vertices.get(position);
                    position++;
                    final int next = index + 1;
                    // index only goes negative after int overflow, which raises the Kotlin index
                    // overflow error.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final float[] vertex = (float[]) item;
                    final float vx = vertex[0];
                    final float vz = vertex[2];
                    final float rotated = vz * cosSpin + -vx * sinSpin;
                    final float vy = vertex[1];
                    final float depth = rotated * cosTilt + vy * sinTilt;
                    final float scale = 2.7f / (0.8f * depth + 2.7f);
                    final float screenX = (vz * sinSpin + vx * cosSpin) * scale * radius + Float.intBitsToFloat((int) (shifted >> 32));
                    final float screenY = (vy * cosTilt - rotated * sinTilt) * scale * radius + Float.intBitsToFloat((int) (shifted & 0xFFFFFFFFL));
                    final long packed = (long) Float.floatToRawIntBits(screenX) << 32 | Float.floatToRawIntBits(screenY) & 0xFFFFFFFFL;
                    // projected and depths are filled in vertex order, so edge endpoints below can
                    // index both by vertex number.
                    projected.add(new Offset(packed));
                    // Vertex depth -1..1 maps to 0..1, clamped.
                    depths[index] = RangesKt.coerceIn((depth + 1.0f) / 2.0f, 0.0f, 1.0f);
                    index = next;
                }
                final ColorValue[] stops = new ColorValue[2];
                final long innerColor = ColorValue.withAlpha(0.45f, this.colorStart);
                stops[0] = new ColorValue(innerColor);
                final long outerColor = ColorValue.withAlpha(0.05f, this.colorStart);
                stops[1] = new ColorValue(outerColor);
                final List colors = CollectionsKt.listOf(stops);
                final float glowRadius = radius * 0.72f;
                // Radial glow fades from 45 to 5 percent alpha of colorStart over 72 percent of
                // the radius.
                DrawScope.drawCircle(drawBehind, new Brush.RadialGradient(colors, null, shifted, glowRadius), glowRadius, shifted, 120);
                // Entries are index pairs into the vertex list, visited in the order that a
                // comparator over the depth array sorts them.
                for (final Pair edge : (List<Pair>) CollectionsKt.sortedWith(OrbDrawing.icosahedronFaces, new ComparatorAdapter(depths, (byte) 1))) {
                    final int from = ((Number) edge.getFirst()).intValue();
                    final int to = ((Number) edge.getSecond()).intValue();
                    // Edge depth is the mean of its endpoints; it blends colorStart toward
                    // colorEnd and sets alpha 0.25..0.95 and width 1.1..2.2 dp.
                    final float edgeDepth = (depths[from] + depths[to]) / 2.0f;
                    final long edgeColor = ColorValue.withAlpha(edgeDepth * 0.7f + 0.25f, ColorValue.lerp(this.colorStart, this.colorEnd, edgeDepth));
                    final long startPoint = ((Offset) projected.get(from)).packedValue;
                    final long endPoint = ((Offset) projected.get(to)).packedValue;
                    DrawScope.drawLine(drawBehind, edgeColor, startPoint, endPoint, drawBehind.toPx(edgeDepth * 1.1f + 1.1f), 480);
                }
                final int dotCount = projected.size();
                int dotPosition = 0;
                int dotIndex = 0;
                while (dotPosition < dotCount) {
                    final Object item = projected.get(dotPosition);
                    dotPosition++;
                    final int next = dotIndex + 1;
                    if (dotIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final long point = ((Offset) item).packedValue;
                    final float depth = depths[dotIndex];
                    // Dots grow from 1.6 to 3.8 dp and from half to full alpha as depth goes from
                    // 0 to 1.
                    DrawScope.drawCircle(drawBehind, ColorValue.withAlpha(depth * 0.5f + 0.5f, this.colorEnd), drawBehind.toPx(2.2f * depth + 1.6f), point, null, 120);
                    if (depth > 0.75f) {
                        // soft halo around the nearest vertices
                        DrawScope.drawCircle(drawBehind, ColorValue.withAlpha((depth - 0.75f) * 0.12f / 0.25f, this.colorEnd), drawBehind.toPx(depth * 6.0f + 7.0f), point, null, 120);
                    }
                    dotIndex = next;
                }
                Arrays.fill(trailOffsets, 0, trailOffsets.length, 0);
                final int count = Math.min(limit, particleList.size());
                // Here every particle goes into bucket 0: each orbits in the x-y plane with
                // angular speed 0.35 + 0.3 × orbit and a z wobble of ±0.35, then gets the same
                // spin, tilt and perspective.
                for (int i = 0; i < count; ++i) {
                    final Particle particle = (Particle) particleList.get(i);
                    final float orbit = particle.getRadius();
                    final float angle = (orbit * 0.3f + 0.35f) * time + particle.getAngle();
                    final double theta = angle;
                    final float x = (float) Math.cos(theta) * orbit;
                    final float y = (float) Math.sin(theta) * orbit;
                    final float z = (float) Math.sin(angle * 2.0f + particle.getPhase()) * 0.35f;
                    final float rotated = y * cosSpin + -x * sinSpin;
                    final float scale = 2.7f / ((rotated * cosTilt + z * sinTilt) * 0.8f + 2.7f);
                    final int filled = trailOffsets[0];
                    final float[] points = trails[0];
                    final int pointIndex = filled * 2;
                    points[pointIndex] = (y * sinSpin + x * cosSpin) * scale * radius + Float.intBitsToFloat((int) (shifted >> 32));
                    trails[0][pointIndex + 1] = (z * cosTilt - rotated * sinTilt) * scale * radius
                            + Float.intBitsToFloat((int) (shifted & 0xFFFFFFFFL));
                    trailOffsets[0] = filled + 1;
                }
                final Canvas canvas = drawBehind.getDrawContext().getCanvas();
                // The shared paint's color and stroke width are set here and stay set after this
                // frame.
                this.paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(value * 0.35f + 0.35f, this.colorEnd)));
                this.paint.setStrokeWidth(drawBehind.toPx(2.2f));
                // Only the filled prefix is drawn: the count times 2 floats from offset 0.
                Canvas.getNativeCanvas(canvas).drawPoints(trails[0], 0, trailOffsets[0] * 2, this.paint);
                break;
            }
            default:
                // Reached only for an ordinal outside 0..2: no when branch matched.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
