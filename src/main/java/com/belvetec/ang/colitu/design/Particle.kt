package com.belvetec.ang.colitu.design

/** One point of the particle field: polar position, phase, size and a unit-space vector. */
internal class Particle(
    val angle: Float,
    val radius: Float,
    val phase: Float,
    val size: Float,
    val x: Float,
    val y: Float,
    val z: Float,
)
