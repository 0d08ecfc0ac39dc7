package com.belvetec.ang.colitu.screens

/** Top-level routes of the app. */
enum class ColituRoute { Onboarding, Auth, Verify, Shell, Replay }
