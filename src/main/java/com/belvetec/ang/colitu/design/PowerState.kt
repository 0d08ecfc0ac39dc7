package com.belvetec.ang.colitu.design

/** Power state: off, busy or on. */
enum class PowerState { Off, Busy, On }
