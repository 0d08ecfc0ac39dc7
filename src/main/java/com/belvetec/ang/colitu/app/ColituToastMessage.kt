package com.belvetec.ang.colitu.app

/** A toast message; [id] tells otherwise equal messages apart. */
data class ColituToastMessage(val text: String, val error: Boolean, val id: Long = System.nanoTime())
