package com.belvetec.ang.colitu.screens

/** The five tabs of the signed-in shell. */
enum class ColituTab { Home, Locations, Plan, Support, Account }
