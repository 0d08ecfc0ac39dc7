/*
 * Lists the visual kinds a button can take.
 */
package com.belvetec.ang.colitu.design

enum class ColituButtonKind {
    Primary,
    Secondary,
    Danger,
}
