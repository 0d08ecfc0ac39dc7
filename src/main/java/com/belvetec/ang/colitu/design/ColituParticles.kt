/*
 * Draws animated pseudo-3D particle fields in three modes (a tilted wobbling ring, a rotating
 * dotted sphere, and a wireframe icosahedron with an inner swarm), plus a power button built on
 * the ring. A frame loop in ColituParticles advances a shared time value and an eased copy of the
 * requested energy. The Canvas reads both on each redraw and passes them to the paint function for
 * the current mode. Each paint function rotates and perspective-divides positions, then bins the
 * screen points into the ParticleSet's depth/size buckets. It then issues one native drawPoints
 * call per bucket. The performance tier sets how often state advances and what share of particles
 * is drawn, and the loop reports sustained slow frames to ColituPerformance.
 */
package com.belvetec.ang.colitu.design

import android.graphics.Paint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Perspective distance shared by every projection, with scale FOCAL / (FOCAL + z): z = 0 keeps
 * scale 1, z = 0.3 gives 2.7 / 3.0 = 0.9, and z = -0.3 gives about 1.125.
 */
private const val FOCAL = 2.7f

// Aristas del icosaedro (12 vértices).
private val gemEdges: List<Pair<Int, Int>> = listOf(
    0 to 1, 0 to 5, 0 to 7, 0 to 10, 0 to 11,
    1 to 5, 1 to 7, 1 to 8, 1 to 9,
    2 to 3, 2 to 4, 2 to 6, 2 to 10, 2 to 11,
    3 to 4, 3 to 6, 3 to 8, 3 to 9,
    4 to 5, 4 to 9, 4 to 11,
    5 to 9, 5 to 11,
    6 to 7, 6 to 8, 6 to 10,
    7 to 8, 7 to 10,
    8 to 9,
    10 to 11,
)

// Vértices del icosaedro normalizados a radio 1.
private val gemVertices: List<FloatArray> = run {
    // The twelve vertices are the cyclic arrangements of (0, ±1, ±phi), each of length sqrt(1 +
    // phi²), so dividing by k puts them on the unit sphere that the gem's depth range -1..1
    // assumes.
    val phi = 1.618034f
    val k = sqrt(1f + phi * phi)
    listOf(
        floatArrayOf(-1f, phi, 0f), floatArrayOf(1f, phi, 0f),
        floatArrayOf(-1f, -phi, 0f), floatArrayOf(1f, -phi, 0f),
        floatArrayOf(0f, -1f, phi), floatArrayOf(0f, 1f, phi),
        floatArrayOf(0f, -1f, -phi), floatArrayOf(0f, 1f, -phi),
        floatArrayOf(phi, 0f, -1f), floatArrayOf(phi, 0f, 1f),
        floatArrayOf(-phi, 0f, -1f), floatArrayOf(-phi, 0f, 1f),
    ).map { v ->
        floatArrayOf(v[0] / k, v[1] / k, v[2] / k)
    }
}


/** Campo de partículas en motion graphics 3D (proyección pseudo-3D, pooling, LOD por tier). */
@Composable
fun ColituParticles(
    mode: ParticleMode = ParticleMode.Ring,
    size: Dp = 280.dp,
    /** 0 = reposo, 1 = al máximo. Se suaviza internamente. */
    energy: Float = 0.35f,
    color: Color = ColituColors.violet,
    color2: Color = ColituColors.lilac,
    animate: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The pooled ParticleSet is keyed only on mode, so a new size alone keeps the set built for
    // the first size; its counts and buckets arrays are refilled in place on every draw.
    val set = remember(mode) { ParticleSet(mode, size) }
    val time = remember { mutableFloatStateOf(0f) }
    val smooth = remember { mutableFloatStateOf(energy) }
    // The frame loop is keyed only on animate and tier, so it reads energy through this updated
    // state to see new values without restarting.
    val liveEnergy = rememberUpdatedState(energy)
    // One android Paint is reused for every drawPoints call; drawBuckets and paintGem overwrite
    // its color and stroke width before each call, and round caps make each point a dot.
    val paint = remember { Paint().apply { isAntiAlias = true; strokeCap = Paint.Cap.ROUND } }
    val tier = ColituPerformance.tier

    // Restarting on animate or tier resets the counters below; when animate is false the loop
    // never runs and time stays at its last value.
    LaunchedEffect(animate, tier) {
        if (!animate) return@LaunchedEffect
        var last = 0L
        var smLast = 0L
        var frames = 0
        var slow = 0
        while (true) {
            // last tracks every frame for slow-frame counting, while smLast tracks only the frames
            // that advance the animation.
            withFrameNanos { nanos ->
                // Cuenta fotogramas lentos para degradar el tier si hace falta.
                if (last != 0L && tier != PerformanceTier.Low) {
                    // Low tier skips counting. In each 90-frame window a gap above 34 ms counts as
                    // slow, and more than 30 slow frames triggers reportSlowFrames before both
                    // counters reset.
                    frames++
                    if (nanos - last > 34_000_000L) slow++
                    if (frames >= 90) {
                        if (slow > 30) ColituPerformance.reportSlowFrames()
                        frames = 0; slow = 0
                    }
                }
                last = nanos
                // En tiers low, las partículas se actualizan más espaciadas.
                val minInterval = tier.frameIntervalNanos
                // The first frame only records smLast with dt 0; later frames advance once
                // frameIntervalNanos has passed, and a zero interval lets every frame through.
                if (smLast == 0L || nanos - smLast >= minInterval) {
                    // dt is capped at 50 ms, so after a 200 ms stall the animation moves as if 50
                    // ms passed instead of jumping.
                    val dt = if (smLast == 0L) 0f else ((nanos - smLast) / 1e9f).coerceIn(0f, 0.05f)
                    // Smoothing closes 3.2 × dt of the gap per step: at dt = 16 ms that is about
                    // 5%, so going from 0.35 toward 1 first moves about 0.033.
                    smLast = nanos
                    // Suavizado de la energía.
                    smooth.floatValue += (liveEnergy.value - smooth.floatValue) *
                        min(1f, 3.2f * dt)
                    // Time runs faster with energy: at smoothed energy 0.35 it gains 0.55 + 1.35 ×
                    // 0.35 ≈ 1.02 units per second, and at 1 it gains 1.9.
                    time.floatValue += dt * (0.55f + 1.35f * smooth.floatValue)
                }
            }
            // Con intervalo de fotograma fijado por el tier, se espera antes del siguiente.
            if (tier.frameIntervalNanos > 0L) delay(tier.frameIntervalNanos / 1_000_000L - 4L)
        }
    }

    // drawBehind reads the raw energy parameter, so the background glow follows energy immediately
    // while the particles use the smoothed value.
    Box(
        modifier
            .size(size)
            .drawBehind { drawFieldGlow(set.mode, energy, color) }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // Reading smooth and time here makes the Canvas redraw whenever the frame loop changes
            // them; with animation off the raw energy is used instead.
            val e = if (animate) smooth.floatValue else energy
            val t = time.floatValue
            val share = tier.particleShare
            // The tier decides what share of the pool is drawn, floored at 24; 400 particles at a
            // share of 0.5 gives 200. Each paint function also caps this at the pool size.
            val target = (set.particles.size * share).toInt().coerceAtLeast(24)

            when (set.mode) {
                ParticleMode.Ring -> paintRing(set, target, t, e, color, color2, paint)
                ParticleMode.Sphere -> paintSphere(set, target, t, e, color, color2, paint)
                ParticleMode.Gem -> paintGem(set, target, t, e, color, color2, paint)
            }
        }
    }
}

/**
 * Only alpha, and for Ring a 5% smaller radius, differ per mode; Ring at energy 0.35 gives alpha
 * 0.10 + 0.30 × 0.35 = 0.205.
 */
private fun DrawScope.drawFieldGlow(mode: ParticleMode, energy: Float, color: Color) {
    val r = size.width / 2f
    when (mode) {
        ParticleMode.Ring -> glow(color, center, r * 0.95f, 0.10f + 0.30f * energy)
        ParticleMode.Sphere -> glow(color, center, r, 0.12f + 0.20f * energy)
        ParticleMode.Gem -> glow(color, center, r, 0.16f + 0.22f * energy)
    }
}

private fun DrawScope.glow(color: Color, center: Offset, radius: Float, alpha: Float) {
    // Skips nearly invisible halos; the gradient fades from alpha at the center to 35% of it at
    // 45% of the radius, and to zero at the edge.
    if (alpha <= 0.01f) return
    drawCircle(
        brush = Brush.radialGradient(
            0f to color.copy(alpha = alpha),
            0.45f to color.copy(alpha = alpha * 0.35f),
            1f to color.copy(alpha = 0f),
            center = center,
            radius = radius,
        ),
        radius = radius,
        center = center,
    )
}

/** Dibuja cada bucket precalculado con una llamada nativa a drawPoints. */
private fun DrawScope.drawBuckets(
    set: ParticleSet,
    bucketCount: Int,
    widths: FloatArray,
    alphas: FloatArray,
    color: Color,
    color2: Color,
    paint: Paint,
) {
    // Bucket b holds counts[b] points as interleaved x, y floats, so drawPoints is given n × 2 as
    // its float count.
    val canvas = drawContext.canvas
    for (b in 0 until bucketCount) {
        val n = set.counts[b]
        if (n == 0) continue
        // The bucket index picks the color along color → color2: with 9 buckets, bucket 4 gives 4
        // / 8 = 0.5. The floor of 1 avoids dividing by zero for a single bucket.
        val frac = b / (bucketCount - 1f).coerceAtLeast(1f)
        paint.color = lerp(color, color2, frac).copy(alpha = alphas[b].coerceIn(0f, 1f)).toArgb()
        // Widths are given in dp and converted here, so point size follows screen density.
        paint.strokeWidth = widths[b].dp.toPx()
        canvas.nativeCanvas.drawPoints(set.buckets[b], 0, n * 2, paint)
    }
}

// ─── Anillo orbital (energía de Colitu abstracta) ───────────────────────────

private fun DrawScope.paintRing(
    set: ParticleSet, count: Int, t: Float, energy: Float,
    color: Color, color2: Color, paint: Paint,
) {
    val cx = center.x
    val cy = center.y
    // Projected coordinates are multiplied by R × 0.92 to reach pixels.
    val R = size.width / 2f
    val tilt = 0.82f // inclinación del anillo
    val cosT = cos(tilt); val sinT = sin(tilt)
    val spin = t * 0.22f
    // shape scales the wobble's lift out of the ring plane: 0.16 at rest up to 0.42 at full
    // energy, so the ring thickens as energy rises.
    val shape = 0.16f + 0.26f * energy
    // Counts are cleared before binning, so only the first counts[b] pairs of each bucket are
    // valid for this frame.
    set.counts.fill(0)

    val n = min(count, set.particles.size)
    for (i in 0 until n) {
        val p = set.particles[i]
        // spin turns the whole ring by 0.22 per unit of time on top of each particle's own angle.
        val a = p.a + spin
        // Deformación del anillo según ángulo, radio y fase.
        val wobble = 0.5f * sin(3f * p.a + 1.5f * t + p.phase) +
            0.28f * sin(6f * p.a - 0.9f * t) +
            0.22f * sin(9f * p.r + 1.15f * t + p.phase)
        // The three sine weights sum to 1, so the radius bends by at most 9% × (0.5 + energy),
        // which is 13.5% at full energy.
        val rr = p.r * (1f + 0.09f * wobble * (0.5f + energy))
        val x = rr * cos(a.toDouble()).toFloat()
        val y = rr * sin(a.toDouble()).toFloat()
        val z = wobble * shape
        // Rotación de inclinación alrededor del eje X.
        val y1 = y * cosT - z * sinT
        val z1 = y * sinT + z * cosT

        // Larger z1 pulls the point toward the center; z1 = 0.3 gives scale 0.9.
        val s = FOCAL / (FOCAL + z1)
        val sx = cx + x * s * R * 0.92f
        val sy = cy + y1 * s * R * 0.92f

        // Profundidad → brillo; tamaño → grosor.
        val depth = ((z1 + 0.6f) / 1.2f).coerceIn(0f, 1f)
        val bright = if (depth < 0.4f) 0 else if (depth < 0.7f) 1 else 2
        val szBucket = if (p.size < 1.4f) 0 else if (p.size < 1.9f) 1 else 2
        // Buckets are brightness-major: 0–2 dim, 3–5 mid, 6–8 bright, each split
        // small/medium/large, matching the width and alpha tables below.
        val b = bright * 3 + szBucket
        val idx = set.counts[b]
        set.buckets[b][idx * 2] = sx
        set.buckets[b][idx * 2 + 1] = sy
        set.counts[b] = idx + 1
    }

    // glow scales every bucket alpha from 0.34 at rest to 0.84 at full energy, so the brightest
    // buckets peak at 0.84.
    val glow = 0.34f + 0.5f * energy
    drawBuckets(
        set, 9,
        widths = floatArrayOf(1.6f, 2.2f, 2.9f, 1.7f, 2.4f, 3.1f, 1.9f, 2.6f, 3.4f),
        alphas = floatArrayOf(
            0.28f * glow, 0.30f * glow, 0.34f * glow,
            0.55f * glow, 0.60f * glow, 0.66f * glow,
            0.95f * glow, 1.00f * glow, 1.00f * glow,
        ),
        color, color2, paint,
    )
}

// ─── Esfera de puntos ───────────────────────────────────────────────────────

private fun DrawScope.paintSphere(
    set: ParticleSet, count: Int, t: Float, energy: Float,
    color: Color, color2: Color, paint: Paint,
) {
    val cx = center.x
    val cy = center.y
    // The sphere fills 78% of the half-width; rotY spins it about Y with time, while rotX is a
    // fixed 0.42 tilt.
    val R = size.width / 2f * 0.78f
    val rotY = 0.32f * t
    val cosY = cos(rotY); val sinY = sin(rotY)
    val rotX = 0.42f
    val cosX = cos(rotX); val sinX = sin(rotX)

    // Dos aros (ecuador y meridiano) que dibujan el contorno de la esfera.
    val segs = 96
    // Both outlines go through project, the same rotation and perspective the particles get, so
    // they turn together; 96 segments plus the closing point make 97 vertices.
    repeat(2) { which ->
        val ring = Path()
        for (i in 0..segs) {
            val ang = (i / segs.toFloat()) * PI.toFloat() * 2f
            val base = if (which == 0) floatArrayOf(cos(ang), 0f, sin(ang)) else floatArrayOf(cos(ang), sin(ang), 0f)
            val (sx, sy) = project(base[0], base[1], base[2], cosY, sinY, cosX, sinX, center, R)
            if (i == 0) ring.moveTo(sx, sy) else ring.lineTo(sx, sy)
        }
        // Outline alpha runs from 0.18 at rest to 0.30 at full energy, with a 1 dp stroke.
        drawPath(ring, color.copy(alpha = 0.18f + 0.12f * energy), style = Stroke(width = 1.dp.toPx()))
    }

    set.counts.fill(0)
    val n = min(count, set.particles.size)
    for (i in 0 until n) {
        val p = set.particles[i]
        // shimmer pulses the radius by at most 2.5% × (0.4 + energy), up to 3.5% at full energy,
        // each particle on its own phase.
        val shimmer = 1f + 0.025f * sin(1.3f * t + p.phase) * (0.4f + energy)
        // These four lines repeat project's rotation inline so the shimmer factor can be applied
        // to the scale.
        val x = p.x * cosY + p.z * sinY
        var z = -p.x * sinY + p.z * cosY
        val y = p.y * cosX - z * sinX
        z = p.y * sinX + z * cosX

        // The 0.9 factor softens perspective: z = 1 gives 2.7 / 3.6 = 0.75.
        val s = FOCAL / (FOCAL + 0.9f * z)
        val sx = cx + x * s * R * shimmer
        val sy = cy + y * s * R * shimmer

        // depth maps z from -1..1 onto 0..1, and b = bright × 2 + size gives six brightness-major
        // buckets that match the six-entry tables below.
        val depth = ((z + 1f) / 2f).coerceIn(0f, 1f)
        val bright = if (depth < 0.35f) 0 else if (depth < 0.62f) 1 else 2
        val szB = if (p.size < 1.45f) 0 else 1
        val b = bright * 2 + szB
        val idx = set.counts[b]
        set.buckets[b][idx * 2] = sx
        set.buckets[b][idx * 2 + 1] = sy
        set.counts[b] = idx + 1
    }

    // glow scales the bucket alphas from 0.30 at rest to 0.80 at full energy.
    val glow = 0.30f + 0.5f * energy
    drawBuckets(
        set, 6,
        widths = floatArrayOf(1.3f, 1.9f, 1.6f, 2.3f, 2.0f, 2.9f),
        alphas = floatArrayOf(
            0.18f * glow, 0.22f * glow, 0.50f * glow,
            0.58f * glow, 0.950f * glow, 1.00f * glow,
        ),
        color, color2, paint,
    )
}

// ─── Gema poligonal (Colitu Zip) ────────────────────────────────────────────

private fun DrawScope.paintGem(
    set: ParticleSet, count: Int, t: Float, energy: Float,
    color: Color, color2: Color, paint: Paint,
) {
    val cx = center.x
    val baseCy = center.y
    val R = size.width / 2f * 0.62f
    // spin is the X tilt, swinging between 0.20 and 0.56 radians, while a is a Y rotation that
    // grows with time.
    val spin = 0.18f * sin(t * 0.7f) + 0.38f // inclinación oscilante
    val a = t * 0.5f
    val cosA = cos(a); val sinA = sin(a)
    val cosS = cos(spin); val sinS = sin(spin)
    // Flotación vertical del centro.
    val cy = baseCy + sin(t * 1.1f) * size.height * 0.018f
    // This local center shadows the DrawScope center, so the fill circle follows cy, which bobs by
    // 1.8% of the height.
    val center = Offset(cx, cy)

    // Proyectar los 12 vértices del icosaedro.
    val proj = ArrayList<Offset>(gemVertices.size)
    // depthV keeps each vertex's depth in 0..1 for ordering edges and sizing the vertex dots.
    val depthV = FloatArray(gemVertices.size)
    for ((i, v) in gemVertices.withIndex()) {
        // Rotación en Y y luego en X (inclinación).
        val x1 = v[0] * cosA + v[2] * sinA
        val z1 = -v[0] * sinA + v[2] * cosA
        val y1 = v[1] * cosS - z1 * sinS
        val z2 = v[1] * sinS + z1 * cosS
        val s = FOCAL / (FOCAL + 0.8f * z2)
        proj.add(Offset(cx + x1 * s * R, cy + y1 * s * R))
        depthV[i] = ((z2 + 1f) / 2f).coerceIn(0f, 1f)
    }

    // Relleno translúcido de la gema.
    val fill = Brush.radialGradient(
        listOf(color.copy(alpha = 0.45f), color.copy(alpha = 0.05f)),
        center, R * 0.72f,
    )
    // The fill covers 72% of R, fading from alpha 0.45 at the middle to 0.05 at its rim.
    drawCircle(fill, R * 0.72f, center)

    // Aristas con grosor/color por profundidad, de atrás hacia delante.
    val edges = gemEdges.sortedBy { (i, j) -> depthV[i] + depthV[j] }
    // Edges are sorted by the sum of their end depths ascending, so higher-depth edges are painted
    // last and cover lower ones.
    for ((i, j) in edges) {
        // d averages the two ends: ends at 0.2 and 0.8 give 0.5, which yields alpha 0.6, width
        // 1.65 dp and a color halfway to color2.
        val d = (depthV[i] + depthV[j]) / 2f
        drawLine(
            lerp(color, color2, d).copy(alpha = 0.25f + 0.7f * d),
            proj[i], proj[j],
            strokeWidth = (1.1f + 1.1f * d).dp.toPx(),
            cap = StrokeCap.Round,
        )
    }

    // Vértices luminosos.
    for ((i, p) in proj.withIndex()) {
        val d = depthV[i]
        drawCircle(color2.copy(alpha = 0.5f + 0.5f * d), (1.6f + 2.2f * d).dp.toPx(), p)
        // Only vertices deeper than 0.75 get the wide extra halo, whose alpha rises linearly from
        // 0 at 0.75 to 0.12 at 1.
        if (d > 0.75f) {
            drawCircle(color2.copy(alpha = (d - 0.75f) * 0.12f / 0.25f), (7f + 6f * d).dp.toPx(), p)
        }
    }

    // Campo interno de partículas (temblor) dentro de la gema.
    set.counts.fill(0)
    val n = min(count, set.particles.size)
    for (i in 0 until n) {
        val p = set.particles[i]
        // Inner particles circle at angular speed 0.35 + 0.3 × p.r, so outer ones orbit faster,
        // and py bobs up to ±0.35 twice per turn.
        val ang = p.a + t * (0.35f + 0.3f * p.r)
        val px = p.r * cos(ang.toDouble()).toFloat()
        val pz = p.r * sin(ang.toDouble()).toFloat()
        val py = sin(2f * ang + p.phase) * 0.35f
        // Misma rotación que los vértices.
        val x1 = px * cosA + pz * sinA
        val z1 = -px * sinA + pz * cosA
        val y1 = py * cosS - z1 * sinS
        val z2 = py * sinS + z1 * cosS
        val s = FOCAL / (FOCAL + 0.8f * z2)
        // Every inner particle goes into bucket 0 and is drawn in one drawPoints call at a fixed
        // 2.2 dp, bypassing drawBuckets.
        val idx = set.counts[0]
        set.buckets[0][idx * 2] = cx + x1 * s * R
        set.buckets[0][idx * 2 + 1] = cy + y1 * s * R
        set.counts[0] = idx + 1
    }
    val canvas = drawContext.canvas
    // Inner swarm alpha runs from 0.35 at rest to 0.70 at full energy.
    paint.color = color2.copy(alpha = 0.35f + 0.35f * energy).toArgb()
    paint.strokeWidth = 2.2.dp.toPx()
    canvas.nativeCanvas.drawPoints(set.buckets[0], 0, set.counts[0] * 2, paint)
}

/** Proyección pseudo-3D: rotación en Y y luego en X, perspectiva simple. */
private fun project(
    x: Float, y: Float, z: Float,
    cosY: Float, sinY: Float, cosX: Float, sinX: Float,
    center: Offset, R: Float,
): Offset {
    // This is the same rotation as the sphere particles with perspective factor 0.9; it returns
    // pixel coordinates for the sphere outlines.
    val x1 = x * cosY + z * sinY
    var z1 = -x * sinY + z * cosY
    val y1 = y * cosX - z1 * sinX
    z1 = y * sinX + z1 * cosX
    val s = FOCAL / (FOCAL + 0.9f * z1)
    return Offset(center.x + x1 * s * R, center.y + y1 * s * R)
}

/**
 * Botón de encendido con campo de partículas de fondo y halo.
 * El contenido puede inyectarse desde fuera; si no, se muestra un icono.
 */
@Composable
fun ColituPowerButton(
    state: PowerState,
    onClick: () -> Unit,
    size: Dp = 300.dp,
    description: String? = null,
    content: @Composable (() -> Unit)? = null,
) {
    // Busy drives the ring at full energy, On at 0.62 and Off at 0.22; since ColituParticles eases
    // energy, state changes blend over several frames.
    val energy = when (state) {
        PowerState.Off -> 0.22f
        PowerState.On -> 0.62f
        PowerState.Busy -> 1f
    }
    // The core takes 46% of the button size and sits centered over the particle ring.
    val coreSize = size * 0.46f
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        // On uses violet toward pink, while Off and Busy share blue2 toward lilac.
        ColituParticles(
            mode = ParticleMode.Ring,
            size = size,
            energy = energy,
            color = if (state == PowerState.On) ColituColors.violet else ColituColors.blue2,
            color2 = if (state == PowerState.On) ColituColors.pink else ColituColors.lilac,
        )

        Box(
            modifier = Modifier
                .semantics {
                    // Only the core box carries the button role and click handling; the
                    // description is set only when it is not null.
                    role = Role.Button
                    if (description != null) contentDescription = description
                }
                .pressable(onClick, 0.94f),
        ) {
            PowerCore(state = state, size = coreSize, content = content)
        }
    }
}

/**
 * Draws the clickable core: a drop shadow and pulsing violet halo behind a clipped gradient disc,
 * then a rim and highlight, and inside either injected content or an icon switched by
 * AnimatedContent.
 */
@Composable
private fun PowerCore(state: PowerState, size: Dp, content: @Composable (() -> Unit)?) {
    val connected = state == PowerState.On
    val busy = state == PowerState.Busy
    val lowFx = ColituPerformance.tier == PerformanceTier.Low
    // On Low tier no infinite transition is created and the pulse stays at 0.5.
    val ring = if (lowFx) null else rememberInfiniteTransition(label = "core").animateFloat(
        0f, 1f, infiniteRepeatable(tween(1600), RepeatMode.Reverse), label = "pulse",
    )

    Box(
        modifier = Modifier
            .size(size)
            .drawBehind {
                val p = ring?.value ?: 0.5f
                // The smoothstep eases the pulse at both ends: p = 0.25 gives 0.156, and p = 0.5
                // gives 0.5.
                val p2 = p * p * (3f - 2f * p)
                // Connected halo alpha runs 0.55..0.80 and busy runs 0.35..0.80; Off stays at 0.28
                // with no spread.
                val haloAlpha = when {
                    connected -> 0.55f + 0.25f * p2
                    busy -> 0.35f + 0.45f * p2
                    else -> 0.28f
                }
                val haloSpread = when {
                    busy -> 4f + 6f * p2
                    connected -> 4f + 3f * p2
                    else -> 0f
                }
                // drawBehind sits before clip, so the shadow (shifted 18 dp down) and the halo can
                // extend past the clipped disc.
                val core = this.size.minDimension / 2f
                val center = Offset(this.size.width / 2f, this.size.height / 2f)
                // Sombra suave para separar el botón del campo.
                drawCircle(
                    brush = Brush.radialGradient(
                        0.55f to Color(0x66000000),
                        1f to Color.Transparent,
                        center = center.copy(y = center.y + 18.dp.toPx()),
                        radius = core + 26.dp.toPx(),
                    ),
                    radius = core + 26.dp.toPx(),
                    center = center.copy(y = center.y + 18.dp.toPx()),
                )
                // The halo gradient starts at core / halo, so the violet begins at the disc edge;
                // a 60 px core with 30 px extra starts at 60 / 90 ≈ 0.67.
                val halo = core + (24f + haloSpread).dp.toPx()
                drawCircle(
                    brush = Brush.radialGradient(
                        core / halo to ColituColors.violet.copy(alpha = haloAlpha),
                        1f to ColituColors.violet.copy(alpha = 0f),
                        center = center,
                        radius = halo,
                    ),
                    radius = halo,
                    center = center,
                )
            }
            .clip(CircleShape)
            .background(
                Brush.linearGradient(
                    colors = listOf(Color(0xFFD0C4FF), Color(0xFF9F8CFF), Color(0xFF7A69EE)),
                    start = Offset.Zero,
                    end = Offset.Infinite,
                ),
            )
            .padding(3.dp),
    ) {
        // Aro y brillo superior que dan volumen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .border(1.2.dp, Color.White.copy(alpha = 0.35f), CircleShape)
                .drawBehind {
                    // The highlight is centered up and left, at 35% of the width and 30% of the
                    // height, with a radius of 75% of the width, which lights the top of the disc.
                    drawRect(
                        Brush.radialGradient(
                            0f to Color.White.copy(alpha = 0.22f),
                            1f to Color.White.copy(alpha = 0f),
                            center = Offset(this.size.width * 0.35f, this.size.height * 0.30f),
                            radius = this.size.width * 0.75f,
                        ),
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            // targetState is -1 whenever content is supplied and the state ordinal otherwise, so
            // only the icon animates on state changes.
            AnimatedContent(
                targetState = if (content != null) -1 else state.ordinal,
                transitionSpec = {
                    (fadeIn(tween(260)) + scaleIn(tween(260), initialScale = 0.85f)) togetherWith
                        fadeOut(tween(200))
                },
                label = "coreContent",
            ) {
                // it can be -1 after content becomes null while the old content animates out; that
                // case falls through to the icon, showing the shield only if busy.
                if (it == -1 && content != null) {
                    content()
                } else {
                    ColituIcon(
                        if (it == PowerState.Busy.ordinal || (it == -1 && busy)) ColituIcons.shieldHalf else ColituIcons.power,
                        tint = Color.White,
                        size = size * 0.30f,
                    )
                }
            }
        }
    }
}
