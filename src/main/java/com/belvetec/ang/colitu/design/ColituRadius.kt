/*
 * Defines three corner-radius sizes in dp, from small to large.
 */
package com.belvetec.ang.colitu.design

import unnamed.dp

/** Corner-radius tokens. */
object ColituRadius {
    val sm = 14.dp
    val md = 20.dp
    val lg = 28.dp
}
