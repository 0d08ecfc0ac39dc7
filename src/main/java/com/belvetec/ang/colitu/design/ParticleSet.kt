/*
 * Builds a fixed particle layout for one field shape from a constant-seeded random source, so a
 * given mode and size always yield the same layout, then allocates nine buckets of two floats per
 * particle. Ring and Gem particles get a polar angle and radius with a zero vector; Sphere
 * particles get a unit-sphere point with zero angle and radius.
 */
package com.belvetec.ang.colitu.design

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/** A mode's particle geometry + pre-allocated per-frame buckets. */
internal class ParticleSet(val mode: ParticleMode, sizeDp: Float) {
    val particles = ArrayList<Particle>()

    init {
        val rng = Random(7)
        val count: Int
        when (mode) {
            ParticleMode.Ring -> {
                count = if (sizeDp < 220f) 700 else 1250
                for (i in 0 until count) {
                    val ang = rng.nextFloat() * Math.PI.toFloat() * 2f
                    // Radius stays in 0.6–1.0; a draw of 0.25 gives 0.4 × 0.5 + 0.6 = 0.8.
                    val radius = 0.4f * sqrt(rng.nextFloat()) + 0.6f
                    particles += Particle(
                        ang, radius, rng.nextFloat() * 6.283f,
                        0.9f + rng.nextFloat() * 1.5f, 0f, 0f, 0f,
                    )
                }
            }

            ParticleMode.Sphere -> {
                count = if (sizeDp < 220f) 520 else 900
                val golden = (PI * (3.0 - sqrt(5.0))).toFloat()
                for (i in 0 until count) {
                    // y steps evenly from 1 down to -1, and ring is the circle radius at that
                    // height, so y = 0.6 gives ring 0.8.
                    val y = 1f - (i / (count - 1f)) * 2f
                    val ring = sqrt(1f - y * y)
                    val theta = golden * i
                    particles += Particle(
                        0f, 0f, rng.nextFloat() * 6.283f,
                        0.8f + rng.nextFloat() * 1.3f,
                        cos(theta) * ring, y, sin(theta) * ring,
                    )
                }
            }

            ParticleMode.Gem -> {
                count = 70
                for (i in 0 until count) {
                    val ang = rng.nextFloat() * Math.PI.toFloat() * 2f
                    val radius = 0.75f + rng.nextFloat() * 0.55f
                    particles += Particle(
                        ang, radius, rng.nextFloat() * 6.283f,
                        0.8f + rng.nextFloat() * 1.6f, 0f, 0f, 0f,
                    )
                }
            }
        }
    }

    // Nine per-frame buckets, each sized for two floats per particle, with their fill counts.
    val buckets = Array(9) { FloatArray(particles.size * 2) }
    val counts = IntArray(9)
}
