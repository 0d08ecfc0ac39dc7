package com.belvetec.ang.colitu.app

/** The phase of an ongoing connect or switch. */
enum class ConnectPhase { Idle, Preparing, Probing, Starting, Verifying, Switching }
