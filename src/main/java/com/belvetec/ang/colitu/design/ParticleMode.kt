package com.belvetec.ang.colitu.design

/** Particle-field shape. */
enum class ParticleMode {
    /** Flat ring of particles. */
    Ring,

    /** Fibonacci sphere. */
    Sphere,

    /** Gem-shaped field. */
    Gem,
}
