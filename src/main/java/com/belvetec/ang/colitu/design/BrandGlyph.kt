/*
 * Holds one letter's outline data and its horizontal placement.
 */
package com.belvetec.ang.colitu.design

class BrandGlyph(
    val letter: Char,
    val x: Float,
    val width: Float,
    val data: String,
)
